package unnamed;

/** Where the product id of a logged event's compliance data comes from: value is its wire number. */
public enum ProductIdOrigin {
    NOT_SET(0),
    EVENT_OVERRIDE(5);

    public final int value;

    ProductIdOrigin(int value) {
        this.value = value;
    }
}
