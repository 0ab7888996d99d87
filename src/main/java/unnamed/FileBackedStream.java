/*
 * Wraps an open FileInputStream in BaseStream and keeps a File alongside it, which
 * FileSource.getFile returns.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileBackedStream extends BaseStream implements FileSource {
    public final File file;

    public FileBackedStream(FileInputStream inputStream, File file) {
        super(inputStream);
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
