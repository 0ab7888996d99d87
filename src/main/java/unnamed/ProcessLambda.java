/*
 * A Compose content lambda that emits one row layout node: a selectable, horizontally filling row
 * with vertically centred children, filled by the wrapped ComposableLambdaImpl. invoke follows the
 * Compose convention of a Composer plus a changed bitmask, always returns Unit, and either builds
 * the node or skips the whole group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProcessLambda implements Function2 {
    public final ActionHandler2 scope;
    public final boolean readOnly;
    public final RegistryLookup registry;
    public final boolean debug;
    public final Function0 onComplete;
    public final ComposableLambdaImpl onProgress;

    public ProcessLambda(ActionHandler2 scope, boolean readOnly, RegistryLookupImpl schema, boolean debug, Function0 onComplete, ComposableLambdaImpl content) {
        this.scope = scope;
        this.readOnly = readOnly;
        this.registry = schema;
        this.debug = debug;
        this.onComplete = onComplete;
        this.onProgress = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // (changed & 3) != 2 tells the composer the inputs may have changed. When it declines to
        // execute, skipToGroupEnd keeps the composer in step without emitting anything.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ModifierChain role = new ModifierChain(4);
            Function0 onComplete = this.onComplete;
            // The modifier is built from the stored scope, flags, registry and onComplete with a
            // ModifierChain role, then extended with horizontal fill. It is materialized against
            // the composer before being set on the node.
            ActionHandler2 modifier = SelectableModifiers.selectable(this.scope, this.readOnly, this.registry, this.debug, role, onComplete).then(PaddingPresets.HORIZONTAL_FILL);
            VerticalBias alignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(SpaceDistributor.SPACING, alignment, composer, 54);
            int keyHash = PlatformUtils.hashOf(composer);
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ActionHandler2 combinedModifier = BaseHost.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Node emission must stay in this order: start the node, create it when inserting or
            // reuse it otherwise, set its properties, run the content, then endNode to close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            PlatformUtils.getOrPut(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            PlatformUtils.getOrPut(composer, compositionLocalMap, ValuePolicies.setCompositionLocalMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insertion, or when the remembered value
            // differs from the current one.
            if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            PlatformUtils.getOrPut(composer, combinedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The content runs inside the node with the row scope singleton and 6 as its changed
            // flags.
            this.onProgress.invoke(SingletonHolder2.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
