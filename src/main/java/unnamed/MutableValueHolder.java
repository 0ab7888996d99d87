/*
 * Keeps a MapAccessState in a MutableState, loaded from a DispatchFunction0 built over the given
 * MapDataStore. refresh reloads the state from that source but keeps the current
 * isSubscriptionActive flag. setValue changes only that flag. Both replace the state through
 * updateState.
 */
package unnamed;

public final class MutableValueHolder {
   public final DispatchFunction0 source;
   public final MutableState state;
   
   public MutableValueHolder(MapDataStore provider) {
      super();
      DispatchFunction0 supplier = new DispatchFunction0(provider, (byte) 19);
      this.source = supplier;
      // The source is read once here, and getValue casts the result, so it must be a
      // MapAccessState.
      this.state = ResultState.of(this.source.invoke());
   }
   
   public final MapAccessState getValue() {
      return (MapAccessState)this.state.getValue();
   }
   
   // Reloads the value from the source while keeping the current flag
   public final void refresh() {
      MapAccessState value = MapAccessState.withSubscriptionActive((MapAccessState)this.source.invoke(), this.getValue().isSubscriptionActive);
      this.state.updateState(null, value);
   }
   
   public final void setValue(boolean value) {
      MapAccessState updated = MapAccessState.withSubscriptionActive(this.getValue(), value);
      this.state.updateState(null, updated);
   }
}
