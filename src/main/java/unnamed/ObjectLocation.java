/*
 * Value pair of a group number and an optional data offset. Equality and hashing both treat a null
 * offset as a real value, so two null offsets match.
 */
package unnamed;

public final class ObjectLocation {
   public final int group;
   public final Integer dataOffset;

   public ObjectLocation(int group, Integer dataOffset) {
      this.group = group;
      this.dataOffset = dataOffset;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof ObjectLocation)) {
         return false;
      }

      if(this.group != ((ObjectLocation)other).group) {
         return false;
      }

      // nullSafeEquals lets a null offset equal only another null offset.
      return ComposeParcelUtils.nullSafeEquals(this.dataOffset, ((ObjectLocation)other).dataOffset);
   }

   @Override
   public final int hashCode() {
      // Hash is 31 * group plus the offset's hash, or plus 0 when the offset is null. For example,
      // group 2 with offset 5 gives 62 + 5 = 67.
      int result = Integer.hashCode(this.group) * 31;
      Integer dataOffset = this.dataOffset;
      int offsetHash;
      if(dataOffset == null) {
         offsetHash = 0;
      } else {
         offsetHash = dataOffset.hashCode();
      }

      return result + offsetHash;
   }

   @Override
   public final String toString() {
      return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
   }
}
