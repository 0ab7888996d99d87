/*
 * Creates the named java.util.logging logger on first use and caches it for later calls.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
   public volatile Logger logger;
   public final String name;
   public final NullLazy lock = new NullLazy((byte) 2);

   public LazyLogger(Class loggedClass) {
      this.name = loggedClass.getName();
   }

   public final Logger getLogger() {
      Logger current = this.logger;
      if (current != null) {
         return current;
      }

      // The volatile read above skips the lock once the logger is set; the second read inside the
      // lock stops two threads from both creating it.
      synchronized (lock) {
         current = this.logger;
         if (current == null) {
            return this.logger = Logger.getLogger(this.name);
         }
      }

      return current;
   }
}
