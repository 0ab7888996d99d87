package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

/**
 * A purchase that the verification server accepted, as it is logged: the product and token, the
 * order (may be absent), the device and the screen it came from, when it was made and, for a map
 * purchase, the map.
 */
public final class PurchaseInfo {
    public final String productId;
    public final String purchaseToken;
    public final String orderId;
    public final String deviceId;
    public final String eventSource;
    public final Long purchaseTimeMillis;
    public final MapInfo mapInfo;

    public PurchaseInfo(String productId, String purchaseToken, String orderId, String deviceId, String eventSource, Long purchaseTimeMillis, MapInfo mapInfo) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.deviceId = deviceId;
        this.eventSource = eventSource;
        this.purchaseTimeMillis = purchaseTimeMillis;
        this.mapInfo = mapInfo;
    }

    public final String productId() {
        return this.productId;
    }

    public final String purchaseToken() {
        return this.purchaseToken;
    }

    public final String orderId() {
        return this.orderId;
    }

    public final String deviceId() {
        return this.deviceId;
    }

    public final String eventSource() {
        return this.eventSource;
    }

    public final Long purchaseTimeMillis() {
        return this.purchaseTimeMillis;
    }

    public final MapInfo mapInfo() {
        return this.mapInfo;
    }
}
