/*
 * Input for one spin read from JSON: the bet, optional forced stop rows, and the progressive
 * jackpot value.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Bet;
import lombok.Getter;

@Getter
public class EngineRequest {

    private Bet bet;
    private int[][] gaffe;
    private long progressiveConfig;
}
