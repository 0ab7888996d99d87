/*
 * Wraps an OkHttp request body so its bytes are gzip-compressed as they are written. The content
 * length is reported as -1 (unknown) because the compressed size isn't known in advance, while the
 * media type is passed through.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class WrappedRequestBody extends RequestBody {
    public final RequestBody delegate;

    public WrappedRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }
    @Override public final void writeTo(RealBufferedSink sink) {
        GzipSink gzipSink = new GzipSink(sink);
        RealBufferedSink gzipBuffer = new RealBufferedSink(gzipSink);
        delegate.writeTo(gzipBuffer);
        gzipBuffer.close();
    }
    @Override public final long contentLength() {
        return -1;
    }
    @Override public final MediaType contentType() {
        return delegate.contentType();
    }
}
