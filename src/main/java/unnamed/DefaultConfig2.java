package unnamed;

public final class DefaultConfig2 {
   public static final MultiTypeHolder config;

   static {
      // Built once in the static initializer, and every reader shares this holder.
      MultiTypeHolder holder = new MultiTypeHolder((byte)19, false);
      // The load state is only tracked once the emoji support has been set up.
      holder.delegate = TextFormatter.isConfigured() ? holder.fetchAsync() : null;
      config = holder;
   }
}
