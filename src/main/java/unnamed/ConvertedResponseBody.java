/*
 * OkHttp ResponseBody that reports only a media type and a length given at construction. Reading
 * content through source() always throws IllegalStateException, so callers can inspect metadata
 * but never stream bytes.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ConvertedResponseBody
extends ResponseBody
{
    public final long contentLength;
    public final MediaType contentType;
    
    public ConvertedResponseBody(final MediaType contentType, final long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }
    
    @Override
    public final MediaType contentType() {
        return this.contentType;
    }
    
    @Override
    public final okio.BufferedSource source() {
        // There is no backing stream, so any caller that tries to read the body fails here.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
    
    @Override
    public final long contentLength() {
        return this.contentLength;
    }
}
