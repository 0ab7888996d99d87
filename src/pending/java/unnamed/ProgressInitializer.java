package unnamed;

public final class ProgressInitializer {
   public ProgressInitializer(int minValue, int minSize) {
      new CategoryFlags(minValue);
      ErrorRegistry.CATEGORIES.getClass();
      AppUtils.fromValue(minSize);
   }
}
