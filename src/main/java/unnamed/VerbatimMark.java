package unnamed;

/**
 * Marks a range of text to be read out by text-to-speech as verbatim, the given text.
 */
public final class VerbatimMark {
    public final String verbatim;

    public VerbatimMark(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof VerbatimMark && this.verbatim.equals(((VerbatimMark) other).verbatim);
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ')';
    }
}
