/*
 * Exposes a mode constant that is always 0. Its static block catches any Throwable from the class
 * lookup in a Failure3, so the lookup cannot stop this class from loading.
 */
package unnamed;

public abstract class ClassValueSupport {

   public static final int mode;

   static {
      mode = 0;
      // Probes for java.lang.ClassValue; the outcome is not stored
      Object result;
      try {
         result = Class.forName("java.lang.ClassValue");
      } catch (Throwable e) {
         result = new Failure3(e);
      }

      if(!(result instanceof Failure3)) {
         Class clazz = (Class)result;
         result = Boolean.TRUE;
      }

      Boolean fallback = Boolean.FALSE;
      // A failed lookup resolves to false and a found class resolves to true.
      Boolean available = (Boolean)(result instanceof Failure3 ? fallback : result);
   }

}
