package unnamed;

/**
 * The colours of selected text: the selection handles and the highlight behind the selected text
 * (ShadowColors.defaultShadow is the default one). A text field's colours (KeywordIds) carry one.
 */
public final class ConstValue {
    public final long handleColor;
    public final long backgroundColor;

    public ConstValue(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstValue)) {
            return false;
        }
        ConstValue that = (ConstValue) other;
        return this.handleColor == that.handleColor && this.backgroundColor == that.backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.handleColor) * 31 + Long.hashCode(this.backgroundColor);
    }

    @Override
    public String toString() {
        return "SelectionColors(selectionHandleColor=" + this.handleColor + ", selectionBackgroundColor=" + this.backgroundColor + ")";
    }
}
