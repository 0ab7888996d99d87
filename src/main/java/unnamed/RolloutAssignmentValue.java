package unnamed;

/**
 * The values of one rollout assignment. Two assignments are equal when all five values are.
 */
public final class RolloutAssignmentValue extends RolloutAssignments {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutAssignmentValue(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RolloutAssignmentValue)) {
            return false;
        }
        RolloutAssignmentValue that = (RolloutAssignmentValue) other;
        return java.util.Objects.equals(this.rolloutId, that.rolloutId)
                && java.util.Objects.equals(this.parameterKey, that.parameterKey)
                && java.util.Objects.equals(this.parameterValue, that.parameterValue)
                && java.util.Objects.equals(this.variantId, that.variantId)
                && this.templateVersion == that.templateVersion;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.rolloutId, this.parameterKey, this.parameterValue, this.variantId, this.templateVersion);
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutId=" + this.rolloutId + ", parameterKey=" + this.parameterKey + ", parameterValue="
                + this.parameterValue + ", variantId=" + this.variantId + ", templateVersion=" + this.templateVersion + "}";
    }
}
