package unnamed;

/**
 * The text format a declaration renderer writes: plain text, or HTML.
 */
public enum ConstDescriptor {
    PLAIN,
    HTML
}
