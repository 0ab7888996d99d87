/*
 * Owns a raw-deflate Inflater, which reads data without a zlib header or checksum, and frees its
 * native memory when closed.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable {
    public final Inflater inflater = new Inflater(true);

    public final void close() {
        this.inflater.end();
    }
}
