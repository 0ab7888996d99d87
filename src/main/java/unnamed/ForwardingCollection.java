/*
 * Base class that forwards every SelectorIndex query to the index returned by delegate(), which
 * subclasses supply. Each call passes its arguments through unchanged. collect, collectAll and
 * filter are not final, so subclasses may override them, while the other queries always forward.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class ForwardingCollection implements SelectorIndex {
   public abstract SelectorIndex delegate();

   @Override
   public final Set asSet() {
      return this.delegate().asSet();
   }

   @Override
   public final NavigationContext select(Identifier name, LookupLocation location) {
      return this.delegate().select(name, location);
   }

   @Override
   public Collection collect(Identifier name, LookupLocation location) {
      return this.delegate().collect(name, location);
   }

   @Override
   public Collection collectAll(Identifier name, LookupLocation location) {
      return this.delegate().collectAll(name, location);
   }

   @Override
   public final Set keys() {
      return this.delegate().keys();
   }

   @Override
   public final Set values() {
      return this.delegate().values();
   }

   @Override
   public Collection filter(ClassConstants kindFilter, Function1 nameFilter) {
      return this.delegate().filter(kindFilter, nameFilter);
   }

   /**
    * Follows nested forwarding wrappers recursively and returns the first delegate that is not
    * itself a ForwardingCollection. delegate() is called again at each step, so it must return the
    * same object each time. A cycle of wrappers recurses until the stack overflows.
    */
   public final SelectorIndex unwrapDelegate() {
      SelectorIndex result;
      if (this.delegate() instanceof ForwardingCollection) {
         result = this.delegate();
         result = ((ForwardingCollection) result).unwrapDelegate();
      } else {
         result = this.delegate();
      }

      return result;
   }
}
