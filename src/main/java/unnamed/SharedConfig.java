/*
 * At class load, builds the AesSivParameters key format once, with key size 64 and TINK_KEY_2 in
 * the builder's extra field, and exposes it as sharedConfig. Any exception goes to
 * FirestoreErrorMapper.throwWrapped.
 */
package unnamed;

public abstract class SharedConfig {
   public static final AesSivParameters sharedConfig;

   static {
      // Stays null if the error handler returns instead of throwing.
      AesSivParameters parameters = null;
      try {
         KeyTemplateBuilder builder = AesSivParameters.createBuilder();
         builder.setKeySize(64);
         builder.extra = PrefixTypeConstant.TINK_KEY_2;
         parameters = builder.toKeyFormat();
      } catch (Exception e) {
         FirestoreErrorMapper.throwWrapped(e);
      }

      sharedConfig = parameters;
   }
}
