/*
 * Value object holding a layout child's weight, fill flag and cross-axis alignment, with equality,
 * hashing and text all built from those three fields.
 */
package unnamed;

public final class RowColumnParentData {
   public HorizontalAlignmentWrapper crossAxisAlignment = null;
   public boolean fill = true;
   public float weight = 0.0F;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RowColumnParentData)) {
         return false;
      } else {
         RowColumnParentData data = (RowColumnParentData)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Float.hashCode below.
         if (Float.compare(this.weight, data.weight) != 0) {
            return false;
         } else if (this.fill != data.fill) {
            return false;
         } else if (!ComposeParcelUtils.nullSafeEquals(this.crossAxisAlignment, data.crossAxisAlignment)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int weightHash = Float.hashCode(this.weight);
      boolean fill = this.fill;
      // The weight hash times 31 is mixed with fill by HashUtils.combineHash; the alignment hash,
      // or 0 when null, is then added, and the sum is multiplied by 31.
      int hash = HashUtils.combineHash(weightHash * 31, 31, fill);
      HorizontalAlignmentWrapper alignment = this.crossAxisAlignment;
      int alignmentHash;
      if (alignment == null) {
         alignmentHash = 0;
      } else {
         alignmentHash = alignment.hashCode();
      }

      return (hash + alignmentHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RowColumnParentData(weight=");
      builder.append(this.weight);
      builder.append(", fill=");
      builder.append(this.fill);
      builder.append(", crossAxisAlignment=");
      builder.append(this.crossAxisAlignment);
      // flowLayoutData is always printed as null; there is no such field here.
      builder.append(", flowLayoutData=");
      builder.append((Object)null);
      builder.append(")");
      return builder.toString();
   }
}
