package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The plain layout composable: one layout node measured by the given policy, with the modifier
 * applied, whose children are the nodes the content emits. Recomposition restarts it through
 * RecomposeWrapper kind 1.
 */
public final class ModifierLayouts {
    private ModifierLayouts() {
    }

    public static void layout(ActionHandler2 modifier, MeasurePolicy policy, ContinuationBlock content, Composer composer, int changed) {
        composer.startRestartGroup(1725976829);
        // 4 changed and 2 unchanged for modifier, 32 and 16 for policy, 256 and 128 for content.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(policy) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            int keyHash = NodeUpdater.currentKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ActionHandler2 nodeModifier = BaseHost.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // The node is created on first insertion and reused on later passes.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.uiNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.update(composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());
            // The content's slot (256/128) moved down to the first slot.
            content.invoke(composer, dirty >> 6 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeWrapper(modifier, policy, content, changed, (byte) 1));
        }
    }
}
