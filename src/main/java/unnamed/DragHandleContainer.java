package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

/**
 * Where a bottom sheet places its drag handle: a box as wide as the sheet, with the handle at its
 * top centre.
 */
public final class DragHandleContainer {
    private DragHandleContainer() {
    }

    /** Composes handle inside the box; changed carries the handle's slot flags in bits 1-3. */
    public static void show(ComposableLambda handle, Composer composer, int changed) {
        MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.TOP_CENTER, false);
        int keyHash = NodeUpdater.currentKeyHash(composer);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        ActionHandler2 materialized = BaseHost.materialize(composer, (ActionHandler2) PaddingPresets.HORIZONTAL_FILL);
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
        ((Function2) handle).invoke(composer, changed & 0xe);
        composer.endNode();
    }
}
