/*
 * A detection reason with code "0xC1", shared as notLoaded. equals checks only the type and
 * ignores the code, so all instances are equal, with one fixed hash code and text.
 */
package unnamed;

public final class RemoteConfigNotLoadedError extends DetectionReason {
    public static final RemoteConfigNotLoadedError notLoaded = new RemoteConfigNotLoadedError("0xC1");

    public RemoteConfigNotLoadedError(String code) {
        super(code);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfigNotLoadedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -614226771;
    }

    @Override
    public final String toString() {
        return "RemoteConfigNotLoaded";
    }
}
