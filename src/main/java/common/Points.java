package common;

public final class Points {
    /** Points as whole twips. */
    public static int round(double points) {
        return (int) Math.round(points * 20);
    }
}
