package unnamed;

/**
 * The event that carries an input's current text.
 */
public final class TextEvent implements TabEvent {
    public final String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextEvent && java.util.Objects.equals(((TextEvent) other).text, this.text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.text);
    }

    @Override
    public String toString() {
        return "TextEvent(text=" + this.text + ")";
    }
}
