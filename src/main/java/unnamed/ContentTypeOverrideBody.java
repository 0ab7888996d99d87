/*
 * Wraps an OkHttp request body and reports a different media type, while the content length and
 * the written bytes come unchanged from the wrapped body.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ContentTypeOverrideBody extends RequestBody {
   public final RequestBody body;
   public final MediaType contentType;

   public ContentTypeOverrideBody(RequestBody body, MediaType contentType) {
      this.body = body;
      this.contentType = contentType;
   }

   @Override
   public final long contentLength() {
      return this.body.contentLength();
   }

   @Override
   public final MediaType contentType() {
      return this.contentType;
   }

   @Override
   public final void writeTo(RealBufferedSink sink) {
      this.body.writeTo(sink);
   }
}
