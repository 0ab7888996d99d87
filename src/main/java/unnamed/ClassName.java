/*
 * Immutable value type around a single non-null name: equality, hashing and the "Class(name=...)"
 * text are all derived from that name alone, so two instances with equal names are interchangeable
 * as map keys.
 */
package unnamed;

public final class ClassName extends Preconditions3 {
    public final String name;

    public ClassName(String str) {
        super();
        // Throws NullPointerException for a null name, which keeps hashCode from ever
        // dereferencing null.
        str.getClass();
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassName)) {
            return false;
        }
        ClassName other = (ClassName) obj;
        if (!ComposeParcelUtils.nullSafeEquals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils3.appendAndReturn(new StringBuilder("Class(name="), this.name, ')');
    }
}
