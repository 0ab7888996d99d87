/*
 * Wraps a ResponseBody so its bytes are read through an ExceptionRecordingSource, while content
 * type, length and close go straight to the delegate.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * A {@link ResponseBody} that reads its delegate through an {@link ExceptionRecordingSource}.
 */
public final class ExceptionCatchingResponseBody extends ResponseBody {
  /**
   * The recording source is given this instance, so it has access to this field.
   */
  public IOException pendingException;
  public final ResponseBody delegate;
  public final BufferedSource bufferedSource;

  public ExceptionCatchingResponseBody(ResponseBody delegate) {
    this.delegate = delegate;
    ExceptionRecordingSource recordingSource = new ExceptionRecordingSource(this, delegate.source());
    // Buffered once here, so every source() call returns the same buffer and no read-ahead bytes
    // are lost between callers.
    this.bufferedSource = Okio.buffer(recordingSource);
  }

  @Override public final MediaType contentType() {
    return delegate.contentType();
  }

  @Override public final long contentLength() {
    return delegate.contentLength();
  }

  @Override public final BufferedSource source() {
    return bufferedSource;
  }

  @Override public final void close() {
    delegate.close();
  }

}
