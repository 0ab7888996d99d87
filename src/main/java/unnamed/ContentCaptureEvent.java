package unnamed;

/**
 * Holds one content capture event, made of an id, a timestamp, a type and an optional structure
 * holder, with value equality over all four fields.
 */
public final class ContentCaptureEvent {
   public final int id;
   public final long timestamp;
   public final ContentCaptureEventType type;
   public final TypedHolder structureCompat;

   public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, TypedHolder structureCompat) {
      this.id = id;
      this.timestamp = timestamp;
      this.type = type;
      this.structureCompat = structureCompat;
   }

   public final int getId() {
      return this.id;
   }

   public final ContentCaptureEventType getType() {
      return this.type;
   }

   public final TypedHolder getStructureCompat() {
      return this.structureCompat;
   }

   @Override
   public final String toString() {
      return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
   }

   @Override
   public final int hashCode() {
      // The id hash is multiplied by 31 and the timestamp is mixed in. The type and then the
      // structure hash follow, with null counting as 0, so equal events hash alike.
      int result = HashUtils.addLongHash(Integer.hashCode(this.id) * 31, 31, this.timestamp);
      int withType = (this.type.hashCode() + result) * 31;
      TypedHolder structureCompat = this.structureCompat;
      return withType + (structureCompat == null ? 0 : structureCompat.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ContentCaptureEvent) {
            ContentCaptureEvent event = (ContentCaptureEvent)other;
            // The type is compared by reference, and the structure holders through a null-safe
            // equals, so two null holders match.
            if (this.id == event.id && this.timestamp == event.timestamp && this.type == event.type && ComposeParcelUtils.nullSafeEquals(this.structureCompat, event.structureCompat)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
