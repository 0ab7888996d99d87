/*
 * Immutable value object of seven strings and a SyncAction that describes one purchase check. It
 * has field-by-field equals, hashCode and toString, and equals and hashCode draw on the same eight
 * fields.
 */
package unnamed;

public final class PurchaseVerificationRequest {
    public final String packageName;
    public final String productId;
    public final String token;
    public final String deviceId;
    public final String osName;
    public final String modelName;
    public final String appVersion;
    public final SyncAction eventSource;

    public PurchaseVerificationRequest(String packageName, String productId, String token, String deviceId, String osName, String modelName, String appVersion, SyncAction eventSource) {
        this.packageName = packageName;
        this.productId = productId;
        this.token = token;
        this.deviceId = deviceId;
        this.osName = osName;
        this.modelName = modelName;
        this.appVersion = appVersion;
        this.eventSource = eventSource;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getOsName() {
        return this.osName;
    }

    @Override
    public final boolean equals(Object other) {
        // A request always equals itself. Objects of other types, and null, are unequal because
        // instanceof is false for them.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseVerificationRequest)) {
            return false;
        }
        PurchaseVerificationRequest purchaseVerificationRequest = (PurchaseVerificationRequest) other;
        // The strings are compared through ObjectChecks.areEqual in declaration order, and the
        // comparison stops at the first mismatch.
        if (!ObjectChecks.areEqual(this.packageName, purchaseVerificationRequest.packageName)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.productId, purchaseVerificationRequest.productId)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.token, purchaseVerificationRequest.token)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.deviceId, purchaseVerificationRequest.deviceId)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.osName, purchaseVerificationRequest.osName)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.modelName, purchaseVerificationRequest.modelName)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.appVersion, purchaseVerificationRequest.appVersion)) {
            return false;
        }
        // eventSource is compared by reference, not by equals.
        return this.eventSource == purchaseVerificationRequest.eventSource;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final int hashCode() {
        // Starts from packageName's hash times 31 and folds each further string in with multiplier
        // 31 through HashUtils.mix. packageName and eventSource are dereferenced directly, so
        // hashCode throws NullPointerException if either is null, unlike equals.
        int result = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(this.packageName.hashCode() * 31, 31, this.productId),
                31, this.token), 31, this.deviceId), 31, this.osName), 31, this.modelName), 31, this.appVersion);
        // eventSource's hash is added last and is not multiplied.
        return this.eventSource.hashCode() + result;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final String toString() {
        // The output reads PurchaseVerificationRequest(packageName=..., ..., eventSource=...),
        // with appVersion printed under the label appVer.
        StringBuilder builder = StringBuilders.start("PurchaseVerificationRequest(packageName=", this.packageName, ", productId=", this.productId,
                ", token=");
        StringBuilders.appendPairs(builder, this.token, ", deviceId=", this.deviceId, ", osName=");
        StringBuilders.appendPairs(builder, this.osName, ", modelName=", this.modelName, ", appVer=");
        return builder.append(this.appVersion).append(", eventSource=").append(this.eventSource).append(")").toString();
    }

    public final SyncAction getEventSource() {
        return this.eventSource;
    }
}
