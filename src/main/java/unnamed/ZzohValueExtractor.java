/*
 * Shared stateless Function that casts its input to zzoh and returns its timestamp; any other
 * input type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.function.Function;

public final class ZzohValueExtractor implements Function {
   public static final ZzohValueExtractor INSTANCE = new ZzohValueExtractor();

   @Override
   public final Object apply(Object value) {
      return ((zzoh) value).timestamp;
   }
}
