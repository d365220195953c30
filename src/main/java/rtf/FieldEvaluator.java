package rtf;

import eval.EvalResult;
import util.FieldCode;

// Evaluates codes and keeps their results.
public class FieldEvaluator {
    public final EvalResult results = new EvalResult();

    // The code's value, kept in results.
    public int compute(FieldCode code, Object context) {
        this.results.results.put(code, code.argb);
        return code.argb;
    }
}
