/*
 * Immutable win key: the paying symbol and the length of its run from the leftmost reel.
 */
package com.h5g.math.util.beans;

import lombok.Value;

@Value
public class EvalStruct {

    int symbol;
    int count;
}
