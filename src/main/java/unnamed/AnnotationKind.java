package unnamed;

/**
 * What a saved annotation range of an annotated string holds, in the order the range saver writes
 * them: a paragraph style, a span style, a verbatim text-to-speech mark, a URL mark, a URL link, a
 * clickable link or a plain string annotation.
 */
public enum AnnotationKind {
    PARAGRAPH,
    SPAN,
    VERBATIM_TTS,
    URL,
    LINK,
    CLICKABLE,
    STRING
}
