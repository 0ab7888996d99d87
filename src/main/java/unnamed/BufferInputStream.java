/*
 * Adapts a byte source to java.io.InputStream and chooses its behavior on each call from
 * $r8$classId. Id 0 reads straight from an in-memory Buffer4. Any other id reads through a
 * RealBufferedSource, which refills its buffer from the underlying source in 8192-byte steps.
 * Every read drains bytes from the same buffer, so reads through this stream and through the
 * source consume one shared stream of data. For a RealBufferedSource, the closed flag is checked
 * before reporting the size or reading.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferInputStream extends InputStream {
    /**
     * Selects the source type. It must match the runtime class of this$0, because each branch
     * casts this$0 without a check.
     */
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ BufferedSource this$0;

    public /* synthetic */ BufferInputStream(BufferedSource bufferedSource, byte b) {
        this.$r8$classId = b;
        this.this$0 = bufferedSource;
    }

    private final void noOp() {}

    @Override // java.io.InputStream
    public final int available() {
        int j;
        switch (this.$r8$classId) {
            case 0:
                // Clamped to Integer.MAX_VALUE because the buffer size is a long. A buffer of
                // 3,000,000,000 bytes reports 2147483647.
                return (int) Math.min(((Buffer4) this.this$0).size, 2147483647L);
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.this$0;
                if (!realBufferedSource.closed) {
                    j = (int) Math.min(realBufferedSource.buffer.size, 2147483647L);
                } else {
                    DispatchHelper.throwIOExceptionUnchecked("closed");
                    j = 0;
                }
                return j;
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.$r8$classId) {
            case 0:
                // A plain buffer holds no resource, so closing it leaves it readable.
                return;
            default:
                ((RealBufferedSource) this.this$0).close();
                return;
        }
    }

    @Override // java.io.InputStream
    public final int read() {
        int readByte;
        switch (this.$r8$classId) {
            case 0:
                Buffer4 buffer4 = (Buffer4) this.this$0;
                if (buffer4.size <= 0) {
                    return -1;
                }
                // Masking with 255 turns a byte such as 0xFF (-1) into 255. This keeps real data
                // distinct from the -1 end-of-stream result.
                return buffer4.readByte() & 255;
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.this$0;
                Buffer4 buffer4_ = realBufferedSource.buffer;
                int i = -1;
                if (!realBufferedSource.closed) {
                    // An empty buffer is refilled first. When read3 returns -1 the source is
                    // exhausted, and -1 is returned.
                    if (buffer4_.size != 0 || realBufferedSource.source.read3(buffer4_, 8192L) != -1) {
                        readByte = buffer4_.readByte();
                        i = readByte & 255;
                    }
                    return i;
                }
                DispatchHelper.throwIOExceptionUnchecked("closed");
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.$r8$classId) {
            case 0:
                return ((Buffer4) this.this$0) + ".inputStream()";
            default:
                return ((RealBufferedSource) this.this$0) + ".inputStream()";
        }
    }

    @Override // java.io.InputStream
    public long transferTo(OutputStream outputStream) throws IOException {
        long j;
        switch (this.$r8$classId) {
            // Only id 1 gets the streaming copy. Every other id, including 0, falls back to
            // InputStream's own transferTo.
            case 1:
                outputStream.getClass();
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.this$0;
                Buffer4 buffer4 = realBufferedSource.buffer;
                boolean z = realBufferedSource.closed;
                j = 0;
                if (!z) {
                    // Each pass adds the whole buffered size to the total before writeTo drains
                    // it, so the total equals the bytes copied.
                    while (buffer4.size != 0 || realBufferedSource.source.read3(buffer4, 8192L) != -1) {
                        long j2 = buffer4.size;
                        j += j2;
                        buffer4.writeTo(outputStream, j2);
                    }
                    break;
                } else {
                    DispatchHelper.throwIOExceptionUnchecked("closed");
                    break;
                }
            default:
                return super.transferTo(outputStream);
        }
        return j;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int offset, int length) {
        int read;
        switch (this.$r8$classId) {
            case 0:
                bArr.getClass();
                return ((Buffer4) this.this$0).read(bArr, offset, length);
            default:
                bArr.getClass();
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.this$0;
                Buffer4 buffer4 = realBufferedSource.buffer;
                if (!realBufferedSource.closed) {
                    JobFactory.checkBounds(bArr.length, offset, length);
                    // A refill is attempted only when the buffer is empty. The call then returns
                    // whatever Buffer4.read yields from the buffered bytes.
                    if (buffer4.size == 0 && realBufferedSource.source.read3(buffer4, 8192L) == -1) {
                        read = -1;
                    } else {
                        read = buffer4.read(bArr, offset, length);
                    }
                    return read;
                }
                DispatchHelper.throwIOExceptionUnchecked("closed");
                return 0;
        }
    }
}
