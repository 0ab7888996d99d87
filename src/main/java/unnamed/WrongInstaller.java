/*
 * Marker value on AbstractLogHandler whose shared INSTANCE carries a fixed message; equals and
 * hashCode treat every WrongInstaller as the same value, whatever message it was built with.
 */
package unnamed;

public final class WrongInstaller extends AbstractLogHandler {
    public static final WrongInstaller INSTANCE = new WrongInstaller("0xI1");

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WrongInstaller)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -430513986;
    }

    @Override
    public final String toString() {
        return "WrongInstaller";
    }

    public WrongInstaller(String message) {
        super(message);
    }
}
