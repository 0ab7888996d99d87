/*
 * Declares one way to obtain a File; implementers choose which file.
 */
package unnamed;

import java.io.File;

public interface FileSource {
    File getFile();
}
