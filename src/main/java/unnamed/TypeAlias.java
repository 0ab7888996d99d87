/*
 * Holds a name and compares by it: two instances are equal when ComposeParcelUtils.areEqual
 * accepts their names.
 */
package unnamed;

public final class TypeAlias extends Preconditions5 {
    public final String name;

    public TypeAlias(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeAlias)) {
            return false;
        }
        TypeAlias typeAlias = (TypeAlias) obj;
        return !ComposeParcelUtils.areEqual(this.name, typeAlias.name) ? false : true;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Dereferences name, so hashCode needs a non-null name, unlike equals, which hands names
        // to areEqual.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils3.appendAndReturn(new StringBuilder("TypeAlias(name="), this.name, ')');
    }
}
