/*
 * Formats count tables as tab-separated text, one line per index, for printing hit statistics.
 */
package com.h5g.math.util;

public class ArrayHelper {

    /**
     * Line i shows i+1 followed by column[i] from each column, so every column needs at least
     * numberOfLines entries.
     */
    public static String prettyPrintIterationByLine(int numberOfLines, long[][] columns) {
        String table = "";
        for (int i = 0; i < numberOfLines; i++) {
            table += i + 1;
            for (long[] column : columns) {
                table += "\t" + column[i];
            }
            table += "\n";
        }
        return table;
    }

    public static String prettyPrintHitsTable(long[][] hits) {
        return prettyPrintIterationByLine(hits[0].length, hits);
    }
}
