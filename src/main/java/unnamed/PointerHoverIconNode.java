/*
 * Pointer-icon node that shows its icon by setting it on the owner of the composition-local
 * pointer icon service, and identifies itself in node traversal by a fixed key.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class PointerHoverIconNode extends PointerIconNode {
   public PointerHoverIconNode(PointerIcon icon, DpTouchBoundsExpansion touchBoundsExpansion) {
      super(icon, touchBoundsExpansion);
   }

   @Override
   public final void displayIcon(DefaultValues2 node) {
      // When no service is provided, nothing happens; a provided service is cast to OwnerHolder to
      // reach its owner.
      PointerIconService service = (PointerIconService)NodeLocals.currentValueOf(this, CompositionLocalsKt.getLocalPointerIconService());
      if (service != null) {
         OwnerHolder op = (OwnerHolder)service;
         // Fall back to the default icon when none is given
         if (node == null) {
            node = DefaultValues2.defaultMode;
         }

         PointerIconApi.INSTANCE.setPointerIcon(op.owner, node);
      }

   }

   @Override
   public final Object getTraverseKey() {
      return "androidx.compose.ui.input.pointer.PointerHoverIcon";
   }
}
