package eval;

import java.util.HashMap;

import util.FieldCode;

// The results of evaluated codes.
public class EvalResult {
    static final int MISSING = Integer.MIN_VALUE;

    public final HashMap<FieldCode, Integer> results = new HashMap<>();

    // The stored result, or a value that isMissing reports.
    public int lookup(FieldCode code) {
        return this.results.getOrDefault(code, MISSING);
    }

    public static boolean isMissing(int value) {
        return value == MISSING;
    }
}
