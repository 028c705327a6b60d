package com.h5g.math.util;

public class ArrayHelper {

    public static String prettyPrintIterationByLine(int numberOfLines, long[][] columns) {
        String theString = "";
        for (int i = 0; i < numberOfLines; i++) {
            theString += i + 1;
            for (long[] column : columns) {
                theString += "\t" + column[i];
            }
            theString += "\n";
        }
        return theString;
    }

    public static String prettyPrintHitsTable(long[][] hits) {
        return prettyPrintIterationByLine(hits[0].length, hits);
    }
}
