/*
 * DisposeListener whose onDispose does nothing, so disposing it has no effect.
 */
package unnamed;

public final class NoOpLifecycle implements DisposeListener {
  @Override
  public final void onDispose() {}
}
