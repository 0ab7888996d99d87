/*
 * Immutable value holding a photo entry's identifiers, path, checksum, note, creation time and
 * order; equality, hashing and text form cover all six fields.
 */
package unnamed;

public final class MarkerPhotoItem {
   public final String uuid;
   public final String relativePath;
   public final String sha256;
   public final String note;
   public final RealmInstantType createdAt;
   public final int order;

   public MarkerPhotoItem(String uuid, String relativePath, String sha256, String note, RealmInstantType createdAt, int order) {
      this.uuid = uuid;
      this.relativePath = relativePath;
      this.sha256 = sha256;
      this.note = note;
      this.createdAt = createdAt;
      this.order = order;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      boolean result = equal;
      if (this != other) {
         compare: {
            if (other instanceof MarkerPhotoItem) {
               MarkerPhotoItem item = (MarkerPhotoItem) other;
               // Every field must match, with order compared as an int; any mismatch or a
               // different type falls through the label to false.
               if (ObjectUtils.areEqual(this.uuid, item.uuid) && ObjectUtils.areEqual(this.relativePath, item.relativePath) && ObjectUtils.areEqual(this.sha256, item.sha256) && ObjectUtils.areEqual(this.note, item.note) && ObjectUtils.areEqual(this.createdAt, item.createdAt) && this.order == item.order) {
                  break compare;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier chain over the fields in declaration order; uuid must be non-null
      // because hashCode is called on it directly, while a null createdAt contributes 0.
      int hash = HashHelper.mixString(HashHelper.mixString(HashHelper.mixString(this.uuid.hashCode() * 31, 31, this.relativePath), 31, this.sha256), 31, this.note);
      RealmInstantType created = this.createdAt;
      int withCreated = (hash + (created == null ? 0 : created.hashCode())) * 31;
      return Integer.hashCode(this.order) + withCreated;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.startBuilder("MarkerPhotoItem(uuid=", this.uuid, ", relativePath=", this.relativePath, ", sha256=");
      HashUtils.appendPairs(builder, this.sha256, ", note=", this.note, ", createdAt=");
      return builder.append(this.createdAt).append(", order=").append(this.order).append(")").toString();
   }
}
