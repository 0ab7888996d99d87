package unnamed;

/**
 * The button of an in-app message action: its label (null when unset) and background colour as
 * a hex string. The default instance is the unset button, which InAppMessageFactory.buildButton
 * accepts without checks.
 */
public final class ButtonProto {
    private static final ButtonProto DEFAULT_INSTANCE = new ButtonProto(null, "");

    public final TextProto text;
    public final String buttonHexColor;

    public ButtonProto(TextProto text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor != null ? buttonHexColor : "";
    }

    public static ButtonProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasText() {
        return text != null;
    }

    public TextProto getText() {
        return text != null ? text : TextProto.DEFAULT_INSTANCE;
    }

    public String getButtonHexColor() {
        return buttonHexColor;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ButtonProto)) {
            return false;
        }
        ButtonProto that = (ButtonProto) other;
        return (text == null ? that.text == null : text.equals(that.text)) && buttonHexColor.equals(that.buttonHexColor);
    }

    @Override
    public int hashCode() {
        return (text != null ? text.hashCode() : 0) * 31 + buttonHexColor.hashCode();
    }
}
