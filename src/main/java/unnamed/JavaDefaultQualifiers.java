/*
 * Immutable value object that pairs a nullability qualifier and a collection of applicability
 * types with three boolean preferences, compared and hashed by all five fields. The flags
 * constructor derives the booleans from the qualifier and a bit set. withNullabilityQualifier
 * builds a copy in which only the qualifier is replaced.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class JavaDefaultQualifiers {
    public final NullabilityQualifierInfo nullabilityQualifier;
    public final boolean preferQualifierOverSupertype;
    public final boolean preferQualifierOverBound;
    public final boolean definitelyNotNull;
    public final Collection qualifierApplicabilityTypes;

    public JavaDefaultQualifiers(NullabilityQualifierInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, boolean preferQualifierOverBound, boolean preferQualifierOverSupertype) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
        this.preferQualifierOverBound = preferQualifierOverBound;
        this.preferQualifierOverSupertype = preferQualifierOverSupertype;
    }

    public final NullabilityQualifierInfo getNullabilityQualifier() {
        return this.nullabilityQualifier;
    }

    public final Collection getQualifierApplicabilityTypes() {
        return this.qualifierApplicabilityTypes;
    }

    /**
     * definitelyNotNull is true exactly when the qualifier is NOT_NULL. A clear bit 8 sets
     * preferQualifierOverBound, and a clear bit 16 sets preferQualifierOverSupertype. Example:
     * flags 8 gives false for the bound preference and true for the supertype one; flags 0 gives
     * true for both. A null qualifier throws here.
     */
    public JavaDefaultQualifiers(NullabilityQualifierInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, int flags) {
        this(nullabilityQualifier, qualifierApplicabilityTypes, nullabilityQualifier.qualifier == NullabilityQualifier.NOT_NULL, (flags & 8) == 0, (flags & 16) == 0);
    }

    /**
     * The collection reference is shared with source, and the three booleans are carried over
     * unchanged.
     */
    public static JavaDefaultQualifiers withNullabilityQualifier(JavaDefaultQualifiers source, NullabilityQualifierInfo nullabilityQualifier) {
        return new JavaDefaultQualifiers(nullabilityQualifier, source.qualifierApplicabilityTypes, source.definitelyNotNull, source.preferQualifierOverBound, source.preferQualifierOverSupertype);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // The instanceof test also rejects null.
        if (!(object instanceof JavaDefaultQualifiers)) return false;
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers)object;
        if (!Intrinsics.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier)) return false;
        if (!Intrinsics.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes)) return false;
        if (this.definitelyNotNull != javaDefaultQualifiers.definitelyNotNull) return false;
        if (this.preferQualifierOverBound != javaDefaultQualifiers.preferQualifierOverBound) return false;
        return this.preferQualifierOverSupertype == javaDefaultQualifiers.preferQualifierOverSupertype;
    }

    @Override
    public final int hashCode() {
        // Uses the standard multiply-by-31 combination in field order, with each boolean folded in
        // through HashUtils.mixBoolean. It covers the same fields as equals, and the qualifier and
        // collection must be non-null or this throws.
        int n10 = this.nullabilityQualifier.hashCode() * 31;
        int n11 = HashUtils.mixBoolean(HashUtils.mixBoolean((this.qualifierApplicabilityTypes.hashCode() + n10) * 31, 31, this.definitelyNotNull), 31, this.preferQualifierOverBound);
        return Boolean.hashCode(this.preferQualifierOverSupertype) + n11;
    }

    @Override
    public final String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ", preferQualifierOverBound=" + this.preferQualifierOverBound + ", preferQualifierOverSupertype=" + this.preferQualifierOverSupertype + ")";
    }
}
