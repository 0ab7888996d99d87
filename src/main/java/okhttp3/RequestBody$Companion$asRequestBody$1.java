// Stand-in for the body that okhttp3.RequestBody.Companion.asRequestBody(File, MediaType) makes (okhttp 5.5.1),
// which the code constructs by its binary name: the bytes of a file, read when the body is written.
package okhttp3;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import unnamed.RealBufferedSink;

public final class RequestBody$Companion$asRequestBody$1 extends RequestBody {
    public final MediaType contentType;
    public final File file;

    public RequestBody$Companion$asRequestBody$1(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return this.file.length();
    }

    @Override
    public void writeTo(RealBufferedSink sink) {
        try (InputStream in = new FileInputStream(this.file)) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                sink.write(n == chunk.length ? chunk : java.util.Arrays.copyOf(chunk, n));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
