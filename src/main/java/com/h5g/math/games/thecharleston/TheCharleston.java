/*
 * A slot engine that pays line wins and a scatter-triggered bonus on each base spin, then plays a
 * run of bonus spins in which the bonus symbol expands leftward and becomes wild. doSpin draws
 * stops, builds the visible window, adds optional social jackpot outcomes, then line and bonus
 * outcomes, and finally one record per bonus spin won. calculate walks reel stop positions from
 * all zeros, applies the same bonus transformation to each window, and totals line credits per
 * payline. initializeEngine must run before either method, because both read the paytable it
 * builds.
 */
package com.h5g.math.games.thecharleston;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SocialJackpot;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.PaylineOutcome;
import com.h5g.math.util.calculators.LinesCalculation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

public class TheCharleston extends SlotEngine {

    private int numBonusToTrigger;
    private int lastExpandingWildReel;
    private int bonusSymbolType;
    private int nForOneCount;
    private int coverBet;
    private WeightedTable bonusWeights;
    private short pays[][];
    /**
     * Lookup table built once in initializeEngine from symbols, pays, reel count and
     * max-of-a-kind; it stays null until then.
     */
    private EvalStruct paytable[][][][][][];
    private SocialJackpot socialJackpot;


    @Override
    public void initializeEngine() {
        paytable = LinesEvaluation.generatePaytable(getSymbols(), getPays(), getNumberOfReels(), getMaxOfAKind());
    }

