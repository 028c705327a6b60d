/*
 * Holds one spin: its stops, the window shown, whether it was a bonus spin, and its outcomes, from
 * which the free spins won are summed.
 */
package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;
import java.util.*;
import lombok.*;

@RequiredArgsConstructor
public class SpinRecord {

    /**
     * Stops are fixed by the constructor; the window and outcomes are filled in afterwards.
     */
    private final int[] stops;
    @Setter
    private byte[][] visibleWindow;
    private boolean isBonus;
    private List<Outcome> outcomes = new ArrayList<>();

    public void addOutcomes(List<Outcome> outcomes) {
        this.outcomes.addAll(outcomes);
    }

    public void setIsBonus() {
        isBonus = true;
    }

    public int getSpinsWon() {
        return outcomes.stream().mapToInt(Outcome::getSpinsWon).sum();
    }

    /**
     * An outcome awarding spins, such as a scatter entry award, marks the spin as a trigger.
     */
    public boolean bonusTriggered() {
        return getSpinsWon() > 0;
    }
}
