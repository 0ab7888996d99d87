package unnamed;

/**
 * The button of an in-app message action: its text (with the text colour) and its background
 * colour as a hex string. Equal when both parts are equal.
 */
public final class MessageButton {
    public final StringPair2 text;
    public final String buttonHexColor;

    public MessageButton(StringPair2 text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }

    public final StringPair2 getText() {
        return this.text;
    }

    public final String getButtonHexColor() {
        return this.buttonHexColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MessageButton)) {
            return false;
        }
        MessageButton that = (MessageButton) other;
        if (hashCode() != that.hashCode()) {
            return false;
        }
        boolean sameText = this.text == null ? that.text == null : this.text.equals(that.text);
        return sameText && this.buttonHexColor.equals(that.buttonHexColor);
    }

    @Override
    public final int hashCode() {
        return (this.text != null ? this.text.hashCode() : 0) + this.buttonHexColor.hashCode();
    }
}
