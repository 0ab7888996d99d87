/*
 * Property reference to Timestamp.seconds: INSTANCE carries the name and JVM getter signature, and
 * get casts its argument to Timestamp and returns the seconds as a boxed Long.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class TimestampSecondsProperty extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final TimestampSecondsProperty INSTANCE = new TimestampSecondsProperty(Timestamp.class, "seconds", "getSeconds()J", 0);

   public TimestampSecondsProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public final Object get(Object p0) {
      return Long.valueOf(((Timestamp) p0).seconds);
   }
}
