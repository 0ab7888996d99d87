/*
 * Declares a byte writer that is also a writable channel. Each write method returns a sink so
 * calls can be chained, and flush pushes out what was written.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferSink extends ByteSink, WritableByteChannel {

  BufferSink writeUtf8(String string);

  BufferSink write(byte[] byteArrayOf);

  BufferSink writeRange(byte[] source, int offset);

  @Override
  void flush();

  BufferSink writeByte(int b);

  BufferSink writeInt(int i);

  BufferSink writeShort(int s);

  BufferSink writeDecimalLong(long v);

  BufferSink writeHexadecimalLong(long v);

  BufferSink writeByteString(ByteString6 postfix);
}
