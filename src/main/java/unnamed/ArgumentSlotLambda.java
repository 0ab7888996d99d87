package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A slot's content composed in a box laid out against a neighbouring slot. kind 2: a menu item's
 * text, in a box taking the row's remaining width, 12 in from the start when the item has a
 * leading icon (neighbour) and flush otherwise.
 */
public final class ArgumentSlotLambda implements Function2 {
    public final Function2 neighbour;
    public final Function2 content;
    public final byte kind;

    public ArgumentSlotLambda(Function2 neighbour, Function2 content, byte kind) {
        this.neighbour = neighbour;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // Runs when something changed or the caller forces it; otherwise the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float start = this.neighbour != null ? 12.0F : 0.0F;
            ActionHandler2 modifier = PaddingPresets.paddingAll(new WeightElement(1.0F, true), start, 0.0F, 0.0F, 0.0F);
            MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
            int keyHash = NodeUpdater.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 materialized = BaseHost.materialize(composer, modifier);
            // The node is created on first insertion and reused on later passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.updateNode(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            this.content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
