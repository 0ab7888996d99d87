/*
 * Looks up android.os.SystemProperties.get(String, String) by reflection once, at class load.
 * getMethod is null if that lookup fails.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesAccess {
   public static final Method getMethod;

   static {
      Method method = null;
      try {
         Class<?> propertiesClass = Class.forName("android.os.SystemProperties");
         method = propertiesClass.getMethod("get", new Class[]{String.class, String.class});
         propertiesClass.getMethod("getInt", new Class[]{String.class, Integer.TYPE});
         propertiesClass.getMethod("getLong", new Class[]{String.class, Long.TYPE});
         propertiesClass.getMethod("getBoolean", new Class[]{String.class, Boolean.TYPE});
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // This runs even when a later lookup throws, so getMethod stays set when only getInt,
         // getLong or getBoolean is missing.
         getMethod = method;
      }

   }
}
