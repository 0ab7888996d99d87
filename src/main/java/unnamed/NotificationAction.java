/*
 * Holds one notification action: an optional icon built from a resource id, a length-limited
 * title, the intent to fire, an empty extras bundle and generated replies allowed. When an icon
 * exists and its stored type is -1, the type is read from the wrapped platform icon, through
 * NotificationApi on API 28 and up or by reflection before that. An icon whose type resolves to 2
 * also records its resource id in resId.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public final class NotificationAction {
   public boolean valid;
   public final Bundle extras;
   public final boolean allowGeneratedReplies;
   public IconCompat icon;
   public int resId;
   public final PendingIntent actionIntent;
   public final CharSequence title;

   public NotificationAction(int iconResId, CharSequence title, PendingIntent actionIntent) {
      IconCompat compat;
      // A zero id means no icon, so icon stays null and resId stays 0.
      if (iconResId == 0) {
         compat = null;
      } else {
         compat = IconCompat.createWithResource(null, "", iconResId);
      }

      Bundle bundle = new Bundle();
      this.valid = true;
      this.icon = compat;
      if (compat != null) {
         int type = compat.mType;
         if (type == -1) {
            Object iconObject = compat.mObj1;
            if (Build.VERSION.SDK_INT >= 28) {
               type = NotificationApi.getIconType(iconObject);
            } else {
               // older platforms expose the icon type only through reflection
               try {
                  type = (Integer)iconObject.getClass().getMethod("getType").invoke(iconObject);
               } catch (IllegalAccessException e) {
                  Objects.toString(iconObject);
                  type = -1;
               } catch (InvocationTargetException e) {
                  Objects.toString(iconObject);
                  type = -1;
               } catch (NoSuchMethodException e) {
                  Objects.toString(iconObject);
                  type = -1;
               }
            }
         }

         // Any reflection failure leaves type at -1, so only an icon that resolves to type 2 sets
         // resId.
         if (type == 2) {
            this.resId = compat.getResId();
         }
      }

      this.title = NotificationBuilder.limitCharSequence(title);
      this.actionIntent = actionIntent;
      this.extras = bundle;
      this.allowGeneratedReplies = true;
      this.valid = true;
   }
}
