package unnamed;

/**
 * The classifier of a type that names a type parameter, by the parameter's id in its declaration.
 */
public final class TypeParameterRef extends Preconditions3 {
    public final int id;

    public TypeParameterRef(int id) {
        super();
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TypeParameterRef && this.id == ((TypeParameterRef) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "TypeParameter(id=" + this.id + ')';
    }
}
