package unnamed;

/** A nullability qualifier and whether it only warns instead of changing the type. */
public final class NullabilityQualifierInfo {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierInfo(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullabilityQualifierInfo)) {
            return false;
        }
        NullabilityQualifierInfo info = (NullabilityQualifierInfo) other;
        return this.qualifier == info.qualifier && this.isForWarningOnly == info.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        return this.qualifier.hashCode() * 31 + Boolean.hashCode(this.isForWarningOnly);
    }

    @Override
    public final String toString() {
        return "NullabilityQualifierInfo(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ")";
    }
}
