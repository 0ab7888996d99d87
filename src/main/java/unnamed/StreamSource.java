/*
 * Closeable source that reads into a Buffer4 sink for a requested byte count and exposes its
 * timeout.
 */
package unnamed;

import java.io.Closeable;

public interface StreamSource extends Closeable {
   long read3(Buffer4 sink, long byteCount);

   Timeout2 timeout();
}
