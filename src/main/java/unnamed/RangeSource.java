/*
 * Reads a byte range of a shared file into a segmented buffer and advances its own position, so
 * each read3 call continues where the last one stopped. Several sources can share one
 * LockedRandomAccessFile, so each seek and read runs while holding the file's monitor. close gives
 * up this source's claim through the file's reader count and closes the file only for the last
 * reader, after the file itself was marked closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class RangeSource implements StreamSource {
    public boolean closed;
    public final LockedRandomAccessFile file;
    /**
     * File offset of the next byte to read; it advances only after a read that returns data.
     */
    public long position;

    public RangeSource(LockedRandomAccessFile file, long j) {
        this.file = file;
        this.position = j;
    }

    @Override // unnamed.StreamSource
    public final long read3(Buffer4 buffer, long j) {
        try {
            long totalBytesRead;
            buffer.getClass();
            if (this.closed) {
                Preconditions.throwIllegalState("closed");
                return 0L;
            }
            LockedRandomAccessFile lockedRandomAccessFile = this.file;
            long j2 = this.position;
            if (j < 0) {
                Preconditions.throwIllegalArgument(Strings.appendLong(j, "byteCount < 0: "));
                return 0L;
            }
            // j3 is the end offset: asking for 100 bytes from position 500 stops at 600.
            long j3 = j + j2;
            int i = -1;
            while (true) {
                if (j3 <= j2) {
                    totalBytesRead = j2 - this.position;
                    break;
                }
                Buffer3 writableSegment = buffer.writableSegment(1);
                byte[] bArr = writableSegment.data;
                int i2 = writableSegment.writePos;
                // Each read is limited by the bytes still wanted and by the free space in the
                // 8192-byte segment: with writePos 8000 and 1000 bytes wanted, min is 192.
                int min = (int) Math.min(j3 - j2, 8192 - i2);
                synchronized (lockedRandomAccessFile) {
                    bArr.getClass();
                    // Seek and read run under one lock, so another source sharing the file cannot
                    // move the file pointer between them.
                    lockedRandomAccessFile.file.seek(j2);
                    int i3 = 0;
                    while (i3 < min) {
                        int read = lockedRandomAccessFile.file.read(bArr, i2, min - i3);
                        if (read != -1) {
                            i3 += read;
                            continue;
                        }
                        // End of file with nothing read in this round becomes -1; a partial read
                        // keeps its count.
                        if (i3 == 0) {
                            i3 = -1;
                        }
                        break;
                    }
                    i = i3;
                }
                if (i != -1) {
                    writableSegment.writePos += i;
                    j2 += i;
                    buffer.size += i;
                } else {
                    // A segment that is still empty after this read is unlinked and recycled, so
                    // the buffer is not left holding an empty segment.
                    if (writableSegment.readPos == writableSegment.writePos) {
                        buffer.head = writableSegment.unlink();
                        SegmentPool.recycle(writableSegment);
                    }
                    // The result is -1 only when the whole call read nothing; otherwise it reports
                    // the bytes read before end of file.
                    if (this.position == j2) {
                        totalBytesRead = -1;
                    } else {
                        totalBytesRead = j2 - this.position;
                    }
                    break;
                }
            }
            if (totalBytesRead != -1) {
                this.position += totalBytesRead;
            }
            return totalBytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.StreamSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        LockedRandomAccessFile lockedRandomAccessFile = this.file;
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock reentrantLock = lockedRandomAccessFile.lock;
        reentrantLock.lock();
        try {
            // Returns early while other readers remain or while the file is not yet marked closed;
            // the finally block still releases the lock.
            if (--lockedRandomAccessFile.readerCount != 0 || !lockedRandomAccessFile.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The RandomAccessFile is closed under the same monitor that reads hold, so a close cannot
        // land between a seek and its read.
        synchronized (lockedRandomAccessFile) {
            lockedRandomAccessFile.file.close();
        }
    }

    @Override // unnamed.StreamSource
    public final Timeout2 timeout() {
        return Timeout2.NONE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
