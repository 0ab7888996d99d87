/*
 * Session that delivers a file's contents as a ByteBuffer in a single synchronous step. attach
 * opens the file through ExifStreamHolder and passes the result to the callback, or passes the
 * IOException to onLoadFailed instead.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileDataFetcher implements Session {
    public final File file;

    public FileDataFetcher(File file) {
        this.file = file;
    }

    @Override
    public final void attach(DataRequest priority, DataCallback callback) {
        try {
            callback.onDataReady(ExifStreamHolder.open(this.file));
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    /**
     * start and cancel do nothing because attach finishes all its work before it returns.
     */
    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class getType() {
        return ByteBuffer.class;
    }

    @Override
    public final int getCount() {
        return 1;
    }
}
