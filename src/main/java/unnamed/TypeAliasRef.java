package unnamed;

/**
 * The classifier of a type that names a type alias, by the alias's qualified name.
 */
public final class TypeAliasRef extends Preconditions3 {
    public final String name;

    public TypeAliasRef(String name) {
        super();
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeAliasRef)) {
            return false;
        }
        return this.name.equals(((TypeAliasRef) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "TypeAlias(name=" + this.name + ')';
    }
}
