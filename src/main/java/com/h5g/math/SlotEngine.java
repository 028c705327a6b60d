/*
 * Base for slot engines: it holds the reel data that Gson loads from JSON and a random source for
 * each engine. Subclasses must supply initialization, spinning and calculation.
 */
package com.h5g.math;

import java.util.Random;
import lombok.Getter;

@Getter
public abstract class SlotEngine {

    private String[] symbols;
    private byte[][] reelStrips;
    private int[][] paylines;
    private int numberOfStops;
    /**
     * transient keeps Gson from reading or writing the generator.
     */
    private transient Random rng = new Random();

    public int getNumberOfSymbols() {
        return symbols.length;
    }

    public int getNumberOfReels() {
        return reelStrips.length;
    }

    /**
     * The longest run equals the reel count, so 5 reels allow at most 5 of a kind.
     */
    public int getMaxOfAKind() {
        return reelStrips.length;
    }

    public abstract void initializeEngine();

    public abstract EngineResponse doSpin(EngineRequest request);

    public abstract String calculate();
}
