package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Delivers what the opener reads from a file; start closes it again. The file is read in attach,
 * so there is nothing to cancel.
 */
public final class FileFetcher implements Session {
    public final File file;
    public final FileAccessor opener;
    public final byte kind;
    public Object data;

    public FileFetcher(File file, FileAccessor opener, byte kind) {
        this.file = file;
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public final void attach(DataRequest priority, DataCallback callback) {
        try {
            this.data = this.opener.readFile(this.file);
            callback.onDataReady(this.data);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void start() {
        if (this.data != null) {
            try {
                this.opener.writeFile(this.data);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int getCount() {
        // 1: read from the device, as for the other local fetchers.
        return 1;
    }

    @Override
    public final Class getType() {
        return this.opener.getValueType();
    }
}
