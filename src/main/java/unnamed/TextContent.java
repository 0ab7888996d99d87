package unnamed;

/**
 * The plain text of an edited field. Equal when the text is equal; toString is the text itself.
 */
public final class TextContent implements CharSequence {
    public final String text;

    public TextContent(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new TextContent(this.text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TextContent && this.text.equals(((TextContent) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
