/*
 * Spins the bundled Charleston engine with forced stops and checks the response JSON with its
 * quotes removed, along with the calculated hit table.
 */
package com.h5g.math.games.thecharleston;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.h5g.math.EngineRequest;
import com.h5g.math.Main;
import org.junit.Test;

public class TheCharlestonTest {

    /**
     * Each spin bets 5 lines at multiplier 2 with a 5000 progressive; the gaffe text is inserted
     * raw as the JSON stop rows.
     */
    private static String spin(String gaffe) {
        return new Gson().toJson(Main.load().doSpin(new Gson().fromJson("{bet:{linesPlayed:5,multiplierAsLong:2},progressiveConfig:5000,gaffe:" + gaffe + "}", EngineRequest.class))).replace("\"", "");
    }

    @Test
    public void gaffedBaseSpinPaysItsLineWin() {
        // Middle row: 3 aces pay 20, times 2.
        assertTrue(spin("[[0,0,1,0,0]]").endsWith("[[1,1,2],[2,1,3],[2,1,4],[1,3,2],[2,3,1]],isBonus:false,outcomes:[{paylineIndex:0,eval:{symbol:1,count:3},creditsValue:40,spinsWon:0}]}],socialJackpotWin:0}"));
    }

    @Test
    public void gaffedTriggerAwardsFreeSpinsAndJackpot() {
        // One base row and one bonus row are given, so only the first free spin has fixed stops
        // and later ones are random.
        String response = spin("[[3,3,2,0,0],[0,0,0,0,3]]");
        // The jackpot outcome comes before the entry award, and either 6 or 10 spins is accepted.
        assertTrue(response.matches(".*\\{creditsValue:5000,spinsWon:0},\\{creditsValue:0,spinsWon:(6|10)}.*socialJackpotWin:5000}"));
        // Reel 4's top BONUS turns the row wild: five wilds pay 500, times 2.
        assertTrue(response.contains("[[0,1,2],[0,1,3],[0,2,1],[0,3,2],[0,3,1]],isBonus:true,outcomes:[{paylineIndex:1,eval:{symbol:0,count:5},creditsValue:1000"));
    }

    @Test
    public void calculateCountsFiveOfAKindHits() {
        // Symbol or wild stops per reel multiplied, less 1 for all wild.
        assertTrue(Main.load().calculate().contains("\n5\t1\t431\t767\t767\t0\n"));
    }
}
