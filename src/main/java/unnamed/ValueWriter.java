/*
 * Closeable sink with typed writes for byte arrays, strings, unsigned 32-bit values, doubles and
 * 64-bit integers.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {

  public void writeBytes(byte[] data, int flag);

  public void writeString(int count, String value);

  public void writeUInt32(int protoNumber);

  public void writeDouble(int count, double value);

  public void writeInt64(int count, long value);
}
