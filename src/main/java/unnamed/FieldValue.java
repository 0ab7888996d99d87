package unnamed;

/** The in-app message analytics event type, with its wire number. */
public enum FieldValue implements EnumLite {
    UNKNOWN_EVENT_TYPE(0),
    IMPRESSION_EVENT_TYPE(1),
    CLICK_EVENT_TYPE(2);

    public final byte value;

    FieldValue(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
