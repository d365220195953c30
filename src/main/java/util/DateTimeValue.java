package util;

import java.time.LocalDateTime;

/** A date and time; the constructor refuses parts out of range. */
public final class DateTimeValue {
    public static final DateTimeValue INVALID = new DateTimeValue(null);
    /** Null for INVALID. */
    public final LocalDateTime value;
    public final long kind;

    DateTimeValue(LocalDateTime value) {
        this.value = value;
        this.kind = 0;
    }

    public DateTimeValue(int year, int month, int day, int hour, int minute, int second, long kind) {
        this.value = LocalDateTime.of(year, month, day, hour, minute, second);
        this.kind = kind;
    }

    @Override
    public String toString() {
        return this.value == null ? "invalid" : this.value.toString();
    }
}
