/*
 * Immutable boolean flag with two shared instances. Equality and hash depend only on the flag, so
 * new SetOptions(true) equals getEnabled().
 */
package unnamed;

public final class SetOptions {
    public static final SetOptions enabledInstance;
    public static final SetOptions disabledInstance;
    public final boolean value;

    static {
        disabledInstance = new SetOptions(false);
        enabledInstance = new SetOptions(true);
    }

    public SetOptions(final boolean value) {
        this.value = value;
    }

    public static SetOptions getEnabled() {
        return SetOptions.enabledInstance;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Reaching the break means the same class and the same flag, giving true; anything else,
        // including null, falls through to false.
        Label_0032:
        {
            if (other instanceof SetOptions) {
                if (this.value == ((SetOptions) other).value) {
                    break Label_0032;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Gives 31 for true and 0 for false.
        return (this.value ? 1 : 0) * 31;
    }
}
