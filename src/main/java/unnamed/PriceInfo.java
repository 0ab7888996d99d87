package unnamed;

/**
 * The price of a product's one-time purchase offer: the text shown (label), the amount in
 * millionths of the currency unit, the ISO currency code and the offer's token (null for none).
 */
public final class PriceInfo {
    public final String label;
    public final long amountMicros;
    public final String currency;
    public final String offerToken;

    public PriceInfo(String label, long amountMicros, String currency, String offerToken) {
        this.label = label;
        this.amountMicros = amountMicros;
        this.currency = currency;
        this.offerToken = offerToken;
    }
}
