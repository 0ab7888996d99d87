/*
 * Immutable pair of a variance and a classifier type with value equality: variance must be the
 * same reference, and types are compared through ComposeParcelUtils.nullSafeEquals.
 */
package unnamed;

public final class KmTypeProjection {

    /**
     * Shared projection with both fields null; its hashCode is 0.
     */
    public static final KmTypeProjection star;


    public final Variance2 variance;
    public final ClassifierNode type;

    public KmTypeProjection(Variance2 variance, ClassifierNode type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KmTypeProjection)) {
            return false;
        }
        KmTypeProjection kmTypeProjection = (KmTypeProjection) other;
        if (this.variance != kmTypeProjection.variance) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.type, kmTypeProjection.type);
    }

    @Override
    public final int hashCode() {
        Variance2 variance = this.variance;
        // Null fields count as 0, so the hash is 31 * hash(variance) + hash(type).
        int hashCode = (variance == null ? 0 : variance.hashCode()) * 31;
        ClassifierNode classifierNode = this.type;
        return hashCode + (classifierNode != null ? classifierNode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
    }

    static {
        star = new KmTypeProjection(null, null);
    }
}
