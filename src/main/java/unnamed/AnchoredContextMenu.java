/*
 * Supplies a context menu's content and its position from an anchor's placement state, mapping the
 * stored offset from the anchor's coordinates through window coordinates into the caller's
 * coordinates.
 */
package unnamed;

public final class AnchoredContextMenu implements ContextMenuSource {
   public final TrackingViewModel anchor;
   public final long offset;

   public AnchoredContextMenu(TrackingViewModel anchor, long offset) {
      this.anchor = anchor;
      this.offset = offset;
   }

   @Override
   public final MenuContent data() {
      return CoreUtils.createFilteredFlow(this.anchor);
   }

   @Override
   public final Rect2 resolve(ColorSpace coordinates) {
      // The packed position becomes a rectangle whose packed size is 0L.
      return ComposeParcelUtils.packedRect(this.resolvePacked(coordinates), 0L);
   }

   @Override
   public final long resolvePacked(ColorSpace coordinates) {
      ColorSpace anchorCoordinates = (ColorSpace) this.anchor.state.getValue();
      // A null state means the anchor hasn't been placed; that path reports through
      // Checks.illegalState and then returns 0L, as does a false isSrgb.
      if (anchorCoordinates != null) {
         if (anchorCoordinates.isSrgb()) {
            return coordinates.fromWindow(anchorCoordinates.toWindow(this.offset));
         }

         return 0L;
      } else {
         Checks.illegalState("Tried to open context menu before the anchor was placed.");
         Logger2.reset();
         return 0L;
      }
   }
}
