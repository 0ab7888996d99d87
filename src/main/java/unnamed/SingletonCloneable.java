/*
 * Class whose instances are all interchangeable: any two are equal and share one constant hash.
 */
package unnamed;

public final class SingletonCloneable implements Cloneable {
    public SingletonCloneable() {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SingletonCloneable && canEqual(other);
    }

    @Override
    public final SingletonCloneable clone() {
        try {
            // Object.clone succeeds because the class implements Cloneable; the catch reports the
            // exception and returns null.
            return (SingletonCloneable) super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public final int hashCode() {
        return DefaultConstants.DEFAULT_TEN.hashCode();
    }

    public final boolean canEqual(Object other) {
        return other instanceof SingletonCloneable;
    }
}
