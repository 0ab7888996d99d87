/*
 * Listener4 that handles a ConnectionStatusResult in one of two ways chosen by kind. target is
 * cast to the subchannel type that each kind expects.
 */
package unnamed;

public final class ConditionalVisitor implements Listener4 {
   
   public final Listener4 listener;
   public final DelegatingValue2 target;
   public final byte kind;

   public ConditionalVisitor(DelegatingValue2 target, Listener4 listener, byte kind) {
      this.kind = kind;

      this.target = target;
      this.listener = listener;
   }

   @Override
   public final void onEvent( ConnectionStatusResult newState) {
      switch (this.kind) {
         case 0:
            // Kind 0 notifies listener first, then the forwarding subchannel's own stateListener.
            this.listener.onEvent(newState);
            StateForwardingSubchannel forwarding = (StateForwardingSubchannel)this.target;
            forwarding.stateListener.onEvent(newState);
            break;
         default:
            EjectableSubchannel subchannel = (EjectableSubchannel) this.target;
            // The state is recorded even while the subchannel is ejected, but listener hears of it
            // only when it is not ejected.
            subchannel.state = newState;
            if (!subchannel.ejected) {
               this.listener.onEvent(newState);
            }
      }

   }
}
