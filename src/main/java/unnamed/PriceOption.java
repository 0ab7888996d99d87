package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details as a details query answers them: its id and its one-time purchase offer,
 * null when the answer carries no price.
 */
public final class PriceOption {
    public final String productId;
    public final PriceInfo offer;

    public PriceOption(String productId, PriceInfo offer) {
        this.productId = productId;
        this.offer = offer;
    }

    /** One entry of the store's details list (JSON with productId, price, price_amount_micros, price_currency_code). */
    public static PriceOption fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        PriceInfo offer = null;
        if (object.has("price")) {
            offer = new PriceInfo(object.getString("price"), object.optLong("price_amount_micros"),
                    object.optString("price_currency_code"), object.has("offerIdToken") ? object.getString("offerIdToken") : null);
        }
        return new PriceOption(object.getString("productId"), offer);
    }

    public PriceInfo getOfferDetails() {
        return this.offer;
    }

    public PriceInfo getInfo() {
        return this.offer;
    }

    /** The offer's token, empty when there is no offer or it has none. */
    public String getOfferToken() {
        PriceInfo offer = this.offer;
        return offer == null || offer.offerToken == null ? "" : offer.offerToken;
    }
}
