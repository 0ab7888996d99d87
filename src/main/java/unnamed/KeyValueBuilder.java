package unnamed;

/**
 * Builds a KeyedItem (a crash event's custom attribute). Both key and value are required; kind is
 * the builder's kind (0 for custom attributes).
 */
public final class KeyValueBuilder {
    public final byte kind;
    public String key;
    public String value;

    public KeyValueBuilder(byte kind) {
        this.kind = kind;
    }

    public final void setKey(String key) {
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
    }

    public final void setValue(String value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    public final KeyedItem build() {
        if (this.key != null && this.value != null) {
            return new KeyedItem(this.key, this.value);
        }
        StringBuilder missing = new StringBuilder();
        if (this.key == null) {
            missing.append(" key");
        }
        if (this.value == null) {
            missing.append(" value");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
