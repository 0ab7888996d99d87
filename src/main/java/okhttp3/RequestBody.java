// Stand-in for okhttp3.RequestBody (okhttp 5.5.1; the okhttp artifacts are left off the class path and the
// family is stood in). It lives beside the project's sources because bodies are written to the project's
// own okio sink (RealBufferedSink).
package okhttp3;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.RealBufferedSink;

public abstract class RequestBody {
    public static final Companion Companion = new Companion();

    public abstract MediaType contentType();

    // The number of bytes that writeTo will write, or -1 when unknown.
    public long contentLength() {
        return -1L;
    }

    // The project's writer. A body that the served retrofit makes (it overrides the okio form) is written
    // through its okio form; every body overrides one of the two.
    public void writeTo(RealBufferedSink sink) {
        okio.Buffer buffer = new okio.Buffer();
        try {
            writeTo(buffer);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        sink.write(buffer.readByteArray());
    }

    // The served API's writer, over the project's one.
    public void writeTo(okio.BufferedSink sink) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        RealBufferedSink out = new RealBufferedSink(new unnamed.OutputSink(bytes, unnamed.Timeout2.NONE, (byte) 1));
        writeTo(out);
        out.flush();
        sink.write(bytes.toByteArray());
    }

    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    public static RequestBody create(MediaType contentType, String content) {
        return Companion.create(content, contentType);
    }

    public static RequestBody create(MediaType contentType, byte[] content) {
        return Companion.create(content, contentType);
    }

    public static RequestBody create(MediaType contentType, File file) {
        return Companion.create(file, contentType);
    }

    public static final class Companion {
        Companion() {
        }

        // The text encoded in the media type's charset (UTF-8 when it names none, which is then added).
        public RequestBody create(String content, MediaType contentType) {
            Charset charset = StandardCharsets.UTF_8;
            MediaType type = contentType;
            if (contentType != null) {
                Charset named = contentType.charset();
                if (named == null) {
                    type = MediaType.Companion.parse(contentType + "; charset=utf-8");
                } else {
                    charset = named;
                }
            }
            return create(content.getBytes(charset), type);
        }

        public RequestBody create(byte[] content, MediaType contentType) {
            return new BytesRequestBody(contentType, content, 0, content.length);
        }

        public RequestBody create(File file, MediaType contentType) {
            return new RequestBody$Companion$asRequestBody$1(contentType, file);
        }
    }

    static final class BytesRequestBody extends RequestBody {
        private final MediaType contentType;
        private final byte[] content;
        private final int offset;
        private final int byteCount;

        BytesRequestBody(MediaType contentType, byte[] content, int offset, int byteCount) {
            if (offset < 0 || byteCount < 0 || offset + byteCount > content.length) {
                throw new ArrayIndexOutOfBoundsException("offset=" + offset + ", byteCount=" + byteCount);
            }
            this.contentType = contentType;
            this.content = content;
            this.offset = offset;
            this.byteCount = byteCount;
        }

        @Override
        public MediaType contentType() {
            return this.contentType;
        }

        @Override
        public long contentLength() {
            return this.byteCount;
        }

        @Override
        public void writeTo(RealBufferedSink sink) {
            byte[] slice = this.offset == 0 && this.byteCount == this.content.length ? this.content
                    : java.util.Arrays.copyOfRange(this.content, this.offset, this.offset + this.byteCount);
            sink.write(slice);
        }
    }
}
