/*
 * Draws a value from one row of the table, with chances in proportion to its weight.
 */
package com.h5g.math.util;

import java.util.Random;
import java.util.stream.IntStream;

public class WeightedTable {

    private int[][] values;
    private int[][] weights;

    public int drawValue(int row, Random rng) {
        // A row whose weights sum to 0 makes nextInt throw.
        int draw = rng.nextInt(IntStream.of(weights[row]).sum());
        int i = 0;
        // Subtracts weights until the draw goes negative: with weights 1,3, a draw of 2 becomes 1
        // and then -2, which picks index 1.
        while ((draw -= weights[row][i]) >= 0) {
            i++;
        }
        return values[row][i];
    }
}
