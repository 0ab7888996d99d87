/*
 * Static setup creates the shared TaskDispatcher2 instance after probes whose results are
 * discarded. getCallerClassName returns the class name reported by VMStack.getStackClass2, or null
 * when that call throws, for example where the method is absent.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class CallerStack extends LoggerPlatform {
   public static final TaskDispatcher2 instance;

   static {
      // The results of these probes are not used.
      try {
         Class.forName("dalvik.system.VMStack").getMethod("getStackClass2");
         String callerName = getCallerClassName();
         ErrorReporter2.class.getName().equals(callerName);
      } catch (Throwable e) {
      }

      String fingerprint = Build.FINGERPRINT;
      if (fingerprint != null) {
         "robolectric".equals(fingerprint);
      }

      instance = new TaskDispatcher2((byte)0);
   }

   public static String getCallerClassName() {
      try {
         return VMStack.getStackClass2().getName();
      } catch (Throwable e) {
         return null;
      }
   }
}
