/*
 * Abstract closeable byte source that reports how much is left and where it is, copies bytes into
 * a caller's buffer, and accepts a listener.
 */
package unnamed;

import java.io.Closeable;

public abstract class ByteReader implements Closeable {
   public abstract int available();

   public abstract boolean hasMore();

   public abstract boolean isAtEnd();

   public abstract int position();

   public abstract int read(byte[] buffer, int offset, int length);

   public abstract void setListener(BufferSource source);
}
