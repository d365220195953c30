/*
 * Keeps five date-time fields exactly as given and prints them in a fixed ISO-like form.
 */
package common;

/** A date and time read from an RTF date-time word. */
public final class Border {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;

    public Border(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public String toString() {
        // The year is zero-padded to four digits and the other fields to two, so month 3 prints as
        // 03; seconds are not kept.
        return String.format("%04d-%02d-%02dT%02d:%02d", year, month, day, hour, minute);
    }
}
