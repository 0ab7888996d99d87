package unnamed;

import kotlin.reflect.KVariance;

/**
 * One type argument of a reflected type: a type with its variance, or the star projection, where
 * both are null.
 */
public final class TypeArgument {
    public static final TypeArgument STAR = new TypeArgument(null, null);
    public final ListHolder2 type;
    public final KVariance variance;

    public TypeArgument(ListHolder2 type, KVariance variance) {
        // A variance without a type, or a type without a variance, is not a projection.
        if ((variance == null) != (type == null)) {
            throw new IllegalArgumentException(variance == null
                    ? "Star projection must have no type specified."
                    : "The projection variance " + variance + " requires type to be specified.");
        }
        this.type = type;
        this.variance = variance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeArgument)) {
            return false;
        }
        TypeArgument that = (TypeArgument) other;
        return this.variance == that.variance && java.util.Objects.equals(this.type, that.type);
    }

    @Override
    public final int hashCode() {
        int result = this.variance == null ? 0 : this.variance.hashCode();
        return result * 31 + (this.type == null ? 0 : this.type.hashCode());
    }

    /** "*" for the star projection, the bare type when invariant, else "in T" or "out T". */
    @Override
    public final String toString() {
        if (this.variance == null) {
            return "*";
        }
        switch (this.variance) {
            case IN:
                return "in " + this.type;
            case OUT:
                return "out " + this.type;
            default:
                return String.valueOf(this.type);
        }
    }
}
