/*
 * Holds one purchase event for logging: device, product, token, order, purchase time, event source
 * and map info. The constructor rejects a null deviceId or eventSource and accepts the other
 * fields as given. equals and hashCode both use all seven fields, and toString prints each of them
 * by name.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

public final class VerifiedPurchaseLogRequest {
    public final String deviceId;
    public final String productId;
    public final String purchaseToken;
    public final String orderId;
    public final Long purchaseTimeMillis;
    public final String eventSource;
    public final MapInfo map;

    public VerifiedPurchaseLogRequest(String deviceId, String productId, String purchaseToken, String orderId, Long purchaseTimeMillis, String eventSource, MapInfo map) {
        // getClass on a null reference throws NullPointerException, so these two lines act as the
        // null checks for deviceId and eventSource.
        deviceId.getClass();
        eventSource.getClass();
        this.deviceId = deviceId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTimeMillis = purchaseTimeMillis;
        this.eventSource = eventSource;
        this.map = map;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerifiedPurchaseLogRequest) {
            VerifiedPurchaseLogRequest request = (VerifiedPurchaseLogRequest) obj;
            // productId, purchaseToken and purchaseTimeMillis are compared by calling equals on
            // this object's values, so those must be non-null here. The other four fields go
            // through the null-safe helper.
            return ComposeParcelUtils.nullSafeEquals(this.deviceId, request.deviceId) && this.productId.equals(request.productId) && this.purchaseToken.equals(request.purchaseToken) && ComposeParcelUtils.nullSafeEquals(this.orderId, request.orderId) && this.purchaseTimeMillis.equals(request.purchaseTimeMillis) && ComposeParcelUtils.nullSafeEquals(this.eventSource, request.eventSource) && ComposeParcelUtils.nullSafeEquals(this.map, request.map);
        }
        return false;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Long getPurchaseTimeMillis() {
        return this.purchaseTimeMillis;
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from the deviceId
        // hash. A null orderId adds 0 before the next multiply by 31.
        int hashStringCombine = CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(this.deviceId.hashCode() * 31, 31, this.productId), 31, this.purchaseToken);
        String str = this.orderId;
        int hashCode = (hashStringCombine + (str == null ? 0 : str.hashCode())) * 31;
        // purchaseTimeMillis is added before the multiply, then eventSource is folded in. A null
        // map adds 0 to the final result.
        int hashStringCombine2 = CommonUtils3.hashStringCombine((this.purchaseTimeMillis.hashCode() + hashCode) * 31, 31, this.eventSource);
        MapInfo map = this.map;
        return hashStringCombine2 + (map != null ? map.hashCode() : 0);
    }

    public final String getEventSource() {
        return this.eventSource;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public String toString() {
        return "VerifiedPurchaseLogRequest(deviceId=" + this.deviceId + ", productId=" + this.productId + ", purchaseToken=" + this.purchaseToken + ", orderId=" + this.orderId + ", purchaseTimeMillis=" + this.purchaseTimeMillis + ", eventSource=" + this.eventSource + ", map=" + this.map + ')';
    }

    public final MapInfo getMap() {
        return this.map;
    }
}
