package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A slot's content composed in a box of its own. kind 2: a menu item's leading icon, in a box at
 * least 24 wide (the list item's leading icon size); kind 7: a text field's container, in a box
 * that passes its minimum size on, so the container fills the field.
 */
public final class ContentSlotLambda implements Function2 {
    public final Function2 content;
    public final byte kind;

    public ContentSlotLambda(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // Runs when something changed or the caller forces it; otherwise the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ActionHandler2 modifier = this.kind == 7 ? EmptyModifier.INSTANCE
                    : EmptyModifier.INSTANCE.then(new DefaultMinSizeElement(24.0F, Float.NaN));
            MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.TOP_START, this.kind == 7);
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
