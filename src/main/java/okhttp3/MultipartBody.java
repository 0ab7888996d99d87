// Stand-in for okhttp3.MultipartBody (okhttp 5.5.1; the okhttp family is stood in): an RFC 2046 multipart
// body. The code reads the form type FORM, builds with
// Builder() or the default-argument Builder(mask) (a fresh random boundary), and adds parts to the public
// parts list directly.
package okhttp3;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import unnamed.RealBufferedSink;

public final class MultipartBody extends RequestBody {
    public static final MediaType MIXED = MediaType.get("multipart/mixed");
    public static final MediaType ALTERNATIVE = MediaType.get("multipart/alternative");
    public static final MediaType DIGEST = MediaType.get("multipart/digest");
    public static final MediaType PARALLEL = MediaType.get("multipart/parallel");
    public static final MediaType FORM = MediaType.get("multipart/form-data");

    private static final byte[] CRLF = {'\r', '\n'};
    private static final byte[] DASHDASH = {'-', '-'};

    public final String boundary;
    public final MediaType type;
    public final List<Part> parts;
    private final MediaType contentType;

    MultipartBody(String boundary, MediaType type, List<Part> parts) {
        this.boundary = boundary;
        this.type = type;
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
        this.contentType = MediaType.get(type + "; boundary=" + boundary);
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    // Known only when every part knows its length.
    @Override
    public long contentLength() {
        long length = 0L;
        byte[] boundaryBytes = this.boundary.getBytes(StandardCharsets.UTF_8);
        for (Part part : this.parts) {
            long bodyLength = part.body.contentLength();
            if (bodyLength == -1L) {
                return -1L;
            }
            length += DASHDASH.length + boundaryBytes.length + CRLF.length + partHeaders(part).length + CRLF.length
                    + bodyLength + CRLF.length;
        }
        return length + DASHDASH.length + boundaryBytes.length + DASHDASH.length + CRLF.length;
    }

    private static byte[] partHeaders(Part part) {
        StringBuilder sb = new StringBuilder();
        if (part.headers != null) {
            for (int i = 0; i < part.headers.size(); i++) {
                sb.append(part.headers.name(i)).append(": ").append(part.headers.value(i)).append("\r\n");
            }
        }
        MediaType contentType = part.body.contentType();
        if (contentType != null) {
            sb.append("Content-Type: ").append(contentType).append("\r\n");
        }
        long length = part.body.contentLength();
        if (length != -1L) {
            sb.append("Content-Length: ").append(length).append("\r\n");
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeTo(RealBufferedSink sink) {
        byte[] boundaryBytes = this.boundary.getBytes(StandardCharsets.UTF_8);
        for (Part part : this.parts) {
            sink.write(DASHDASH);
            sink.write(boundaryBytes);
            sink.write(CRLF);
            sink.write(partHeaders(part));
            sink.write(CRLF);
            part.body.writeTo(sink);
            sink.write(CRLF);
        }
        sink.write(DASHDASH);
        sink.write(boundaryBytes);
        sink.write(DASHDASH);
        sink.write(CRLF);
    }

    public static final class Part {
        public final Headers headers;
        public final RequestBody body;

        Part(Headers headers, RequestBody body) {
            if (headers != null && (headers.get("Content-Type") != null || headers.get("Content-Length") != null)) {
                throw new IllegalArgumentException("Unexpected header: Content-Type or Content-Length");
            }
            this.headers = headers;
            this.body = body;
        }

        public static Part create(RequestBody body) {
            return new Part(null, body);
        }

        public static Part create(Headers headers, RequestBody body) {
            return new Part(headers, body);
        }

        public static Part createFormData(String name, String value) {
            return createFormData(name, null, RequestBody.create(null, value));
        }

        public static Part createFormData(String name, String filename, RequestBody body) {
            StringBuilder disposition = new StringBuilder("form-data; name=");
            appendQuotedString(disposition, name);
            if (filename != null) {
                disposition.append("; filename=");
                appendQuotedString(disposition, filename);
            }
            Headers headers = new Headers.Builder().add("Content-Disposition", disposition.toString()).build();
            return new Part(headers, body);
        }

        private static void appendQuotedString(StringBuilder sb, String key) {
            sb.append('"');
            for (int i = 0; i < key.length(); i++) {
                char c = key.charAt(i);
                if (c == '\n') {
                    sb.append("%0A");
                } else if (c == '\r') {
                    sb.append("%0D");
                } else if (c == '"') {
                    sb.append("%22");
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    public static final class Builder {
        public final String boundary;
        public MediaType type = MIXED;
        public final List<Part> parts = new ArrayList<>();

        public Builder() {
            this(UUID.randomUUID().toString());
        }

        public Builder(String boundary) {
            this.boundary = boundary;
        }

        // Default-argument form: the boundary is left out (mask bit 1), so a random one is used.
        public Builder(int mask) {
            this();
        }

        public Builder setType(MediaType type) {
            if (!type.type.equals("multipart")) {
                throw new IllegalArgumentException("multipart != " + type);
            }
            this.type = type;
            return this;
        }

        public Builder addPart(Part part) {
            this.parts.add(part);
            return this;
        }

        public Builder addPart(RequestBody body) {
            return addPart(Part.create(body));
        }

        public Builder addPart(Headers headers, RequestBody body) {
            return addPart(Part.create(headers, body));
        }

        public Builder addFormDataPart(String name, String value) {
            return addPart(Part.createFormData(name, value));
        }

        public Builder addFormDataPart(String name, String filename, RequestBody body) {
            return addPart(Part.createFormData(name, filename, body));
        }

        public MultipartBody build() {
            if (this.parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            return new MultipartBody(this.boundary, this.type, this.parts);
        }
    }
}
