package unnamed;

import java.io.File;

/**
 * Common super-interface of the parser callbacks: writes one decoded item to a file with the
 * given options and tells whether it succeeded.
 */
public interface BaseCallback {
    boolean writeFile(Object data, File file, OptionsMap options);
}
