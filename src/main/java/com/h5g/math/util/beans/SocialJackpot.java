/*
 * Decides whether a spin wins the progressive jackpot. On a win it records the amount on the
 * response and returns it as one credit outcome.
 */
package com.h5g.math.util.beans;

import com.h5g.math.EngineResponse;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import java.util.*;
import java.util.stream.IntStream;
import lombok.Setter;

public class SocialJackpot {

    private int numToTrigger;
    private int odds;
    @Setter
    private long progressiveConfig;

    public List<Outcome> generateOutcomeAndUpdateResponse(EngineResponse response, Bet bet, int[][] gaffe, byte[][] visibleWindow, int[] symbols, Random rng) {
        // The listed symbols together must appear at least numToTrigger times in the window. After
        // that, a gaffed request always wins, and any other request wins one time in odds. The
        // random draw is skipped when the count falls short, so it consumes rng values only on
        // qualifying spins.
        if (IntStream.of(symbols).map(symbol -> ScattersEvaluation.count(visibleWindow, symbol)).sum() < numToTrigger || gaffe == null && rng.nextInt(odds) != 0) {
            return List.of();
        }
        response.setSocialJackpotWin(progressiveConfig);
        return List.of(new Outcome(progressiveConfig, 0));
    }
}
