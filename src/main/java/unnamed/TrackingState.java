/*
 * Holds a listener together with two sets of pending keys and active keys, which start empty.
 */
package unnamed;

import java.util.HashSet;

public final class TrackingState {
   public final HashSet pendingKeys = new HashSet<>();
   public final HashSet activeKeys = new HashSet<>();
   public final TrackingListener listener;

   public TrackingState(TrackingListener listener) {
      this.listener = listener;
   }
}
