/*
 * A CancelHandle whose cancel does nothing, for callers that must hold a handle.
 */
package unnamed;

public final class NoOpCancellable implements CancelHandle {

  @Override
  public final void cancel() {
  }
}
