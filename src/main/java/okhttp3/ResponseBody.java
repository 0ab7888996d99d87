// Stand-in for okhttp3.ResponseBody (okhttp 5.5.1; the okhttp family is stood in). It lives beside the
// project's sources because the body is read through the project's own okio source (BufferedSource).
// Obfuscated names as the code calls them: final_() reads the body as a string, const_() is source(),
// goto_() reads the body to its end and gives the number of bytes read.
package okhttp3;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.BufferedSource;

public abstract class ResponseBody implements Closeable {
    public static final Companion Companion = new Companion();

    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract BufferedSource source();

    public final BufferedSource const_() {
        return source();
    }

    public final InputStream byteStream() {
        return source().inputStream();
    }

    public final byte[] bytes() {
        try {
            return source().readByteArray();
        } finally {
            close();
        }
    }

    // The body decoded with the content type's charset, UTF-8 when it names none.
    public final String string() {
        MediaType type = contentType();
        Charset charset = type == null ? null : type.charset();
        try {
            return source().readString(charset == null ? StandardCharsets.UTF_8 : charset);
        } finally {
            close();
        }
    }

    public final String final_() {
        return string();
    }

    public final long goto_() {
        return bytes().length;
    }

    @Override
    public void close() {
        try {
            source().close();
        } catch (Exception ignored) {
            // Closing is best effort.
        }
    }

    public static ResponseBody create(MediaType contentType, long contentLength, BufferedSource content) {
        return Companion.create(content, contentType, contentLength);
    }

    public static final class Companion {
        Companion() {
        }

        // A body over an already open source.
        public ResponseBody create(final BufferedSource source, final MediaType contentType, final long contentLength) {
            return new ResponseBody() {
                @Override
                public MediaType contentType() {
                    return contentType;
                }

                @Override
                public long contentLength() {
                    return contentLength;
                }

                @Override
                public BufferedSource source() {
                    return source;
                }
            };
        }
    }
}
