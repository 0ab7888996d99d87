package unnamed;

/**
 * Changes how a text field's text is shown (a password mask, a phone-number format) without
 * changing the text itself: filter gives the shown text and the offset mapping between the two.
 */
public interface TextTransformation {
    TransformedText filter(AnnotatedString text);
}
