/*
 * An immutable descriptor of a list property: its storage CoreType plus nullable and computed
 * flags, with equality over all three.
 */
package unnamed;

public final class ListPropertyType implements PropertyTypeDescriptor {
   public final CoreType storageType;
   public final boolean isNullable;
   public final boolean isComputed;

   public ListPropertyType(CoreType storageType, boolean isNullable, boolean isComputed) {
      this.storageType = storageType;
      this.isNullable = isNullable;
      this.isComputed = isComputed;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof ListPropertyType)) {
         return false;
      } else {
         ListPropertyType that = (ListPropertyType)other;
         // storageType is compared by identity, so two descriptors match only when they hold the
         // same CoreType instance.
         if(this.storageType != that.storageType) {
            return false;
         } else if(this.isNullable != that.isNullable) {
            return false;
         } else if(this.isComputed != that.isComputed) {
            return false;
         } else {
            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // combineHash folds in the storage type hash and isNullable. isComputed then adds Boolean's
      // hash, 1231 for true or 1237 for false.
      int combined = HashUtils.combineHash(this.storageType.hashCode() * 31, 31, this.isNullable);
      return Boolean.hashCode(this.isComputed) + combined;
   }

   @Override
   public final String toString() {
      return HashUtils.appendAndClose(")",
            new StringBuilder("ListPropertyType(storageType=").append(this.storageType).append(", isNullable=").append(this.isNullable)
            .append(", isComputed="), this.isComputed);
   }
}
