package unnamed;

/**
 * A type parameter of an outer declaration seen from an inner classifier: it stands for original,
 * is owned by owner, and comes after the owner's declaredCount declared parameters.
 */
public final class CapturedTypeParameter implements TypeParameter {
    public final TypeParameter originalParameter;
    public final Object owner;
    public final int declaredCount;

    public CapturedTypeParameter(TypeParameter original, Object owner, int declaredCount) {
        this.originalParameter = original;
        this.owner = owner;
        this.declaredCount = declaredCount;
    }

    @Override
    public final TypeParameter original() {
        return this.originalParameter.original();
    }

    @Override
    public final int getIndex() {
        return this.declaredCount + this.originalParameter.getIndex();
    }

    @Override
    public final String toString() {
        return this.originalParameter + "[inner-copy]";
    }
}
