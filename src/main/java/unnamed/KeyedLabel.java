/*
 * Immutable pair of a MessageContent key and a text label, set once in the constructor and read
 * through getters.
 */
package unnamed;

public final class KeyedLabel {

    public final MessageContent key;

    public final String label;

    public KeyedLabel(MessageContent key, String label) {
        this.key = key;
        this.label = label;
    }

    public final MessageContent getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }
}
