package unnamed;

import java.util.List;

/**
 * A text with the annotation ranges laid over it (styles, links, string annotations as Range
 * items); annotations is null when the text has none.
 */
public final class AnnotatedString {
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
    public final String toString() {
        return this.text;
    }
}
