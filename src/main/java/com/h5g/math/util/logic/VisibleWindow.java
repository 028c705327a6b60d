/*
 * Builds the symbols shown on each reel from the stop positions, and spreads a symbol leftward
 * across reels in place.
 */
package com.h5g.math.util.logic;

public class VisibleWindow {

    public static byte[][] generateVisibleWindow(int[] stops, byte[][] reelStrips, int numberOfReels, int numberOfStops) {
        byte[][] window = new byte[numberOfReels][numberOfStops];
        for (int reel = 0; reel < numberOfReels; reel++) {
            for (int row = 0; row < numberOfStops; row++) {
                // Rows read down the strip from the stop and wrap: stop 9 on a 10-symbol strip
                // with 3 rows shows positions 9, 0 and 1.
                window[reel][row] = reelStrips[reel][(stops[reel] + row) % reelStrips[reel].length];
            }
        }
        return window;
    }

    public static void expandSymbolLeft(byte[][] window, int symbol, int numberOfReels, int numberOfStops, int lastExpandingWildReel) {
        // Walks right to left from lastExpandingWildReel, so a copy placed on reel r spreads again
        // to r-1 in the same row and can reach reel 0. It overwrites whatever symbol the copy
        // lands on.
        for (int reel = lastExpandingWildReel; reel > 0; reel--) {
            for (int row = 0; row < numberOfStops; row++) {
                if (window[reel][row] == symbol) {
                    window[reel - 1][row] = (byte) symbol;
                }
            }
        }
    }
}
