/*
 * Adapts a SettableValue to ValueSource2: getValue ignores the map argument and returns the
 * state's current value, so each read sees later changes.
 */
package unnamed;

public final class DynamicValueHolder implements ValueSource2 {
   public final SettableValue state;

   public DynamicValueHolder(SettableValue mutableValue) {
      state = mutableValue;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DynamicValueHolder)) {
         return false;
      } else {
         DynamicValueHolder other = (DynamicValueHolder)o;
         // Holders are equal only when they wrap the very same SettableValue instance.
         return state == other.state;
      }
   }

   @Override
    public final Object getValue(SmallImmutableMap set) {
      return state.getValue();
   }

   /**
    * Uses the state's own hash, so holders that equals treats as equal (same state instance) hash
    * alike.
    */
   @Override
   public final int hashCode() {
      return state.hashCode();
   }

   @Override
   public final String toString() {
      return "DynamicValueHolder(state=" + state + ")";
   }
}
