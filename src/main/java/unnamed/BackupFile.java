package unnamed;

import java.io.Closeable;
import java.io.File;

/**
 * A downloaded backup archive in the backup client's cache directory. Closing it deletes the file.
 */
public final class BackupFile implements Closeable {
    public final File file;

    public BackupFile(File file) {
        this.file = file;
    }

    @Override
    public void close() {
        file.delete();
    }
}
