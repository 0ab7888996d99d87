/*
 * Single-method callback that writes for a key into a file with options and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileWriteHandler {
    boolean writeFile(Object key, File file, OptionsMap options);
}
