/*
 * Mutable int box starting at 0, printed with its value and identity hash.
 */
package unnamed;

public final class IntRef {
   public int element = 0;

   @Override
   public final String toString() {
      int element = this.element;
      StringBuilder builder = new StringBuilder();
      builder.append("IntRef(element = ");
      builder.append(element);
      builder.append(")@");
      int hash = this.hashCode();
      ContinuationInterceptorHelper.checkRadix(16);
      // Radix 16 keeps the sign, so a hash of -255 prints as -ff.
      String hex = Integer.toString(hash, 16);
      hex.getClass();
      builder.append(hex);
      return builder.toString();
   }
}
