/*
 * Int-valued key with value equality: two IntKey2 objects are equal when their ints match, and the
 * hash is the int's own hash, so it behaves as a map key. getValue wraps the int in a new IntValue
 * on each call.
 */
package unnamed;

public final class IntKey2 extends AbstractValueHolder {
    public final int value;

    public IntKey2(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntKey2)) {
                return false;
            }
            return this.value == ((IntKey2) obj).value;
        }
        return true;
    }

    @Override
    public final Object getValue() {
        return new IntValue(this.value);
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final int getValue5() {
        return this.value;
    }
}
