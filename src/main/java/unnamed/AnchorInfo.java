/*
 * Immutable value object with field-by-field equality. hashCode, equals and toString all use the
 * same three fields, so equal anchors hash alike.
 */
package unnamed;

/**
 * Direction, offset and selectable id of an anchor.
 */
public final class AnchorInfo {
   public final TextDirection direction;
   public final int offset;
   public final long selectableId;

   public AnchorInfo(TextDirection direction, int offset, long selectableId) {
      this.direction = direction;
      this.offset = offset;
      this.selectableId = selectableId;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnchorInfo)) {
         return false;
      } else {
         AnchorInfo that = (AnchorInfo)other;
         // Directions are compared by reference, not with equals.
         if (this.direction != that.direction) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else {
            return this.selectableId == that.selectableId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines direction and offset through HashFormat.hashStep with factor 31, then adds the
      // Long hash of selectableId.
      int result = this.direction.hashCode() * 31;
      int mixed = HashFormat.hashStep(this.offset, result, 31);
      return Long.hashCode(this.selectableId) + mixed;
   }

   @Override
   public final String toString() {
      // Produces text such as AnchorInfo(direction=…, offset=3, selectableId=7).
      StringBuilder builder = new StringBuilder("AnchorInfo(direction=").append(this.direction).append(", offset=")
            .append(this.offset).append(", selectableId=");
      return HashFormat.appendAndBuild(this.selectableId, ")", builder);
   }
}
