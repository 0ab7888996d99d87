/*
 * Calls the delegate at most once, using double-checked locking, and caches its result. The fields
 * are transient, so a deserialized copy calls the delegate again.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier4, Serializable {
   public final Supplier4 delegate;
   public transient volatile boolean initialized;
   public transient Object value;

   public MemoizingSupplier(Supplier4 delegate) {
      // Fails fast with NullPointerException on a null delegate.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      if (!this.initialized) {
         synchronized(this) {
            if (!this.initialized) {
               Object t = this.delegate.get();
               this.value = t;
               // The volatile flag is written after the value, so any reader that sees true also
               // sees the value.
               this.initialized = true;
               return t;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      return new StringBuilder("Suppliers.memoize(").append(this.initialized ? "<supplier that returned " + this.value + ">" : this.delegate).append(")").toString();
   }
}
