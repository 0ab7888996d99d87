/*
 * Serializable value wrapping a non-null Throwable, with equality, hash and text all taken from
 * that throwable.
 */
package unnamed;

import java.io.Serializable;

public final class Failure3 implements Serializable {
    public final Throwable throwable;

    public Failure3(Throwable throwable) {
        // The getClass() call makes a null throwable fail here with NullPointerException.
        throwable.getClass();
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Failure3 && un3.nullSafeEquals(this.throwable, ((Failure3) other).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.throwable + ")";
    }
}
