/*
 * Forwards writes into a ZipOutputStream while counting the bytes. Once the total exceeds
 * 33,554,432 it throws ManifestTooLargeException. close does nothing, so closing this wrapper
 * leaves the zip stream open.
 */
package unnamed;

import com.ralbemex.ralbemex.account.backup.kmz.ManifestTooLargeException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipOutputStream;

public final class SizeLimitedOutputStream extends OutputStream {
    public final ZipOutputStream zipStream;
    public long bytesWritten;

    public SizeLimitedOutputStream(ZipOutputStream zipStream) {
        this.zipStream = zipStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.zipStream.flush();
    }

    @Override
    public final void write(byte[] b, int offset, int len) throws IOException {
        // A null array throws before anything is counted.
        b.getClass();
        // The count is raised before the check, so the write that crosses the limit is never
        // forwarded. At 33,554,400 bytes, a 64-byte write brings the count to 33,554,464 and
        // throws. A total of exactly 33,554,432 is allowed.
        this.bytesWritten += len;
        if (bytesWritten > 33_554_432L) {
            throw new ManifestTooLargeException(bytesWritten);
        } else {
            this.zipStream.write(b, offset, len);
        }
    }

    @Override
    public final void write(int b) throws IOException {
        this.bytesWritten++;
        if (bytesWritten > 33_554_432L) {
            throw new ManifestTooLargeException(bytesWritten);
        } else {
            this.zipStream.write(b);
        }
    }

}
