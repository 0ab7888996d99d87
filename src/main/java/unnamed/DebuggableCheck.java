/*
 * Immutable value holding one flag; two instances are equal exactly when their enabled values
 * match, and the hash comes from that flag alone.
 */
package unnamed;

public final class DebuggableCheck extends CacheUtils {

    public final boolean enabled;

    public DebuggableCheck(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DebuggableCheck && enabled == ((DebuggableCheck) other).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "DebuggableCheck(enabled=" + this.enabled + ")";
    }
}
