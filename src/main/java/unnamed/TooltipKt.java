/*
 * Composable tooltip surfaces. TooltipBox computes dirty flags from the caller's changed bits,
 * fills in default size, shape and colors unless defaults may be kept, and draws a surface whose
 * content wraps the caller's content with that size and color. RichTooltipBox remembers an anchor
 * state and a tooltip state, runs a transition on the busy state, and renders the tooltip and the
 * wrapped content through the position provider. Each function registers a restart lambda with its
 * final arguments so recomposition can call it again.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public abstract class TooltipKt {
   public static final Padding TooltipPadding = new Padding(8.0F, 4.0F, 8.0F, 4.0F);

   public static final void TooltipBox(TooltipState state, ActionHandler2 modifier, float size, Dispatcher3 shape, long contentColor, long containerColor,
      ComposableLambdaImpl content, Composer composer, int changed) {
      composer.startRestartGroup(-343758958);
      int dirty;
      // When the caller has not set the state bits, the composer is asked whether state changed,
      // by equality or by instance depending on bit 8. The answer is stored as 4 if it changed and
      // 2 if not.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The remaining parameters are not compared. Fixed bits are ORed in instead, with extra bits
      // added when the caller left their slots clear.
      int dirty1 = dirty | 0xdb0;
      if ((changed & 0x6000) == 0) {
         dirty1 = dirty | 0x2db0;
      }

      if ((0x30000 & changed) == 0) {
         dirty1 |= 0x10000;
      }

      int dirty2 = 0x6c00000 | ((0x180000 & changed) == 0 ? dirty1 | 0x80000 : dirty1);
      if ((0x30000000 & changed) == 0) {
         dirty2 |= composer.changedInstance(content) ? 536870912 : 268435456;
      }

      ActionHandler2 usedModifier;
      Dispatcher3 usedShape;
      // The body runs only when shouldExecute agrees, given the masked dirty flags and bit 1.
      // Otherwise the group is skipped and the caller's modifier and shape are kept.
      if (composer.shouldExecute((0x12492493 & dirty2) != 306783378, dirty2 & 1)) {
         composer.startDefaults();
         int flags;
         // With bit 1 set in changed and defaults still valid, the passed values are reused.
         // Otherwise size, shape, both colors and the modifier take their defaults, and the
         // arguments are discarded.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            flags = dirty2 & ~0x3fe000;
            usedModifier = modifier;
            usedShape = shape;
         } else {
            size = Dimens.defaultHeight;
            usedShape = TypeMappings2.resolveTypeFor(ShapeToken.CornerExtraSmall, composer);
            contentColor = CompositionLocalReader.readColor(Features.CONTENT_COLOR, composer);
            containerColor = CompositionLocalReader.readColor(Features.CONTAINER_COLOR, composer);
            flags = dirty2 & ~0x3fe000;
            usedModifier = EmptyModifier.INSTANCE;
         }

         composer.endDefaults();
         composer.startReplaceGroup(-1719831991);
         composer.endReplaceGroup();
         ComposableLambdaImpl tooltipContent = ByteUtils.rememberState(-1573998995, new TooltipContentLambda(size, contentColor, content), composer);
         // Shifting flags right by 9 moves later parameters' bits into the positions the surface
         // call reads, and only the masked ranges are passed on.
         int shifted = flags >> 9;
         SurfaceKt.surface(usedModifier, usedShape, containerColor, 0L, 0.0F, 0.0F, tooltipContent, composer,
            0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
         usedShape = shape;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives the resolved modifier, size, shape and colors together with
         // the original changed bits.
         scope.updateScope(new TooltipBoxRestartLambda(state, usedModifier, size, usedShape, contentColor, containerColor, content, changed));
      }
   }

   public static final void RichTooltipBox(SourceReader positionProvider, ComposableLambdaImpl tooltip, BusyStateHolder state, ActionHandler2 modifier,
      boolean focusable, ComposableLambdaImpl content, Composer composer, int changed) {
      composer.startRestartGroup(-293753984);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(tooltip) ? 32 : 16;
      }

      // State uses the same equality-or-instance choice as in TooltipBox, stored here as 256 or
      // 128, and unchecked slots get fixed bits.
      int dirty1 = ((changed & 0x180) == 0
         ? dirty | (((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128)
         : dirty) | 0xdb6c00;
      if ((0x6000000 & changed) == 0) {
         dirty1 |= composer.changedInstance(content) ? 67108864 : 33554432;
      }

      ActionHandler2 usedModifier;
      if (composer.shouldExecute((0x2492493 & dirty1) != 38347922, dirty1 & 1)) {
         StateTransition transition = ContentBuilder.createTransition(state.busyState, "tooltip transition", composer, 48);
         // The anchor state is created once and reused through remember on later recompositions.
         Object remembered = composer.rememberedValue();
         Object empty = ProtocolConstants.DEFAULT_CODE;
         if (remembered == empty) {
            remembered = BoundsSupplier.createState(null);
            composer.updateRememberedValue(remembered);
         }

         SettableValue anchorState = (SettableValue) remembered;
         Object rememberedState = composer.rememberedValue();
         // A fresh TooltipState is created and remembered on the first composition only.
         if (rememberedState == empty) {
            new RequiredValueSupplier(anchorState, (byte) 3);
            rememberedState = new TooltipState();
            composer.updateRememberedValue(rememberedState);
         }

         TooltipState tooltipState = (TooltipState) rememberedState;
         ComposableLambdaImpl wrappedContent = ByteUtils.rememberState(-23901870, new ActionLambda4(anchorState, content, (byte) 9), composer);
         LocalDensityKey.render(
            positionProvider,
            ByteUtils.rememberState(-527401546, new TooltipAnchorLambda(transition, tooltip, tooltipState), composer),
            state,
            wrappedContent,
            composer,
            dirty1 & 0xe | 0x6000030 | dirty1 & 0x380 | dirty1 & 0x1c00 | 0xe000 & dirty1 | 0x70000 & dirty1 | 0x380000 & dirty1
               | dirty1 & 0x1c00000
         );
         // After rendering, the restart lambda gets the empty modifier and focusable true in place
         // of the arguments.
         usedModifier = EmptyModifier.INSTANCE;
         focusable = true;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ActionLambda3(positionProvider, tooltip, state, usedModifier, focusable, content, changed));
      }
   }
}
