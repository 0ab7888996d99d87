package unnamed;

public final class DefaultConfig2 {
   public static final MultiTypeHolder config;

   static {
      // Built once in the static initializer, and every reader shares this holder.
      MultiTypeHolder holder = new MultiTypeHolder((byte)19, false);
      // The delegate is only created when debug assertions are enabled.
      holder.delegate = TextFormatter.debugAssertionsEnabled() ? holder.fetchAsync() : null;
      config = holder;
   }
}
