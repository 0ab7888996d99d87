/*
 * Okio source wrapper that reads through to the wrapped source and stores any IOException it sees
 * in the owning response body's pendingException field before the exception leaves read.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionRecordingSource extends ForwardingSource {

  public final ExceptionCatchingResponseBody responseBody;

  public ExceptionRecordingSource(ExceptionCatchingResponseBody responseBody, Source source) {
    super(source);
    this.responseBody = responseBody;
  }

  @Override
  public final long read(Buffer buffer, long j) {
    try {
      return super.read(buffer, j);
    } catch (Throwable th) {
      // Records I/O failures on the response body, then rethrows unchanged.
      if (th instanceof IOException) {
        this.responseBody.pendingException = (IOException) th;
      }
      throw ExceptionRecordingSource.<RuntimeException>rethrow(th);
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable leave read without being declared; the
   * RuntimeException return type lets the caller write it as a throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
