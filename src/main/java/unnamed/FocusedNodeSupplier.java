/*
 * Supplies one of two values about a focus owner, chosen by a mode byte. Mode 0 returns whether
 * the owner is attached. Any other mode finds the focus target rectangle for the owner's node, or
 * null when the node is detached or its focus state rules out a target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusedNodeSupplier implements Function0 {
   public final byte modeFlags;
   public final Animatable3 owner;

   public FocusedNodeSupplier(Animatable3 owner, byte modeFlags) {
      this.modeFlags = modeFlags;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      byte mode = this.modeFlags;
      Animatable3 owner = this.owner;

      switch(mode) {
         case 0:
      {
         return owner.isAttached;
      }
      default: {
            LayoutNode2 node = owner.node;
            // A detached node has no focus state to query, so null is returned first.
            if (!((ModifierNode)node).node.isAttached) {
               return null;
            }

            FocusState state = node.focusState();
            Rect2 target;
            switch(state.ordinal()) {
               case 0:
               case 1:
               case 2:
                  // With a focused child the node resolves its own target; otherwise the target is
                  // taken from the view's focus owner's active node, given this node's owner.
                  if (state.hasFocusedChild()) {
                     target = node.findFocusTarget(null);
                  } else {
                     LayoutNode2 focused = ((FocusManager)((DebugOverlayView)ResultUtils.requireView(node)).getFocusOwner()).getActiveNode();
                     target = focused != null ? focused.findFocusTarget(ResultUtils.ownerOf(node)) : null;
                  }
                  break;
               // The fourth focus state never yields a target.
               case 3:
                  target = null;
                  break;
               default:
                  DispatchHelper.throwNoWhenBranch();
                  target = null;
               }
            return target;
         }
      }
   }
}
