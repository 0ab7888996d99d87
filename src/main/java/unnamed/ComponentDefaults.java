/*
 * Composable pieces for a toggle chip whose colors follow its checked state. ToggleChipWithIcons
 * fills in defaults and packs icon and label into one content lambda, then calls ToggleChip.
 * ToggleChip wraps that content and calls ColoredSwitch, which animates between the checked and
 * unchecked colors and provides the result as the local content color. ContentSlots emits a layout
 * node that holds optional text and icon children. Each function brackets its work in a restart
 * group and hands the restart scope a lambda that captures its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComponentDefaults {
   public static final float defaultColor;
   public static final float defaultSize;
   public static final float smallPadding;
   public static final float mediumPadding;
   public static final float tinyPadding;
   public static final long defaultDelayMillis;

   static {
      TokenSet tokens = DesignTokens.tokens;
      defaultColor = DesignTokens.primaryColor;
      defaultSize = 72.0F;
      smallPadding = 16.0F;
      mediumPadding = 14.0F;
      tinyPadding = 6.0F;
      defaultDelayMillis = LayoutDrawUtils.packIntToLong(20);
   }

   /**
    * Slot layout in changed and dirty: checkedColor 0, uncheckedColor 1, checked 2, content 3,
    * each three bits wide and starting at bit 1 (masks 0xe, 0x70, 0x380, 0x1c00).
    */
   public static final void ColoredSwitch(long checkedColor, long uncheckedColor, boolean checked, ComposableLambdaImpl content, Composer composer, int changed) {
      composer.startRestartGroup(-833145221);
      // Each argument gets two bits in the dirty mask: changed (high) or unchanged (low).
      int dirty;
      // A nonzero slot in changed means the caller already supplied that argument's state, so the
      // composer is asked only when the slot is zero.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(checkedColor) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(uncheckedColor) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(checked) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }

      // 0x492 selects the "unchanged" bit of all four slots (2 + 16 + 128 + 1024 = 1170), so the
      // body may be skipped only when every argument reports unchanged; bit 0 is passed on as a
      // separate flag.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Boolean target = checked;
         // Shifting by 6 moves the checked slot (0x380) into the first slot (0xe), which is the
         // position updateTransition reads for its first argument.
         int shifted = dirty >> 6;
         // The transition's target follows checked, and the colors below are read from its current
         // and target states so the animation runs between them.
         StateTransition toggle = TransitionAnimations.updateTransition(target, null, composer, shifted & 0xe, 2);
         androidx.compose.runtime.MutableState checkedState = toggle.targetState;
         boolean targetChecked = (Boolean) checkedState.getValue();
         // Each color pick sits in its own replaceable group with the same key, so the group
         // structure is the same whichever color is chosen.
         composer.startReplaceableGroup(-1069234984);
         long targetColor = targetChecked ? checkedColor : uncheckedColor;
         composer.endReplaceGroup();
         ColorSpace colorSpace = Color2.colorSpace(targetColor);
         boolean spaceChanged = composer.changed(colorSpace);
         Object remembered = composer.rememberedValue();
         // The SizePair built from the mapper and an inverse bound to the color space is rebuilt
         // only when the target color's space changes or nothing is remembered yet; otherwise the
         // stored pair is reused.
         if (spaceChanged || remembered == Composer.Companion.getEmpty()) {
            TransformFunction mapper = TransformFunction.METRICS_MAPPER;
            DispatchFunction inverse = new DispatchFunction(colorSpace, (byte) 0);
            SizePair created = new SizePair(mapper, inverse);
            composer.updateRememberedValue(created);
            remembered = created;
         }

         SizePair converter = (SizePair) remembered;
         boolean enabledChecked = (Boolean) toggle.getCurrentState();
         composer.startReplaceableGroup(-1069234984);
         long initialColor = enabledChecked ? checkedColor : uncheckedColor;
         composer.endReplaceGroup();
         Color2 initial = new Color2(initialColor);
         boolean currentChecked = (Boolean) checkedState.getValue();
         composer.startReplaceableGroup(-1069234984);
         long currentColor = currentChecked ? checkedColor : uncheckedColor;
         composer.endReplaceGroup();
         Color2 current = new Color2(currentColor);
         TransitionSegment flags = toggle.getSegment();
         composer.startReplaceableGroup(1058649156);
         ThrottleParams effects;
         // Only the segment from unchecked to checked uses DefaultEffects; every other segment,
         // including checked to unchecked, uses FastEffects.
         if (flags.isTransitioning(Boolean.FALSE, Boolean.TRUE)) {
            composer.startReplaceableGroup(272207019);
            effects = AnimationSpecs.specFor(AudioMode.DefaultEffects, composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(272326989);
            effects = AnimationSpecs.specFor(AudioMode.FastEffects, composer);
            composer.endReplaceGroup();
         }

         composer.endReplaceGroup();
         // colorState holds the animated color between initial and current, driven by the spec and
         // converter chosen above.
         AnimatedValue colorState = TransitionAnimations.animate(toggle, initial, current, effects, converter, composer, 0);
         PolicyHolder contentColor = ContentColors.local;
         Color2 color = (Color2) colorState.getValue();
         long packedColor = color.packed;
         // Masking with 0x70 carries the content slot (originally 0xc00) into the second slot,
         // where CompositionLocalProvider reads its content argument.
         androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(contentColor.provides(color), (Function2) content, composer, shifted & 0x70 | 8);
      } else {
         // Skipping leaves the content emitted by the last run in place.
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda captures the arguments and the original changed flags, so this scope can be
         // rerun without its caller.
         scope.updateScope(new ComposableLambda(checkedColor, uncheckedColor, checked, content, changed));
      }

   }

   /**
    * Slot layout: checked 0, onClick 1, modifier 2, enabled 3, checkedColor 4, uncheckedColor 5, a
    * null argument 6, content 7.
    */
   public static final void ToggleChip(boolean checked, Function0 onClick, ActionHandler2 modifier, boolean enabled, long checkedColor, long uncheckedColor, ComposableLambdaImpl content, Composer composer, int changed) {
      composer.startRestartGroup(-1573136853);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(checked) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(checkedColor) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(uncheckedColor) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(null) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
      }

      // 4793490 is the sum of the eight "unchanged" bits (2, 16, 128, 1024, 8192, 65536, 524288,
      // 4194304), so the body is skipped only when all eight slots report unchanged.
      if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
         composer.startDefaults();
         // With bit 0 set and defaults still valid, the defaults section is skipped; nothing is
         // computed inside it, so both paths reach endDefaults the same way.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         RegistryLookupImpl spec = RegistryLookupImpl.create(2, checkedColor);
         // The chip body is remembered under a fixed key and captures modifier, checked, spec,
         // enabled, onClick and the caller's content; ColoredSwitch then renders it inside the
         // animated content color.
         ComposableLambdaImpl chipContent = ByteUtils.rememberState(1128552423, new ProcessLambda(modifier, checked, spec, enabled, onClick, content), composer);
         int shifted = dirty >> 12;
         // Remaps flags into ColoredSwitch's order: checkedColor's slot 4 shifted right 12 lands
         // in slot 0 (0xe), uncheckedColor's slot 5 lands in slot 1 (0x70), checked's slot 0
         // shifted left 6 lands in slot 2 (0x380), and 0xc00 fills slot 3 for the new content
         // lambda.
         ColoredSwitch(checkedColor, uncheckedColor, checked, chipContent, composer, dirty << 6 & 0x380 | (shifted & 0x70 | (shifted & 0xe | 0xc00)));
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ActionInvoker3(checked, onClick, modifier, enabled, checkedColor, uncheckedColor, content, changed));
      }

   }

   /**
    * Slot layout: checked 0, onClick 1, modifier 2, enabled 3, icon 4, label 5, checkedColor 6,
    * uncheckedColor 7; only the first three are checked with the composer, and the other slots
    * take the fixed constant.
    */
   public static final void ToggleChipWithIcons(boolean checked, Function0 onClick, ActionHandler2 modifier, boolean enabled, Function2 icon, Function2 label, long checkedColor, long uncheckedColor, Composer composer, int changed) {
      composer.startRestartGroup(1015017965);
      int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x6480c00;
      // 38347922 is 0x2492492, the "unchanged" bit of each of nine slots, one more than the eight
      // summed in ToggleChip.
      if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
         composer.startDefaults();
         int resolved;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // Clearing bits 19 to 24 drops the flags of both color slots, since the defaults
            // branch may replace those values.
            resolved = dirty & 0xfe07ffff;
         } else {
            // Defaults: both colors follow the current content color and the chip is enabled.
            uncheckedColor = ((Color2) composer.consume(ContentColors.local)).packed;
            resolved = dirty & 0xfe07ffff;
            enabled = true;
            checkedColor = uncheckedColor;
         }

         composer.endDefaults();
         ComposableLambdaImpl iconContent;
         // A null icon still opens and closes a group with its own key, so the two branches keep
         // the same group structure.
         if (icon == null) {
            composer.startReplaceableGroup(1830899669);
            composer.endReplaceGroup();
            iconContent = null;
         } else {
            composer.startReplaceableGroup(1830899670);
            iconContent = ByteUtils.rememberState(-1745256900, new IconLambda(icon, (byte) 6), composer);
            composer.endReplaceGroup();
         }

         // The modifier gets an extra layout element before it is passed on; checked and onClick
         // keep slots 0 and 1, 0xc00000 marks the new content in slot 7, and 0x180c00 fills slots
         // 3 and 6 for enabled and the null argument.
         ToggleChip(checked, onClick, LayoutBlockElement.withLayout(modifier, new ActionDispatcher5((byte) 1)), enabled, checkedColor, uncheckedColor,
               ByteUtils.rememberState(-906085472, new SlotLambda(iconContent, label), composer), composer,
               resolved & 0x70 | (resolved & 0xe | 0xc00000) | 0x180c00);
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ToggleChipWithIconsLambda(checked, onClick, modifier, enabled, icon, label, checkedColor, uncheckedColor, changed));
      }

   }

   /**
    * Slot layout: text 0, icon 1; either lambda may be null, and its child node is then left out.
    */
   public static final void ContentSlots(Function2 text, Function2 icon, Composer composer, int changed) {
      TextStyleConfig alignment = RealmTransport.TOP_START;
      composer.startRestartGroup(-1349901398);
      int dirty = changed | (composer.changedInstance(text) ? 4 : 2) | (composer.changedInstance(icon) ? 32 : 16);
      // 18 is 2 + 16, the "unchanged" bits of both slots.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         int textFlags = dirty & 0xe;
         // A slot value of 4 means the text lambda changed and 32 means the icon lambda changed;
         // either forces a new measure policy holding both lambdas.
         int invalid = (textFlags == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object remembered = composer.rememberedValue();
         if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = new FunctionHolder(text, icon, (byte) 1);
            composer.updateRememberedValue(remembered);
         }

         MeasurePolicy policy = (MeasurePolicy) remembered;
         int hash = PlatformUtils.hashOf(composer);
         androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         ActionHandler2 companion = EmptyModifier.INSTANCE;
         ActionHandler2 rootModifier = BaseHost.rememberModifier(composer, companion);
         // Each node follows the same sequence: start it, create or reuse it depending on
         // inserting, apply measure policy, locals, key hash and modifier, emit children, then
         // endNode.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 factory = NodeFactories.layoutNode;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         PlatformUtils.getOrPut(composer, policy, setPolicy);
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         PlatformUtils.getOrPut(composer, locals, setLocals);
         kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The composite key hash is written only when inserting or when it differs from the
         // remembered one, which avoids a redundant update.
         if (composer.getInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), hash)) {
            HashUtils.applyKeyHash(hash, composer, hash, setHash);
         }

         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         PlatformUtils.getOrPut(composer, rootModifier, setModifier);
         if (text != null) {
            composer.startReplaceableGroup(870361332);
            // Both children use the TOP_START measure policy; the text child also gets
            // smallPadding through the offset helper.
            ActionHandler2 textModifier = ComposeParcelUtils.offsetModifierDefault(ContinuationInterceptorHelper.layoutId(companion, "text"), smallPadding, 0.0F, 2);
            MeasurePolicy textPolicy = DrawUtils.measurePolicy(alignment, false);
            int textHash = PlatformUtils.hashOf(composer);
            androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 textNodeModifier = BaseHost.rememberModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            PlatformUtils.getOrPut(composer, textPolicy, setPolicy);
            PlatformUtils.getOrPut(composer, textLocals, setLocals);
            if (composer.getInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), textHash)) {
               HashUtils.applyKeyHash(textHash, composer, textHash, setHash);
            }

            PlatformUtils.getOrPut(composer, textNodeModifier, setModifier);
            // Passes the text slot bits unchanged, because text sits in slot 0 of both signatures.
            text.invoke(composer, textFlags);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(870466081);
            composer.endReplaceGroup();
         }

         if (icon != null) {
            composer.startReplaceableGroup(870494880);
            ActionHandler2 iconModifier = ContinuationInterceptorHelper.layoutId(companion, "icon");
            MeasurePolicy iconPolicy = DrawUtils.measurePolicy(alignment, false);
            int iconHash = PlatformUtils.hashOf(composer);
            androidx.compose.runtime.CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 iconNodeModifier = BaseHost.rememberModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            PlatformUtils.getOrPut(composer, iconPolicy, setPolicy);
            PlatformUtils.getOrPut(composer, iconLocals, setLocals);
            if (composer.getInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), iconHash)) {
               HashUtils.applyKeyHash(iconHash, composer, iconHash, setHash);
            }

            PlatformUtils.getOrPut(composer, iconNodeModifier, setModifier);
            // Shifting right by 3 moves the icon's slot 1 flags (0x70) into slot 0 (0xe), where
            // the icon lambda reads its own flags.
            icon.invoke(composer, dirty >> 3 & 0xe);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(870557345);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new JournalLambda(text, icon, changed, (byte) 11, false));
      }

   }
}
