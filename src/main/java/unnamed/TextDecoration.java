package unnamed;

/** Lines drawn with text, as bits of mask: 1 underline, 2 line through; NONE draws none. */
public final class TextDecoration {
    public static final TextDecoration NONE = new TextDecoration(0);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).mask == this.mask;
    }

    @Override
    public final int hashCode() {
        return this.mask;
    }

    @Override
    public final String toString() {
        if (this.mask == 0) {
            return "TextDecoration.None";
        }
        StringBuilder names = new StringBuilder();
        if ((this.mask & 1) != 0) {
            names.append("Underline");
        }
        if ((this.mask & 2) != 0) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append("LineThrough");
        }
        return (this.mask & 3) == 3 ? "TextDecoration[" + names + "]" : "TextDecoration." + names;
    }
}
