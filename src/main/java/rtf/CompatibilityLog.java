package rtf;

/** Counts the constructs read that a classic (transitional) document does not use: percents and unit measures. */
public class CompatibilityLog {
    public int count;

    public void report() {
        this.count++;
    }
}
