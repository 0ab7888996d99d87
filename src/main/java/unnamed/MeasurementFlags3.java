/*
 * When the class initializes, creates two named boolean flags with the value true through the
 * token store's registry and keeps them in static fields.
 */
package unnamed;

public final class MeasurementFlags3 {
   public static final BooleanFlag nullSafelistFlag;
   public static final BooleanFlag safelistFlag;

   static {
      ProviderRegistry registry = ServerTokenProvider.TOKEN_STORE;
      nullSafelistFlag = registry.createFlag("measurement.service.store_null_safelist", true);
      safelistFlag = registry.createFlag("measurement.service.store_safelist", true);
   }
}
