package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: the original JSON and its signature. State 1 is
 * purchased, 2 pending, 0 unspecified.
 */
public final class Purchase {
    public final String originalJson;
    public final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getPackageName() {
        return this.json.optString("packageName");
    }

    public String orderId() {
        String orderId = this.json.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public String getToken() {
        return this.json.optString("token", this.json.optString("purchaseToken"));
    }

    public String purchaseToken() {
        return getToken();
    }

    /** The store's raw state 4 is pending; every other raw state counts as purchased. */
    public int getPurchaseState() {
        return this.json.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public boolean isAcknowledged() {
        return this.json.optBoolean("acknowledged", true);
    }

    public long getPurchaseTime() {
        return this.json.optLong("purchaseTime");
    }

    /** The product ids, from productIds or the single productId. */
    public List<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = this.json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (this.json.has("productId")) {
            products.add(this.json.optString("productId"));
        }
        return Collections.unmodifiableList(products);
    }

    public List<String> getProductIds() {
        return getProducts();
    }

    public List<String> productIds() {
        return getProducts();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purchase && this.originalJson.equals(((Purchase) other).originalJson)
                && java.util.Objects.equals(this.signature, ((Purchase) other).signature);
    }

    @Override
    public int hashCode() {
        return this.originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + this.originalJson;
    }
}
