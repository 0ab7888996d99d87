package unnamed;

/**
 * How emoji in a paragraph are matched to the emoji font: 0 default, 1 none, 2 all (the
 * emojiSupportMatch value of PlatformParagraphStyle, as a value of its own).
 */
public final class MatchMode {
    public final int value;

    public MatchMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatchMode && ((MatchMode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + this.value + ')';
        }
    }
}
