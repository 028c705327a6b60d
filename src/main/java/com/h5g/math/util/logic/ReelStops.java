/*
 * Picks reel stop positions, either uniformly at random per reel or from a forced gaffe list. Row
 * 0 of that list is the base spin and row i+1 is bonus spin i.
 */
package com.h5g.math.util.logic;

import java.util.Random;
import java.util.stream.IntStream;

public class ReelStops {

    public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
        return IntStream.range(0, numberOfReels).map(reel -> rng.nextInt(reelStrips[reel].length)).toArray();
    }

    public static int[] gaffeBaseStops(int[][] gaffe, byte[][] reelStrips) {
        return gaffe[0];
    }

    public static int[] gaffeBonusStops(int[][] gaffe, byte[][] reelStrips, int i, Random rng, int numberOfReels) {
        // When the forced rows run out, bonus spins fall back to random stops: a two-row gaffe
        // forces only bonus spin 0.
        return i + 1 < gaffe.length ? gaffe[i + 1] : randomStops(rng, numberOfReels, reelStrips);
    }
}
