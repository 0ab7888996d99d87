package unnamed;

/**
 * How much of the text output escapes as named entities (jsoup's escape modes): xhtml only the
 * XML ones, base the common HTML set, extended every named entity.
 */
public enum OutputStrategy {
    xhtml,
    base,
    extended
}
