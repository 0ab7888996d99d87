package unnamed;

/**
 * Two-way conversion between value objects and their {@link String} representation.
 */
public interface StringConverter {

    /**
     * Converts a value object to its text representation.
     *
     * @param value the value object
     * @return the text representation
     */
    String asString(Object value);

    /**
     * Parses text back into a value object.
     *
     * @param text the text to parse
     * @return the parsed value object
     */
    Object fromString(String text);
}
