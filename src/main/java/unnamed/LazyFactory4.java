/*
 * Holds a key, a factory and a private lock, with a volatile cached slot that other threads can
 * read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyFactory4 {
   public volatile CachedStore cached;
   public final String key;
   public final Function1 factory;
   public final Object lock;

   public LazyFactory4(String key, RemoteConfigLoader configLoader, Function1 factory, HasSupertype scope) {
      this.key = key;
      this.factory = factory;
      this.lock = new Object();
   }
}
