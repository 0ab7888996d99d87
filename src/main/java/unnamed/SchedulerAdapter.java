/*
 * Owns its own Buffer2 instance and passes every handle call to it with the same four arguments.
 */
package unnamed;

public final class SchedulerAdapter extends ComposeHelpers2 {
  public final Buffer2 delegate = new Buffer2();

  public final void handle(Recorder mutations, Mutation effectApplier, CompositionImpl slots, Tracker lifecycleManager) {
    this.delegate.handle(mutations, effectApplier, slots, lifecycleManager);
  }
}
