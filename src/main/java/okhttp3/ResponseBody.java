// Stand-in for okhttp3.ResponseBody (okhttp 5.5.1; the okhttp family is stood in). It lives beside the
// project's sources because the code reads the body through the project's own okio source (BufferedSource):
// asBufferedSource() is that source over source(), which is the served okio source that the served retrofit reads
// and overrides. readByteCount() reads the body to its end and gives the number of bytes read. final_() is the
// obfuscated name the code calls to read the body as a string.
package okhttp3;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.BufferedSource;
import unnamed.RealBufferedSource;
import unnamed.Timeout2;
import unnamed.WrappedSource3;

public abstract class ResponseBody implements Closeable {
    public static final Companion Companion = new Companion();

    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract okio.BufferedSource source();

    public final BufferedSource asBufferedSource() {
        return new RealBufferedSource(new WrappedSource3(source().inputStream(), Timeout2.NONE, (byte) 1));
    }

    public final InputStream byteStream() {
        return source().inputStream();
    }

    public final byte[] bytes() {
        try {
            return asBufferedSource().readByteArray();
        } finally {
            close();
        }
    }

    // The body decoded with the content type's charset, UTF-8 when it names none.
    public final String string() {
        MediaType type = contentType();
        Charset charset = type == null ? null : type.charset();
        try {
            return asBufferedSource().readString(charset == null ? StandardCharsets.UTF_8 : charset);
        } finally {
            close();
        }
    }

    public final String final_() {
        return string();
    }

    public final long readByteCount() {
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

    public static ResponseBody create(MediaType contentType, long contentLength, okio.BufferedSource content) {
        return Companion.create(okio.Okio.buffer(okio.Okio.source(content.inputStream())), contentType, contentLength);
    }

    public static final class Companion {
        Companion() {
        }

        // A body over an already open source.
        public ResponseBody create(final BufferedSource source, final MediaType contentType, final long contentLength) {
            return create(okio.Okio.buffer(okio.Okio.source(source.inputStream())), contentType, contentLength);
        }

        ResponseBody create(final okio.BufferedSource source, final MediaType contentType, final long contentLength) {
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
                public okio.BufferedSource source() {
                    return source;
                }
            };
        }
    }
}
