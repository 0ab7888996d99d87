package unnamed;

public final class PointerHoverIconNode extends PointerIconNode {
   public PointerHoverIconNode(PointerIcon icon, DpTouchBoundsExpansion touchBoundsExpansion) {
      super(icon, touchBoundsExpansion);
   }

   @Override
   public final void displayIcon(DefaultValues2 node) {
      PointerIconService service = (PointerIconService)RequestPriority.currentValueOf(this, LocalLayoutDirection.serviceLocal);
      if (service != null) {
         OwnerHolder op = (OwnerHolder)service;
         // Fall back to the default icon when none is given
         if (node == null) {
            node = EmptyObjectArray.DEFAULT_ICON;
         }

         PointerIconApi.INSTANCE.setPointerIcon(op.owner, node);
      }

   }

   @Override
   public final Object getTraverseKey() {
      return "androidx.compose.ui.input.pointer.PointerHoverIcon";
   }
}
