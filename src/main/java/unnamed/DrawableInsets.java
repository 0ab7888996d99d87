/*
 * Reads a drawable's optical insets by reflection. A static initializer looks up
 * Drawable.getOpticalInsets and the four public fields of android.graphics.Insets once, when the
 * class loads. If any lookup fails, all handles are cleared and the feature is turned off.
 * getOpticalInsets then returns the shared empty rectangle whenever reflection is off, the API
 * level is 29 or higher, or a reflective call fails.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** @noinspection rawtypes*/
public abstract class DrawableInsets {

   public static Method getOpticalInsetsMethod;
   public static Field leftField;
   public static Field topField;
   public static Field rightField;
   public static Field bottomField;
   /**
    * Only true when all five members were found; getOpticalInsets checks it before touching any of
    * them.
    */
   public static boolean reflectionAvailable;

   static {
      try {
         Class insetsClass = Class.forName("android.graphics.Insets");
         getOpticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
         leftField = insetsClass.getField("left");
         topField = insetsClass.getField("top");
         rightField = insetsClass.getField("right");
         bottomField = insetsClass.getField("bottom");
         reflectionAvailable = true;
      } catch (NoSuchMethodException e) {
         // All handles are nulled, including any found before the failure, so a partial lookup
         // never leaves reflectionAvailable true.
         getOpticalInsetsMethod = null;
         leftField = null;
         topField = null;
         rightField = null;
         bottomField = null;
         reflectionAvailable = false;
      } catch (ClassNotFoundException e) {
         getOpticalInsetsMethod = null;
         leftField = null;
         topField = null;
         rightField = null;
         bottomField = null;
         reflectionAvailable = false;
      } catch (NoSuchFieldException e) {
         getOpticalInsetsMethod = null;
         leftField = null;
         topField = null;
         rightField = null;
         bottomField = null;
         reflectionAvailable = false;
      }
   }

   public static Rect getOpticalInsets(Drawable drawable) {
      // From API 29 onward, or when the lookup failed, reflection is skipped entirely and the
      // empty insets are returned.
      if (Build.VERSION.SDK_INT >= 29 || !reflectionAvailable) return InsetsDefaults.EMPTY;
      try {
         Object insets = getOpticalInsetsMethod.invoke(drawable);
         if (null != insets){
            // Copies the four int fields of the returned Insets into a new Rect, in left, top,
            // right, bottom order.
            return new Rect(leftField.getInt(insets), topField.getInt(insets),
                    rightField.getInt(insets), bottomField.getInt(insets));
         }
      } catch (IllegalAccessException ignored) {
      } catch (InvocationTargetException ignored) {
      }
      // Reached when the drawable returned null insets or a reflective call threw; the caller gets
      // the same empty value.
      return InsetsDefaults.EMPTY;
   }
}
