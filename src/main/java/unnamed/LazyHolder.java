/*
 * Bundles a DataStoreSerializer scope with a creator function and an initializer. The class also
 * holds a static insertion-ordered set and a lock object shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyHolder {
   /**
    * LinkedHashSet is not synchronized itself, so it keeps insertion order but concurrent access
    * needs outside coordination.
    */
   public static final LinkedHashSet instances = new LinkedHashSet<>();
   public static final Object lock = new Object();
   public final DataStoreSerializer scope;
   public final Function1 creator;
   public final Function0 initializer;

   public LazyHolder(DataStoreSerializer scope, Function1 creator, Function0 initializer) {
      this.scope = scope;
      this.creator = creator;
      this.initializer = initializer;
   }
}
