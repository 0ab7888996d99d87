package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask implements Runnable {
   public final byte mode;
   public final Executor executor;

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
      if(mode != 0) {
         this.placeholderSecond();
      } else {
         this.placeholderFirst();
      }
   }

   public ExecutorTask(GnssCallbackAdapter owner, Executor executor, int marker) {
      this.mode = 0;
      this.executor = executor;
   }
}
