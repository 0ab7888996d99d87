package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a dropdown menu's surface (CacheUtils.DropDownMenu): a column 8 dp inside at top
 * and bottom, as wide as its widest item, scrolling vertically with the menu's scroll state, with
 * the menu items in it.
 */
public final class WorkerTransition implements Function2 {
    public final ActionHandler2 modifier;
    public final FlowStateHolder scrollState;
    public final ComposableLambdaImpl content;

    public WorkerTransition(ActionHandler2 modifier, FlowStateHolder scrollState, ComposableLambdaImpl content) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ActionHandler2 columnModifier = ScrollModifiers.verticalScroll(ScrollModifiers.widthIntrinsicMax(ComposeParcelUtils.paddingSymmetricModifier(this.modifier, 0.0F, 8.0F)), this.scrollState);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, RealmTransport.START_EDGE, composer, 0);
            int keyHash = PlatformUtils.hashOf(composer);
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ActionHandler2 combinedModifier = BaseHost.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            PlatformUtils.getOrPut(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            PlatformUtils.getOrPut(composer, compositionLocalMap, ValuePolicies.setCompositionLocalMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            PlatformUtils.getOrPut(composer, combinedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            this.content.invoke(SingletonHolder2.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
