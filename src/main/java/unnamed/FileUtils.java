/*
 * Offers a shared US-ASCII charset and a depth-first recursive delete.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

public abstract class FileUtils {

    public static final Charset ASCII_CHARSET =
            Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    public static void deleteRecursively(final File file) {

        // listFiles gives null for a path that is not a readable directory, which falls through to
        // the error at the end.
        final File[] contents = file.listFiles();

        if (contents != null) {

            for (final File entry : contents) {

                if (entry.isDirectory()) {

                    // Subdirectories are emptied first because a directory with entries cannot be
                    // deleted.
                    deleteRecursively(entry);
                }

                // Only the entries are deleted, never the directory passed in. The first failed
                // delete reports that entry and stops the loop.
                if (!entry.delete()) {

                    FirestoreErrorMapper.throwIoException(
                            entry, "failed to delete file: ");
                    break;
                }
            }

            return;
        }

        FirestoreErrorMapper
                .throwIoException(file, "not a readable directory: ");
    }
}
