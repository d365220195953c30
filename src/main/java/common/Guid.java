package common;

import java.util.UUID;

/** A globally unique id. */
public final class Guid {
    public final UUID value;

    Guid(UUID value) {
        this.value = value;
    }

    public static Guid newGuid() {
        return new Guid(UUID.randomUUID());
    }

    /** "B" gives the braced form {xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx}; any other format the bare one. */
    public String format(String format) {
        return "B".equals(format) ? "{" + this.value + "}" : this.value.toString();
    }
}
