package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One item of a context menu (SlotContent): a row as wide as the menu, 112 to 280 dp wide and at
 * least 48 dp high, with 12 dp of padding at each side, that runs onClick when clicked while
 * enabled. It shows the leading icon, when there is one, in a 24 dp box, given the icon color,
 * and then the label on one line in the text color, 12 dp after the icon; a disabled item uses
 * the disabled colors. Recomposition restarts it through ActionLambda3 variant 1.
 */
public final class ComposableHelper {
    private ComposableHelper() {
    }

    public static void render(String label, boolean enabled, ContextMenuColors colors, ActionHandler2 modifier, Function3 leadingIcon, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1185263711);
        // Three bits per parameter in argument order: 4 changed and 2 unchanged for label, 32 and
        // 16 for enabled, and so on up to 0x20000 and 0x10000 for onClick.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            ActionHandler2 rowModifier = Clickables.clickable(modifier, enabled, label, onClick, 0).then(PaddingPresets.HORIZONTAL_FILL);
            rowModifier = SizeModifiers.sizeIn(rowModifier, 112.0f, 48.0f, 280.0f, 0).then(new PaddingElement(12.0f, 0.0f, 12.0f, 0.0f, true));
            startNode(composer, RowLayout.measurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0), rowModifier);
            if (leadingIcon == null) {
                composer.startReplaceGroup(-1185263712);
            } else {
                composer.startReplaceGroup(-1185263713);
                startNode(composer, DrawUtils.measurePolicy(RealmTransport.CENTER, false), SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f));
                leadingIcon.invoke(new Color2(enabled ? colors.iconColor : colors.disabledIconColor), composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            ActionHandler2 textModifier = new WeightElement(1.0f, true);
            if (leadingIcon != null) {
                textModifier = textModifier.then(new PaddingElement(12.0f, 0.0f, 0.0f, 0.0f, true));
            }
            // Only the modifier, the color and maxLines are given; 0x2bb10 leaves the rest at
            // Text's defaults.
            ContentBuilder.Text(label, textModifier, enabled ? colors.textColor : colors.disabledTextColor, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0x2bb10);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda3(label, enabled, colors, modifier, leadingIcon, onClick, changed));
        }
    }

    /** Opens a layout node measured by policy, with the modifier applied; the caller ends it. */
    static void startNode(Composer composer, MeasurePolicy policy, ActionHandler2 modifier) {
        int keyHash = NodeUpdater.currentKeyHash(composer);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ActionHandler2 nodeModifier = BaseHost.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeFactories.uiNodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.update(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
            NodeUpdater.applyCompositeKeyHash(keyHash, composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        NodeUpdater.update(composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());
    }
}
