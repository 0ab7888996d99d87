package unnamed;

/**
 * One entry of a MessageEncoding: the encoding (a KeyTemplate, keyed by its name) and whether its
 * name is advertised in the encoded header.
 */
public final class EncodingEntry {
    public final KeyTemplate key;
    public final boolean required;

    public EncodingEntry(KeyTemplate key, boolean required) {
        key.getClass();
        this.key = key;
        this.required = required;
    }
}
