/*
 * Wraps a single double as a value object.
 */
package unnamed;

public final class DoubleValue2 {
   public final double value;

   public DoubleValue2(double value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object o) {
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which
      // keeps equals consistent with Double.hashCode.
      return this == o ? true : o instanceof DoubleValue2 && java.lang.Double.compare(this.value, ((DoubleValue2)o).value) == 0;
   }

   @Override
   public int hashCode() {
      return java.lang.Double.hashCode(this.value);
   }

   @Override
   public String toString() {
      return "DoubleValue(value=" + this.value + ")";
   }
}
