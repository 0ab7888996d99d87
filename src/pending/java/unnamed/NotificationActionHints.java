/*
 * Sets a notification action builder's emphasis hint or style hint to the value 0.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionHints {
   public static void applyNoEmphasisHint(Notification.Action.Builder builder) {
      builder.setEmphasisHint(0);
   }

   public static void applyDefaultStyleHint(Notification.Action.Builder builder) {
      builder.setStyleHint(0);
   }
}
