package unnamed;

public final class MutableValueHolder {
   public final CachedSupplier source;
   public final MutableState state;
   
   public MutableValueHolder(StateProvider provider) {
      super();
      CachedSupplier supplier = new CachedSupplier(provider, (byte) 19);
      this.source = supplier;
      // The state starts from one read of the source made at construction time.
      this.state = MutableStates.create(this.source.invoke());
   }
   
   public final StateValue getValue() {
      return (StateValue)this.state.getValue();
   }
   
   // Reloads the value from the source while keeping the current flag
   public final void refresh() {
      // The flag is taken from the current state before the replacement is written, so it survives
      // the reload.
      StateValue value = StateValue.copy((StateValue)this.source.invoke(), this.getValue().isSubscriptionActive);
      this.state.updateState(null, value);
   }
   
   public final void setValue(boolean value) {
      // Only the flag changes; every other field is copied from the current value.
      StateValue updated = StateValue.copy(this.getValue(), value);
      this.state.updateState(null, updated);
   }
}
