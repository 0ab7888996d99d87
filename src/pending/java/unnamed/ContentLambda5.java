/*
 * Composable body that, unless the composer allows skipping, emits a UI node whose content is a
 * ContentLambda6 built from the captured values. It then configures the selection handle for the
 * text state and, in Cursor mode while enabled, draws the cursor handle inside its own replace
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
   public final GestureAction $selection;
   public final LegacyTextState $state;
   public final boolean $enabled;
   public final ScheduleSink $transition;
   public final HasSupertype $content;
   public final Function1 $onDismiss;
   public final Interval2 $properties;
   public final IndexMapper $shape;
   public final cr1 $colors;
   public final ListenerDispatcher $typography;
   public final int $$dirty;

   public ContentLambda5(GestureAction selection, LegacyTextState state, boolean enabled, ScheduleSink transition, HasSupertype content, Function1 onDismiss, Interval2 properties, IndexMapper shape, cr1 colors, ListenerDispatcher typography, int dirty) {
      this.$selection = selection;
      this.$state = state;
      this.$enabled = enabled;
      this.$transition = transition;
      this.$content = content;
      this.$onDismiss = onDismiss;
      this.$properties = properties;
      this.$shape = shape;
      this.$colors = colors;
      this.$typography = typography;
      this.$$dirty = dirty;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      boolean showHandle = true;
      // The first argument is false only when the low two bits of changed equal 2; the composer
      // may then skip the body.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         LegacyTextState state;
         GestureAction selection;
         ContentLambda6 mainContent = new ContentLambda6(state = this.$state, selection = this.$selection, this.$transition, this.$content, this.$onDismiss, this.$properties, this.$shape, this.$colors, this.$typography, this.$$dirty);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ActionHandler2 modifier = BaseHost.rememberModifier(composer, EmptyModifier.INSTANCE);
         NodeCompanion.instance.getClass();
         composer.startReusableNode();
         // A new node is created while inserting; on recomposition the existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(NodeFactories.uiNodeFactory);
         } else {
            composer.useNode();
         }

         // The content lambda, composition locals, key hash and modifier are set on the emitted
         // node before endNode closes it.
         PlatformUtils.getOrPut(composer, mainContent, ValuePolicies.setContent);
         PlatformUtils.getOrPut(composer, localMap, ValuePolicies.setLocals);
         PlatformUtils.getOrPut(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
         PlatformUtils.emitUnit(composer);
         PlatformUtils.getOrPut(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
         composer.endNode();
         HandleState mode = state.getHandleMode();
         HandleState none = HandleState.None;
         boolean enabled = this.$enabled;
         // The handle is shown only for an active text state while enabled
         if (mode != none && state.getTextState() != null) {
            ColorSpace textState = state.getTextState();
            // Besides enabled, isSrgb on the text state must hold for the handle to show.
            if (!textState.isSrgb() || !enabled) {
               showHandle = false;
            }
         } else {
            showHandle = false;
         }

         // configure receives the final flag and runs in every case, whether the handle is shown
         // or not.
         LegacyTextFields.configure(selection, showHandle, composer, 0);
         if (state.getHandleMode() == HandleState.Cursor && enabled) {
            // Each branch opens its own replace group with a distinct key, so the group structure
            // stays consistent whether or not the cursor handle is drawn.
            composer.startReplaceGroup(-713510518);
            LegacyTextFields.drawCursorHandle(selection, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-713433638);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
