/*
 * Command-line entry point that builds the Charleston engine from a bundled JSON resource. It then
 * either prints the engine's calculated hit tables or runs one spin read as JSON from standard
 * input.
 */
package com.h5g.math;

import com.google.gson.Gson;
import com.h5g.math.games.thecharleston.TheCharleston;
import java.io.InputStreamReader;

/** Stands in for the game server that hosts the engines. */
public class Main {

    private static final Gson GSON = new Gson();

    public static TheCharleston load() {
        TheCharleston engine = GSON.fromJson(new InputStreamReader(Main.class.getResourceAsStream("/thecharleston.json")), TheCharleston.class);
        // initializeEngine must run after Gson fills the fields and before doSpin or calculate.
        engine.initializeEngine();
        return engine;
    }

    public static void main(String[] args) {
        // The argument calculate prints the calculation text; any other argument, or none, reads
        // an EngineRequest from standard input and prints the response as JSON.
        System.out.println(args.length > 0 && args[0].equals("calculate") ? load().calculate() : GSON.toJson(load().doSpin(GSON.fromJson(new InputStreamReader(System.in), EngineRequest.class))));
    }
}
