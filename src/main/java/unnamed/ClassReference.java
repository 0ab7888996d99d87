/*
 * Wraps a Java Class as a ClassProvider for use where Kotlin reflection is not available. Equality
 * and hashing follow the wrapped class.
 */
package unnamed;

public final class ClassReference implements ClassProvider {
    public final Class javaClass;

    public ClassReference(Class javaClass) {
        super();
        // getClass() throws NullPointerException on a null argument, so javaClass is never null
        // afterwards.
        javaClass.getClass();
        this.javaClass = javaClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClassReference && ObjectEquality.nullSafeEquals(this.javaClass, ((ClassReference) other).javaClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final Class targetClass() {
        return this.javaClass;
    }

    @Override
    public final String toString() {
        // The suffix shows in the text form that only the plain Java class is known.
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
