/*
 * Discards all written bytes and only adds their number to the public count field.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int offset, int length) {
        // The offset + length >= 0 test catches int overflow: offset 1 with length
        // Integer.MAX_VALUE wraps negative and is rejected.
        if (offset >= 0 && offset <= bArr.length && length >= 0 && offset + length <= bArr.length && offset + length >= 0) {
            this.count += length;
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        count += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(int i) {
        count++;
    }
}
