package unnamed;

/**
 * Builds a RolloutAssignment for a crash report: the rollout and variant (key), the parameter key
 * and value and the template version. build fails while any of them is unset.
 */
public final class RolloutAssignmentBuilder {
    public RolloutVariantKey key;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    /** Bit 0: templateVersion was set. */
    public byte set;

    public final RolloutAssignmentBuilder setParameterKey(String parameterKey) {
        if (parameterKey == null) {
            throw new NullPointerException("Null parameterKey");
        }
        this.parameterKey = parameterKey;
        return this;
    }

    public final RolloutAssignmentBuilder setTemplateVersion(long templateVersion) {
        this.templateVersion = templateVersion;
        this.set = (byte) (this.set | 1);
        return this;
    }

    public final RolloutAssignment build() {
        if (this.set == 1 && this.key != null && this.parameterKey != null && this.parameterValue != null) {
            return new RolloutAssignment(this.key.rolloutId, this.key.variantId, this.parameterKey, this.parameterValue, this.templateVersion);
        }
        StringBuilder missing = new StringBuilder();
        if (this.key == null) {
            missing.append(" rolloutVariant");
        }
        if (this.parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (this.parameterValue == null) {
            missing.append(" parameterValue");
        }
        if ((this.set & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
