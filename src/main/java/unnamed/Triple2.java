/*
 * An immutable group of three values with value-based equality, hashing and a "(a, b, c)" text
 * form; any component may be null.
 */
package unnamed;

import java.io.Serializable;

public final class Triple2 implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple2(final Object first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple2)) {
            return false;
        }
        final Triple2 triple2 = (Triple2) other;
        // Compares all three components with a null-safe equality, so two triples holding nulls in
        // the same places can be equal.
        return ComposeParcelUtils.nullSafeEquals(this.first, triple2.first) && ComposeParcelUtils.nullSafeEquals(this.second, triple2.second) && ComposeParcelUtils.nullSafeEquals(this.third, triple2.third);
    }

    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final int hashCode() {
        // Computes (h1 * 31 + h2) * 31 + h3, where a null component counts as 0. Example: Integers
        // 1, 2, 3 give (31 + 2) * 31 + 3 = 1026. Equal triples therefore get equal hashes, as
        // equals requires.
        int n = 0;
        int hashCode;
        if (this.first == null) {
            hashCode = 0;
        } else {
            hashCode = this.first.hashCode();
        }
        final int n2 = hashCode * 31;
        int hashCode2;
        if (this.second == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.second.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        if (this.third != null) {
            n = this.third.hashCode();
        }
        return n3 + n;
    }

    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final String toString() {
        // Example: first 1, second null and third "x" print as (1, null, x).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }

    public final Object getThird() {
        return this.third;
    }
}
