/*
 * Exposes File.separator as a constant, checked for null once when the class loads.
 */
package unnamed;

import java.io.File;

public abstract class FileSeparators {
    public static final String SEPARATOR;

    static {
        String separator = File.separator;
        separator.getClass();
        SEPARATOR = separator;
    }
}
