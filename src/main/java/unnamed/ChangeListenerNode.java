/*
 * Node with two flags and a callback: isTransient reports the mutable enabled flag, isFrozen
 * reports the final expanded flag, and bind passes the given listener to onChange.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeListenerNode extends BaseNode implements Bindable {
   public boolean enabled;
   public final boolean expanded;
   public Function1 onChange;

   public ChangeListenerNode(boolean enabled, boolean expanded, Function1 onChange) {
      this.enabled = enabled;
      this.expanded = expanded;
      this.onChange = onChange;
   }

   @Override
   public final boolean isFrozen() {
      return this.expanded;
   }

   @Override
   public final boolean isTransient() {
      return this.enabled;
   }

   @Override
   public final void bind(ResultListener3 listener) {
      this.onChange.invoke(listener);
   }
}
