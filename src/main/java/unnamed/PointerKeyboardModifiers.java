/*
 * Immutable holder of one packed int of keyboard modifier flags, with equality and hashing based
 * only on that int. toString prints it as PointerKeyboardModifiers(packedValue=N).
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(final int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof PointerKeyboardModifiers)) {
            return false;
        }
        int packedValue = ((PointerKeyboardModifiers)other).packedValue;
        return this.packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return Strings.concatIntAndStrings(packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
