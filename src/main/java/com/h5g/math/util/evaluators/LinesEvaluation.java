/*
 * Builds a lookup from every possible five-symbol line to the line win it pays. That lookup then
 * turns each played payline of a window into credit outcomes scaled by the bet.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.PaylineOutcome;
import com.h5g.math.util.calculators.LinesCalculation;
import java.util.*;

public class LinesEvaluation {

    public static EvalStruct[][][][][][] generatePaytable(String[] symbols, short[][] pays, int numberOfReels, int maxOfAKind) {
        int n = symbols.length;
        EvalStruct[][][][][][] paytable = new EvalStruct[n][n][n][n][n][];
        int[] line = new int[numberOfReels];
        // Reuses the odometer to visit all n^5 lines in turn.
        do {
            // The first non-zero symbol sets the run, so 0 acts as wild, and an all-0 line is a
            // run of 0 itself.
            int symbol = Arrays.stream(line).filter(shown -> shown != 0).findFirst().orElse(0);
            int count = 0;
            while (count < maxOfAKind && (line[count] == symbol || line[count] == 0)) {
                count++;
            }
            // Runs with no positive pay map to an empty array, so lookup loops need no null check.
            paytable[line[0]][line[1]][line[2]][line[3]][line[4]] = pays[symbol][count - 1] > 0 ? new EvalStruct[] {new EvalStruct(symbol, count)} : new EvalStruct[0];
        } while (LinesCalculation.iterateStops(line, new byte[numberOfReels][n]));
        return paytable;
    }

    /**
     * Only the first linesPlayed paylines count. Each payline names a row per reel, and the
     * symbols found there index the lookup.
     */
    public static List<Outcome> evaluate(byte[][] visibleWindow, Bet bet, int[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays) {
        List<Outcome> outcomes = new ArrayList<>();
        for (int i = 0; i < bet.getLinesPlayed(); i++) {
            int[] payline = paylines[i];
            for (EvalStruct win : paytable[visibleWindow[0][payline[0]]][visibleWindow[1][payline[1]]][visibleWindow[2][payline[2]]][visibleWindow[3][payline[3]]][visibleWindow[4][payline[4]]]) {
                // Pay is pays[symbol][count-1] times the multiplier: 3 aces paying 20 at
                // multiplier 2 give 40.
                outcomes.add(new PaylineOutcome(pays[win.getSymbol()][win.getCount() - 1] * bet.getMultiplierAsLong(), i, win));
            }
        }
        return outcomes;
    }
}
