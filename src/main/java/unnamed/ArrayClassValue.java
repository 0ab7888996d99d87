/*
 * Value object naming an array class by element class id and nesting depth, with a string
 * description built once and equality on both fields.
 */
package unnamed;

/**
 * Represents KClassValue for multi-dimensional arrays. Regular `X::class` arguments are represented by [KClassValue].
 */
public final class ArrayClassValue extends BaseValue {

    public final String elementClassId;
    public final int dimensions;
    public final String description;

    public ArrayClassValue(String elementClassId, int dimensions) {
        this.elementClassId = elementClassId;
        this.dimensions = dimensions;
        // A depth of zero or less goes to Preconditions.reject before the description is built.
        if (dimensions <= 0) {
            Preconditions.reject("ArrayKClassValue must have at least one dimension. " +
                    "For regular X::class argument, use KClassValue.");
        }
        // Nests one kotlin/Array< per dimension; for example, kotlin/String with 2 gives
        // ArrayKClassValue(kotlin/Array<kotlin/Array<kotlin/String>>).
        StringBuilder sb = new StringBuilder("ArrayKClassValue(");
        for (int i = 0; i < dimensions; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementClassId);
        for (int i = 0; i < this.dimensions; i++) {
            sb.append(">");
        }
        sb.append(")");
        this.description = sb.toString();
    }

    public final String getElementClassId() {
        return elementClassId;
    }

    public final int getDimensions() {
        return dimensions;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal values hash alike.
        int result = elementClassId.hashCode();
        result = 31 * result + Integer.hashCode(dimensions);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ArrayClassValue)) return false;
        ArrayClassValue other = (ArrayClassValue) obj;
        if (!ComposeParcelUtils.nullSafeEquals(elementClassId, other.elementClassId)) return false;
        if (dimensions != other.dimensions) return false;
        return true;
    }

    @Override
    public final String toString() {
        return description;
    }
}
