/*
 * Flushable, closable sink that write2 feeds from a Buffer4; its flush and close declare no
 * IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {

   void write2(final Buffer4 source, final long byteCount);

   @Override
   void flush();

   @Override
   void close();

   Timeout2 timeout();
}
