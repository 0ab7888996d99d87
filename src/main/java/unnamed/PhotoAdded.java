/*
 * PhotoChange variant that records one added photo. Equality, hashing and text all delegate to the
 * wrapped photo. That photo must be non-null, because equals and hashCode call it directly.
 */
package unnamed;

public final class PhotoAdded implements PhotoChange {
   public final MarkerPhotoItem photo;

   public PhotoAdded(MarkerPhotoItem photo) {
      this.photo = photo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PhotoAdded) {
            PhotoAdded added = (PhotoAdded)other;
            if (this.photo.equals(added.photo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.photo.hashCode();
   }

   @Override
   public final String toString() {
      return "Added(photo=" + this.photo + ")";
   }
}
