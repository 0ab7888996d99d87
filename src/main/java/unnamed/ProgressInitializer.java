/*
 * Construction builds a CategoryFlags from minValue, null-checks CategoryFlags.CATEGORIES, and
 * passes minSize to AppUtils.fromValue. No fields are set.
 */
package unnamed;

public final class ProgressInitializer {
   public ProgressInitializer(int minValue, int minSize) {
      new CategoryFlags(minValue);
      CategoryFlags.CATEGORIES.getClass();
      AppUtils.fromValue(minSize);
   }
}
