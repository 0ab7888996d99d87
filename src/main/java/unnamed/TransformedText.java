/*
 * Pairs annotated text with the index mapper for its offsets, as an immutable value whose
 * equality, hash and text form cover both fields.
 */
package unnamed;

public final class TransformedText {
    public final AnnotatedString text;
    public final IndexMapper offsetMapping;

    public TransformedText(AnnotatedString annotatedString, IndexMapper indexMapper) {
        this.text = annotatedString;
        this.offsetMapping = indexMapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        // The text is compared through nullSafeEquals, while offsetMapping uses its own equals.
        return ComposeParcelUtils.nullSafeEquals(this.text, transformedText.text) && this.offsetMapping.equals(transformedText.offsetMapping);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the text hash plus the mapper hash.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
