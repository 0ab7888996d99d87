/*
 * Runnable whose run step is chosen by the mode byte fixed at construction. Mode 23 comes from the
 * ComponentHolder constructor, which also stores that holder as owner. The two Executor
 * constructors set mode 1 or 0 and leave owner null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask implements Runnable {
   public final byte mode;
   public final Executor executor;
   /** Kind 23: the transport's work initializer (ComponentHolder kind 1). */
   public Object owner;

   public ExecutorTask(GnssCallbackAdapter owner, Executor executor) {
      this.mode = 1;
      this.executor = executor;
   }

   private final void placeholderFirst() {
   }

   private final void placeholderSecond() {
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      // Mode 23 is tested first because it is also nonzero. Only on this path is owner set, and it
      // is cast to ComponentHolder.
      if (mode == 23) {
         // Kind 23: the transport's work initializer reschedules, under the store's guard, every
         // delivery context that still holds events.
         ComponentHolder initializer = (ComponentHolder) this.owner;
         ((Repository) initializer.fourth).runCriticalSection(new TaskCallbackDispatcher(initializer, (byte) 19));
      } else if(mode != 0) {
         this.placeholderSecond();
      } else {
         this.placeholderFirst();
      }
   }

   public ExecutorTask(GnssCallbackAdapter owner, Executor executor, int marker) {
      this.mode = 0;
      this.executor = executor;
   }

   /**
    * The mode is taken as given, and executor stays null for tasks built here.
    */
   public ExecutorTask(ComponentHolder workInitializer, byte mode) {
      this.mode = mode;
      this.executor = null;
      this.owner = workInitializer;
   }
}
