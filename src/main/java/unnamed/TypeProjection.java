/*
 * Base type argument made of a type, a variance and a star-projection flag; equality, hash code
 * and text are all built from these three. By default it is a star projection with out variance,
 * and substitute returns it unchanged; subclasses override these defaults.
 */
package unnamed;

public abstract class TypeProjection implements TypeArgumentMarker {
    public abstract Element2 getType();

    public TypeProjection substitute(ObjectCaster typeSubstitution) {
        return this;
    }

    @Override // java.lang.Object
    public final boolean equals(Object data) {
        if (this == data) {
            return true;
        }
        if (data instanceof TypeProjection) {
            TypeProjection typeProjection = (TypeProjection) data;
            // Two projections are equal only when their star flags, variances and types all match.
            if (isStarProjection() == typeProjection.isStarProjection() && getVariance() == typeProjection.getVariance() && getType().equals(typeProjection.getType())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        int hashCode = getVariance().hashCode();
        Element2 type = getType();
        // Nullable types hash as 19 and star projections as 17, whatever the type's own hash;
        // otherwise the result is the variance hash * 31 + the type hash.
        if (TypeUtils.isNullable(type)) {
            i = 19;
        } else {
            i = isStarProjection() ? 17 : getType().hashCode();
        }
        return (hashCode * 31) + i;
    }

    public boolean isStarProjection() {
        return true;
    }

    public VarianceKind getVariance() {
        return VarianceKind.OUT_VARIANCE;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is * for a star projection, the bare type when invariant, and otherwise the
        // variance, a space, then the type.
        if (isStarProjection()) {
            return "*";
        }
        if (getVariance() == VarianceKind.INVARIANT) {
            return getType().toString();
        }
        return getVariance() + " " + getType();
    }
}
