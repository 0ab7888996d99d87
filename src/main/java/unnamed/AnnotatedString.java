package unnamed;

import java.util.List;

/**
 * A text with the annotation ranges laid over it (styles, links, string annotations as Range
 * items); annotations is null when the text has none. As a CharSequence it reads as its text.
 */
public final class AnnotatedString implements CharSequence {
    public final String text;
    public final List annotations;

    public AnnotatedString(String text, List annotations) {
        this.text = text;
        this.annotations = annotations == null || annotations.isEmpty() ? null : annotations;
    }

    public AnnotatedString(String text) {
        this(text, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedString)) {
            return false;
        }
        AnnotatedString that = (AnnotatedString) other;
        return this.text.equals(that.text) && java.util.Objects.equals(this.annotations, that.annotations);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() * 31 + (this.annotations == null ? 0 : this.annotations.hashCode());
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final char charAt(int index) {
        return this.text.charAt(index);
    }

    /** The text from start to end, with the annotations over it clamped and shifted to it. */
    @Override
    public final AnnotatedString subSequence(int start, int end) {
        return new AnnotatedString(this.text.substring(start, end), AnnotatedText.filterRanges(this, start, end, null));
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
