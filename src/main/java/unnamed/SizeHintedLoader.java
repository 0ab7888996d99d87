/*
 * Opens the source as a stream, reads all of it into a ByteData, and closes the stream whether the
 * read succeeds or fails. When sizeHinted is set, the initial read size comes from the file length
 * if the stream is backed by a file.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SizeHintedLoader implements Parser {
    public boolean sizeHinted;

    @Override
    public Object parse(MediaPickerState source) throws IOException {
        InputStream inputStream = ActionDispatcher6.openStream(source);
        ByteData data;
        try {
            boolean sizeHinted = this.sizeHinted;
            int i = 4096;
            if (sizeHinted) {
                // Use the file length as read buffer hint when it is known.
                if (inputStream instanceof FileSource) {
                    long length = ((FileSource) inputStream).getFile().length();
                    // A length of 0 gets a 512-byte read size, files shorter than 4096 bytes use
                    // their exact length, and larger files keep 4096.
                    if (length == 0L) {
                        i = 512;
                    } else if (length < 4096L) {
                        i = (int) length;
                    }
                }
                data = ByteData.of(StreamBytes.read(inputStream, i), true);
            } else {
                data = ByteData.of(StreamBytes.read(inputStream, 4096), false);
            }
        } catch (Throwable th) {
            try {
                // Rethrows the failure, and the finally block passes it to closeFinally while the
                // stream is closed.
                throw th;
            } finally {
                CloseUtils.closeFinally(inputStream, th);
            }
        }
        CloseUtils.closeFinally(inputStream, null);
        return data;
    }
}