    @Override
    public EngineResponse doSpin(EngineRequest request) {
        EngineResponse response = new EngineResponse();
        int[] stops;
        // A non-null gaffe replaces the random draw with fixed stops here and again for every
        // bonus spin below.
        if (request.getGaffe() != null) {
            stops = ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips());
        } else {
            stops = ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
        }
        byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());

        SpinRecord baseSpin = new SpinRecord(stops);

        // The jackpot is optional; it gets the request's progressive config on each spin before
        // producing outcomes, and it receives the bonus symbol as a one-element array.
        if (getSocialJackpot() != null) {
            getSocialJackpot().setProgressiveConfig(request.getProgressiveConfig());
            baseSpin.addOutcomes(getSocialJackpot().generateOutcomeAndUpdateResponse(response, request.getBet(), request.getGaffe(), visibleWindow, new int[] {getBonusSymbolType()}, getRng()));
        }

        baseSpin.setVisibleWindow(visibleWindow);

        baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(), paytable, getPays()));
        // Entry award row: the cover bet row when all lines are played, otherwise one row per nForOneCount lines
        baseSpin.addOutcomes(ScattersEvaluation.evaluateBonusWithEntryAward(visibleWindow, request.getBet(), getSymbols(), getBonusSymbolType(), getNumBonusToTrigger(), 0, getBonusWeights().drawValue((request.getBet().getLinesPlayed() == getPaylines().length ? getCoverBet() : request.getBet().getLinesPlayed() / getNForOneCount()) - 1, getRng())));

        response.addSpin(baseSpin);

        // The number of bonus spins comes from the base spin record, and the loop index i is
        // passed to the gaffe so each bonus spin can get its own fixed stops.
        if (baseSpin.bonusTriggered()) {
            for (int i = 0; i < baseSpin.getSpinsWon(); i++) {
                if (request.getGaffe() != null) {
                    stops = ReelStops.gaffeBonusStops(request.getGaffe(), getReelStrips(), i, getRng(), getNumberOfReels());
                } else {
                    stops = ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
                }
                visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
                SpinRecord bonusSpin = new SpinRecord(stops);
                bonusSpin.setIsBonus();

                // Expansion must come before replacement, because it looks for the bonus symbol
                // type, and replacement turns those cells and the expanded ones into wilds.
                VisibleWindow.expandSymbolLeft(visibleWindow, getBonusSymbolType(), getNumberOfReels(), getNumberOfStops(), getLastExpandingWildReel());
                Replacement.replaceSymbolWithWild(visibleWindow, getBonusSymbolType());

                bonusSpin.setVisibleWindow(visibleWindow);

                // Bonus spins evaluate lines only and run no scatter check, so they cannot add
                // further bonus spins.
                bonusSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(), paytable, getPays()));

                response.addSpin(bonusSpin);
            }
        }

        return response;
    }

    @Override
    public String calculate() {
        StringBuilder report = new StringBuilder();
        report.append("BASE HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(LinesCalculation.calculate(getNumberOfSymbols(), getMaxOfAKind(), getReelStrips(), paytable)));

        // There is one accumulator per payline, indexed by each outcome's payline index.
        long bonusCoinOut[] = new long[getPaylines().length];

        int[] stops = new int[getNumberOfReels()];
        byte[][] visibleWindow;
        // A multiplier of 1 with all lines played makes the totals raw credits for each line.
        Bet bet = new Bet();
        bet.setMultiplierAsLong(1);
        bet.setLinesPlayed(getPaylines().length);

        // A do-while is used so that the starting all-zero stop combination is evaluated before
        // iterateStops first advances it.
        do {
            visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
            VisibleWindow.expandSymbolLeft(visibleWindow, getBonusSymbolType(), getNumberOfReels(), getNumberOfStops(), getLastExpandingWildReel());
            Replacement.replaceSymbolWithWild(visibleWindow, getBonusSymbolType());
            for (Outcome outcome : LinesEvaluation.evaluate(visibleWindow, bet, getPaylines(), paytable, getPays())) {
                // Only payline outcomes are summed, and any other outcome type is skipped.
                if (outcome instanceof PaylineOutcome) {
                    PaylineOutcome lineOutcome = (PaylineOutcome)outcome;
                    bonusCoinOut[lineOutcome.getPaylineIndex()] += lineOutcome.getCreditsValue();
                }
            }
        } while (LinesCalculation.iterateStops(stops, getReelStrips()));

        report.append("\nLINE #\t\tBONUS COIN OUT\n").append(ArrayHelper.prettyPrintIterationByLine(getPaylines().length, new long[][] {bonusCoinOut}));

        return report.toString();
    }

    public short[][] getPays() {
        return pays;
    }

    public WeightedTable getBonusWeights() {
        return bonusWeights;
    }

    public int getBonusSymbolType() {
        return bonusSymbolType;
    }

    public int getCoverBet() {
        return coverBet;
    }

    public int getLastExpandingWildReel() {
        return lastExpandingWildReel;
    }

    public int getNumBonusToTrigger() {
        return numBonusToTrigger;
    }

    /**
     * Divisor for lines played in doSpin; a zero value throws ArithmeticException unless every
     * payline is played.
     */
    public int getNForOneCount() {
        return nForOneCount;
    }

    public SocialJackpot getSocialJackpot() {
        return socialJackpot;
    }

    public void setPays(short[][] pays) {
        this.pays = pays;
    }

    public void setBonusWeights(WeightedTable bonusWeights) {
        this.bonusWeights = bonusWeights;
    }

    public void setBonusSymbolType(int bonusSymbolType) {
        this.bonusSymbolType = bonusSymbolType;
    }

    /**
     * A 1-based weight row, used only when the bet plays every payline.
     */
    public void setCoverBet(int coverBet) {
        this.coverBet = coverBet;
    }

    /**
     * Passed as the limit reel for leftward expansion in both doSpin and calculate.
     */
    public void setLastExpandingWildReel(int lastExpandingWildReel) {
        this.lastExpandingWildReel = lastExpandingWildReel;
    }

    public void setNumBonusToTrigger(int numBonusToTrigger) {
        this.numBonusToTrigger = numBonusToTrigger;
    }

    public void setNForOneCount(int nForOneCount) {
        this.nForOneCount = nForOneCount;
    }

    public void setSocialJackpot(SocialJackpot socialJackpot) {
        this.socialJackpot = socialJackpot;
    }
}
