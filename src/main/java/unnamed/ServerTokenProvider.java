/*
 * Exposes a string flag named "__phenotype_server_token" with an empty default. Its config and
 * store are built once at class load, and getServerToken reads the flag.
 */
package unnamed;

public abstract class ServerTokenProvider {
   public static final ProviderRegistry TOKEN_STORE;
   public static final StringProperty TOKEN_FLAG;
   /**
    * cachedToken is volatile, so a write made on one thread is seen by reads on others. It starts
    * as null.
    */
   public static volatile String cachedToken;

   static {
      ConfigMapper connectionInfo = ConfigMapper.packageNameLookup;
      int defaultValue = FlagDefaults.defaultFlags;
      RegularImmutableSet2 excludedExperiments = RegularImmutableSet2.EMPTY_SET;
      // The request key pairs the package lookup with true and an empty excluded set. It becomes
      // the kind of the shared config.
      RequestKey key = new RequestKey(connectionInfo, true, excludedExperiments);
      ErrorDomain config = new ErrorDomain();
      config.kind = key;
      TOKEN_STORE = new ProviderRegistry(config, (byte)4);
      // TOKEN_FLAG shares the same config object as TOKEN_STORE.
      TOKEN_FLAG = new StringProperty("__phenotype_server_token", config, "");
      cachedToken = null;
   }

   public static String getServerToken() {
      // The flag is read on every call and cast to String.
      return (String)TOKEN_FLAG.get();
   }
}
