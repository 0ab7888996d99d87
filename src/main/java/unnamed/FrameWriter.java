/*
 * Wraps each observer in an EmitterTask (mode byte 1) and subscribes that task to the inherited
 * delegate.
 */
package unnamed;

public final class FrameWriter extends DelegatingWrapper6 {
   protected FrameWriter() {
      super(null);
   }

   @Override
   public final void wrap(SingleEmitterObserver observer) {
      EmitterTask task = new EmitterTask(observer, (byte) 1);
      delegate.subscribe(task);
   }
}
