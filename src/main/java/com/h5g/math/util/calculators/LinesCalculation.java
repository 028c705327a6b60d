/*
 * Counts the line wins for each symbol and count over every combination of reel stops, giving
 * exact hit counts for a single payline.
 */
package com.h5g.math.util.calculators;

import com.h5g.math.util.beans.EvalStruct;

public class LinesCalculation {

    /**
     * Advances the stops like an odometer, with the last reel moving fastest, wrapping a reel to 0
     * and carrying left; with lengths 3,3, stops [0,2] become [1,0]. Returns false once every reel
     * has wrapped, leaving all stops at 0.
     */
    public static boolean iterateStops(int[] stops, byte[][] reelStrips) {
        for (int reel = stops.length - 1; reel >= 0; reel--) {
            if (++stops[reel] < reelStrips[reel].length) {
                return true;
            }
            stops[reel] = 0;
        }
        return false;
    }

    public static long[][] calculate(int numberOfSymbols, int maxOfAKind, byte[][] reelStrips, EvalStruct[][][][][][] paytable) {
        long[][] hits = new long[numberOfSymbols][maxOfAKind];
        int[] stops = new int[reelStrips.length];
        // do-while evaluates the all-zero start before the first advance.
        do {
            // Looks up the symbol at each reel's current stop on exactly five reels, so the strips
            // need at least five reels.
            for (EvalStruct win : paytable[reelStrips[0][stops[0]]][reelStrips[1][stops[1]]][reelStrips[2][stops[2]]][reelStrips[3][stops[3]]][reelStrips[4][stops[4]]]) {
                hits[win.getSymbol()][win.getCount() - 1]++;
            }
        } while (iterateStops(stops, reelStrips));
        return hits;
    }
}
