/*
 * Singleton that holds the shared Defaults3 and creates the ByteWrapper singleton if none exists
 * yet.
 */
package unnamed;

public final class ConfigHolder {
   public final Defaults3 config;
   public static final ConfigHolder INSTANCE = new ConfigHolder();
   
   public ConfigHolder() {
      Defaults3 defaults = Defaults3.INSTANCE;
      if(ByteWrapper.INSTANCE == null) {
         ByteWrapper.INSTANCE = new ByteWrapper((byte)27);
      }
      this.config = defaults;
   }
}
