/*
 * One award: the credits paid and the free spins granted, either of which can be 0.
 */
package com.h5g.math.util.beans.outcome;

import lombok.*;

@Getter
@AllArgsConstructor
public class Outcome {

    private long creditsValue;
    private int spinsWon;
}
