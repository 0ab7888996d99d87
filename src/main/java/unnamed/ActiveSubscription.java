/*
 * Holds the LayerHost that owns a subscription and an active flag that starts out true.
 */
package unnamed;

public final class ActiveSubscription implements SubscriptionHandle {
   public ActiveSubscription(LayerHost owner) {
      this.owner = owner;
      this.active = true;
   }

   public final LayerHost owner;
   public boolean active;
}
