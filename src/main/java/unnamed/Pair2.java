/*
 * Holds two values with null-safe equality and Kotlin-style component getters; Java serialization
 * works only when both values are serializable.
 */
package unnamed;

import java.io.Serializable;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the erased class is checked, so pairs with different type arguments but equal
        // values compare equal.
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        if (!ComposeParcelUtils.nullSafeEquals(this.first, pair.first) || !ComposeParcelUtils.nullSafeEquals(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(first) + hash(second), with null counted as 0; for example a null first
     * and a second hashing to 7 give 7.
     */
    @Override
    public final int hashCode() {
        int i;
        A a = this.first;
        int i2 = 0;
        if (a == null) {
            i = 0;
        } else {
            i = a.hashCode();
        }
        int i3 = i * 31;
        B b = this.second;
        if (b != null) {
            i2 = b.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
