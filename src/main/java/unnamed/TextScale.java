/*
 * Immutable value pairing a text with a float length, equal only when both match.
 */
package unnamed;

public final class TextScale {
    public final float length;
    public final String text;

    public TextScale(String text, float length) {
        this.text = text;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextScale)) {
            return false;
        }
        TextScale textScale = (TextScale) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This keeps
        // equals consistent with Float.hashCode.
        return this.text.equals(textScale.text) && Float.compare(this.length, textScale.length) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.length) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Scale(text=" + this.text + ", length=" + this.length + ")";
    }
}
