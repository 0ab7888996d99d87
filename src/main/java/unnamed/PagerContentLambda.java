/*
 * One composable lambda class whose content depends on kind, with the captured object typed per
 * case. Kind 0 is a dialog box, 1 a row, 2 a box whose content comes from an observable state, 3 a
 * plain box around a content lambda, and any other value shows text. Cases 0 to 3 emit one layout
 * node in the same order: read the key hash and local map, materialize the modifier, create or
 * reuse a node, set policy, locals, key hash and modifier, run the content, then end the node.
 * Every case skips its group when the change mask allows.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda implements Function2 {
    public final byte kind;
    public final Object captured;

    /**
     * captured must match kind: DialogContent for 0, RowContent for 1, a SettableValue holding a
     * Function2 for 2, a ComposableLambdaImpl for 3, and a String otherwise. A mismatch throws
     * ClassCastException in invoke.
     */
    public PagerContentLambda(final Object captured, final byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        // The composer's empty sentinel. A remembered slot equal to it means nothing has been
        // stored there yet.
        Object empty = Composer.Companion.getEmpty();
        Function0 factory = NodeFactories.uiNodeFactory;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = ((Number) o1).intValue();
                DialogContent dialog = (DialogContent) captured;
                // (changed & 3) == 2 means the caller reports the parameters unchanged.
                // shouldExecute, given that test and bit 0, decides whether to run the body or
                // keep the previous output with skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String paneTitle = Hashing.stringResource(com.ralbemex.ralbemex.R.string.m3c_dialog, composer);
                    ActionHandler2 modifier = (ActionHandler2) dialog.modifier;
                    DialogConfig dialogConfig = DialogConfigs.DEFAULT;
                    // Size bounds are applied to the caller's modifier first, and the semantics
                    // are chained after them with then, so both reach the dialog node.
                    ActionHandler2 sized = SizeModifiers.sizeIn(modifier, 280.0F, 0.0F, 560.0F, 10);
                    boolean titleChanged = composer.changed(paneTitle);
                    Object semantics = composer.rememberedValue();
                    // The semantics lambda is rebuilt only when the pane title changes or nothing
                    // is remembered yet, so recompositions with the same title reuse it.
                    if (titleChanged || semantics == empty) {
                        semantics = new WorkDatabaseAction(paneTitle, (byte) 2);
                        composer.updateRememberedValue(semantics);
                    }
                    ActionHandler2 withSemantics = sized.then(SemanticsModifiers.semantics(emptyModifier, false, (Function1) semantics));
                    // Top-start alignment with true, unlike cases 2 and 3, which pass false.
                    MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.TOP_START, true);
                    int keyHash = NodeUpdater.compositeKeyHash(composer);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ActionHandler2 materialized = BaseHost.materialize(composer, withSemantics);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    // On first insertion a node is created from the factory; on recomposition the
                    // node already at this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, policy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.update(composer, localMap, NodeSetters.SET_LOCAL_MAP);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten.
                    if (composer.getInserting() || !ObjectUtils.isEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.update(composer, materialized, NodeSetters.SET_MODIFIER);
                    ((ComposableLambdaImpl) dialog.content).invoke(composer, Integer.valueOf(0));
                    // endNode must pair with the startNode above; leaving it out would unbalance
                    // the composer's node nesting.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = ((Number) o1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    VerticalBias alignment = RealmTransport.LEFT;
                    ComposableLambdaImpl content = ((RowContent) captured).content;
                    // The row is laid out from the start with the row alignment, and its content
                    // runs in the row scope (SingletonHolder2).
                    RowMeasurePolicy policy = RowLayout.rowMeasurePolicy(Arrangements.START, alignment, composer, 54);
                    int keyHash = NodeUpdater.compositeKeyHash(composer);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ActionHandler2 materialized = BaseHost.materialize(composer, emptyModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, policy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.update(composer, localMap, NodeSetters.SET_LOCAL_MAP);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.getInserting() || !ObjectUtils.isEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.update(composer, materialized, NodeSetters.SET_MODIFIER);
                    content.invoke(SingletonHolder2.INSTANCE, composer, Integer.valueOf(6));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = ((Number) o1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This semantics lambda takes no inputs, so it is created once per slot and
                    // reused afterward.
                    Object semantics = composer.rememberedValue();
                    if (semantics == empty) {
                        semantics = new ActionDispatcher3((byte) 0);
                        composer.updateRememberedValue(semantics);
                    }
                    ActionHandler2 withSemantics = SemanticsModifiers.semantics(emptyModifier, false, (Function1) semantics);
                    ObservableValue state = (SettableValue) captured;
                    // Same top-start policy with false as case 3.
                    MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
                    int keyHash = NodeUpdater.compositeKeyHash(composer);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ActionHandler2 materialized = BaseHost.materialize(composer, withSemantics);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, policy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.update(composer, localMap, NodeSetters.SET_LOCAL_MAP);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.getInserting() || !ObjectUtils.isEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.update(composer, materialized, NodeSetters.SET_MODIFIER);
                    ((Function2) state.getValue()).invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                int changed = ((Number) o1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                    // A plain box with no semantics and no caller modifier around the captured
                    // lambda.
                    MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
                    int keyHash = NodeUpdater.compositeKeyHash(composer);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ActionHandler2 materialized = BaseHost.materialize(composer, emptyModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, policy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.update(composer, localMap, NodeSetters.SET_LOCAL_MAP);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.getInserting() || !ObjectUtils.isEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdater.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.update(composer, materialized, NodeSetters.SET_MODIFIER);
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int changed = ((Number) o1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The captured string is shown as text, with the remaining arguments passed as
                    // null, zero or false.
                    ContentBuilder.Text((String) captured, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
