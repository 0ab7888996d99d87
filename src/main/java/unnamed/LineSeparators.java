/*
 * Builds a separator line and a two-line version of it joined by a newline.
 */
package unnamed;

public abstract class LineSeparators {
    public static final String SEPARATOR = StringUtils2.repeat(10, "H");
    public static final String DOUBLE_SEPARATOR = SEPARATOR + "\n" + SEPARATOR;
}
