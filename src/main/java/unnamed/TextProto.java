package unnamed;

/**
 * The text part of an in-app message (title, body or button label): the text and its colour as a
 * hex string. Unset strings read as "", as in the message protos.
 */
public final class TextProto {
    public static final TextProto DEFAULT_INSTANCE = new TextProto("", "");

    public final String text;
    public final String hexColor;

    public TextProto(String text, String hexColor) {
        this.text = text != null ? text : "";
        this.hexColor = hexColor != null ? hexColor : "";
    }

    public String getText() {
        return text;
    }

    public String getHexColor() {
        return hexColor;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TextProto)) {
            return false;
        }
        TextProto that = (TextProto) other;
        return text.equals(that.text) && hexColor.equals(that.hexColor);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + hexColor.hashCode();
    }
}
