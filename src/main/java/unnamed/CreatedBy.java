/*
 * Records which platform and app version created something. The serializer-facing constructor
 * takes a seen-fields bitmask plus both values. The no-argument constructor fills in fixed
 * defaults.
 */
package unnamed;

@Serializable2
public final class CreatedBy {
    public static final CreatedBySerializerProvider Companion = new CreatedBySerializerProvider();
    public final String platform;
    public final String appVersion;

    public CreatedBy(int seen, String platform, String appVersion) {
        // both fields are required
        if ((seen & 3) != 3) {
            // seen must have both low bits set. For example, seen = 1 gives 1 & 3 = 1, not 3, so
            // the missing-fields error is raised with the serializer's events. The throw null
            // after it runs only if that call returns.
            SerializationErrors.throwMissingFields(seen, 3, CreatedBySerializer.INSTANCE.getEvents());
            throw null;
        }
        this.platform = platform;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatedBy)) {
            return false;
        }
        CreatedBy createdBy = (CreatedBy) obj;
        // Fields are compared null-safely, in order, stopping at the first mismatch.
        if (!ComposeParcelUtils.nullSafeEquals(this.platform, createdBy.platform)) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.appVersion, createdBy.appVersion);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as 31 * platform hash + appVersion hash, calling hashCode on
        // both fields directly.
        int hashCode = this.platform.hashCode() * 31;
        return this.appVersion.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return CommonUtils3.concatFive("CreatedBy(platform=", this.platform, ", appVersion=", this.appVersion, ")");
    }

    /**
     * Defaults platform to "android" and appVersion to a constant version string.
     */
    public CreatedBy() {
        this.platform = "android";
        this.appVersion = "2.4.3";
    }
}
