package culture;

/** A culture for number formatting; SectionFormatReader reads the invariant one and does not use it. */
public final class Locale {
}
