package rtf;

public class StateOwner {
    // The scope that a formatting state belongs to.
    public static class Scope {
    }
}
