/*
 * Bet settings: how many paylines count, and the factor that line and scatter pays are multiplied
 * by.
 */
package com.h5g.math.util.beans;

import lombok.*;

@Getter
@Setter
public class Bet {

    private int linesPlayed;
    private long multiplierAsLong;
}
