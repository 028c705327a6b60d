/*
 * Counts a symbol anywhere in the window, regardless of paylines, and awards a bonus when enough
 * appear.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.outcome.Outcome;
import java.util.List;

public class ScattersEvaluation {

    public static int count(byte[][] visibleWindow, int symbol) {
        int count = 0;
        for (byte[] reel : visibleWindow) {
            for (byte shown : reel) {
                count += shown == symbol ? 1 : 0;
            }
        }
        return count;
    }

    public static List<Outcome> evaluateBonusWithEntryAward(byte[][] visibleWindow, Bet bet, String[] symbols, int bonusSymbolType, int numToTrigger, int pay, int entryAward) {
        // Reaching numToTrigger yields one outcome of pay times the multiplier plus entryAward
        // spins; fewer yields none.
        return count(visibleWindow, bonusSymbolType) < numToTrigger ? List.of() : List.of(new Outcome(pay * bet.getMultiplierAsLong(), entryAward));
    }
}
