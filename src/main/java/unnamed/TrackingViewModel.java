/*
 * Keeps the latest LayoutNode5 passed to onEvent in a state holder that starts as null and uses a
 * synchronized policy. It also attaches a pointer input node whose callback points back to this
 * model.
 */
package unnamed;

public final class TrackingViewModel extends DelegatingNodeHolder implements ResultListener, ManifestCodec {
   public final ParcelableMutableState state;
   /**
    * Not final, so the store can be replaced after construction.
    */
   public TrackingStore store;

   @Override
   public final void onEvent(LayoutNode5 node) {
      this.state.setValue(node);
   }

   public TrackingViewModel(TrackingStore store) {
      super();
      this.store = store;
      this.state = new ParcelableMutableState(null, ValuePolicies.synchronizedPolicy);
      PointerCallback callback = new PointerCallback(this, (byte)4);
      MotionEventState emptyModifier = PointerInputModifiers.emptyModifier;
      this.attach(new PointerInputNode(null, null, callback));
   }
}
