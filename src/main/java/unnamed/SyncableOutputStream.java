package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;

/**
 * A stream over a file whose descriptor can be synced once the bytes are flushed: fileStream is
 * the file underneath, for getFD().sync().
 */
public class SyncableOutputStream extends FilterOutputStream {
    public final FileOutputStream fileStream;

    public SyncableOutputStream(FileOutputStream fileStream) {
        super(fileStream);
        this.fileStream = fileStream;
    }
}
