/*
 * Collects a request's results: each spin record in the order it was added, and any social jackpot
 * award, which stays 0 unless it is set.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import java.util.*;
import lombok.Setter;

public class EngineResponse {

    private List<SpinRecord> spins = new ArrayList<>();
    @Setter
    private long socialJackpotWin;

    public void addSpin(SpinRecord spin) {
        spins.add(spin);
    }
}
