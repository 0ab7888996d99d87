package unnamed;

public abstract class Defaults5 {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      // Touches ReadHistory so that its class is initialized.
      int defaultValue = ReadHistory.DEFAULT_VALUE;
   }
}
