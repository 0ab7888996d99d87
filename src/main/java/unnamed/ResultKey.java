/*
 * Composite key pairing a FieldPath with an ExpressionTransform, equal only when both parts are
 * equal.
 */
package unnamed;

public final class ResultKey {
    public final FieldPath first;
    public final ExpressionTransform second;

    public ResultKey(FieldPath path, ExpressionTransform targetType) {
        this.first = path;
        this.second = targetType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact runtime class ResultKey rather than an instanceof match.
        if (ResultKey.class != obj.getClass()) {
            return false;
        }
        ResultKey other = (ResultKey) obj;
        // Both fields are dereferenced here and in hashCode, so they must be non-null.
        return this.first.equals(other.first) && this.second.equals(other.second);
    }

    public final FieldPath getFirst() {
        return this.first;
    }

    public final ExpressionTransform getSecond() {
        return this.second;
    }

    public final int hashCode() {
        // hash = 31 * first.hashCode() + second.hashCode().
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
