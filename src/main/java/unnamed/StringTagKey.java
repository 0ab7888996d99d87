/*
 * Wraps a single string value as a PrimitiveKinds subtype.
 */
package unnamed;

public final class StringTagKey extends PrimitiveKinds {
    public final String text;

    public StringTagKey(String text) {
        this.text = text;
    }
}
