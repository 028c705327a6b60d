/*
 * A line win, which never grants spins, tagged with its payline index in the bet's order and the
 * symbol and count that paid.
 */
package com.h5g.math.util.beans.outcome;

import com.h5g.math.util.beans.EvalStruct;
import lombok.Getter;

public class PaylineOutcome extends Outcome {

    @Getter
    private int paylineIndex;
    private EvalStruct eval;

    public PaylineOutcome(long creditsValue, int paylineIndex, EvalStruct eval) {
        super(creditsValue, 0);
        this.paylineIndex = paylineIndex;
        this.eval = eval;
    }
}
