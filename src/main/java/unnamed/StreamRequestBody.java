package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A request body of the given media type whose bytes come from a writer as the body is sent. Its
 * length is not known up front, and it can be sent only once, since the writer's source is read
 * through.
 */
public final class StreamRequestBody extends RequestBody {
    public final MediaType contentType;
    public final ContentWriter writer;

    public StreamRequestBody(MediaType contentType, ContentWriter writer) {
        this.contentType = contentType;
        this.writer = writer;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void writeTo(RealBufferedSink sink) {
        this.writer.writeTo(sink);
    }
}
