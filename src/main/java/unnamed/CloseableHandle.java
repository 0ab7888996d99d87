/*
 * Wraps a coroutine context as an AutoCloseable: close() passes it to CoroutineBuilders.cancel
 * with a null cause, and getSupertype returns that same context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CloseableHandle implements AutoCloseable, HasSupertype {

  public final CoroutineContext delegate;

  public CloseableHandle(CoroutineContext _delegate) {
    // Dereferencing makes a null context fail at construction.
    _delegate.getClass();
    delegate = _delegate;
  }


  @Override
  public void close() {
    CoroutineBuilders.cancel(delegate, null);
  }

  @Override
  public CoroutineContext getSupertype() {
    return delegate;
  }

}
