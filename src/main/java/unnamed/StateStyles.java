package unnamed;

/**
 * The styles of a text link in each of its states: plain, focused, hovered and pressed. A null
 * style leaves the text as it is in that state.
 */
public final class StateStyles {
    public final SpanStyle2 style;
    public final SpanStyle2 focusedStyle;
    public final SpanStyle2 hoveredStyle;
    public final SpanStyle2 pressedStyle;

    public StateStyles(SpanStyle2 style, SpanStyle2 focusedStyle, SpanStyle2 hoveredStyle, SpanStyle2 pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateStyles)) {
            return false;
        }
        StateStyles that = (StateStyles) other;
        return java.util.Objects.equals(this.style, that.style)
                && java.util.Objects.equals(this.focusedStyle, that.focusedStyle)
                && java.util.Objects.equals(this.hoveredStyle, that.hoveredStyle)
                && java.util.Objects.equals(this.pressedStyle, that.pressedStyle);
    }

    @Override
    public int hashCode() {
        int result = java.util.Objects.hashCode(this.style);
        result = result * 31 + java.util.Objects.hashCode(this.focusedStyle);
        result = result * 31 + java.util.Objects.hashCode(this.hoveredStyle);
        return result * 31 + java.util.Objects.hashCode(this.pressedStyle);
    }
}
