/*
 * Composable body that shows one state of a transition by wrapping content in a layout node whose
 * modifier carries an alpha animated between 0 and 1. Alpha 1 means the transition's state equals
 * value. The current state is remembered per CheckedState unless the transition is seeking, and
 * the target and segment states come from lazily remembered readers. Together these feed
 * createTransitionAnimation, with a spec derived from onToggle. The node is emitted with a
 * top-start measure policy, and content is invoked inside it with value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedToggleContent extends AbstractFunction implements Function2 {
    public final CheckedState checked;
    public final ConfigMarker onToggle;
    public final Object value;
    public final ContinuationBlock content;

    public AnimatedToggleContent(CheckedState z, ConfigMarker fl, Object obj, ContinuationBlock x) {
        super(2);
        this.checked = z;
        this.onToggle = fl;
        this.value = obj;
        this.content = x;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Passed as the changed-flags argument to the nested calls below.
        Integer zero = 0;
        // The first argument is false when the low two bits of the changed flags equal 2. If
        // shouldExecute returns false, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TransitionSpecLambda specLambda = new TransitionSpecLambda(onToggle);
            SizePair converter = AnimationStates.floatConverter;
            CheckedState checkedState = this.checked;
            boolean seeking = checkedState.isSeeking();
            Object empty = Composer.Companion.getEmpty();
            Object currentState;
            // Outside seeking, the current state is remembered per checkedState and read with the
            // snapshot's read observer reset. The finally block restores that observer even if
            // getCurrentState throws.
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                boolean changed = composer.changed(checkedState);
                currentState = composer.rememberedValue();
                if (changed || currentState == empty) {
                    TraceScope snapshot = ByteUtils.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    TraceScope previousSnapshot = ByteUtils.resetObserverIfCurrent(snapshot);
                    try {
                        currentState = checkedState.getCurrentState();
                    } finally {
                        ByteUtils.restoreSnapshot(snapshot, previousSnapshot, readObserver);
                    }
                    composer.updateRememberedValue(currentState);
                }
                composer.endReplaceGroup();
            } else {
                // While seeking, the state is read directly on every pass; the empty group keeps
                // the group structure parallel to the other branch.
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                currentState = checkedState.getCurrentState();
            }

            // alpha is 1 while the transition's state equals the state this content shows
            composer.startReplaceGroup(1378811975);
            Object state = this.value;
            // Example: if the current state equals value and the target state differs, initial
            // alpha is 1 and target alpha is 0, so this content fades out.
            float initialAlpha = ObjectUtils.areEqual(currentState, state) ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float initial = initialAlpha;
            boolean targetChanged = composer.changed(checkedState);
            Object targetHolder = composer.rememberedValue();
            // Keyed on checkedState: a new CheckedState instance rebuilds the reader; otherwise
            // the remembered reader is reused.
            if (targetChanged || targetHolder == empty) {
                targetHolder = StateHolder.createLazy(new TransitionStateReader(checkedState, (byte) 0));
                composer.updateRememberedValue(targetHolder);
            }
            Object targetState = ((ObservableValue) targetHolder).getValue();
            composer.startReplaceGroup(1378811975);
            float targetAlpha = ObjectUtils.areEqual(targetState, state) ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float target = targetAlpha;
            boolean segmentChanged = composer.changed(checkedState);
            Object segmentHolder = composer.rememberedValue();
            if (segmentChanged || segmentHolder == empty) {
                // This second reader's value is handed to the spec lambda to choose the animation
                // spec.
                segmentHolder = StateHolder.createLazy(new TransitionStateReader(checkedState, (byte) 1));
                composer.updateRememberedValue(segmentHolder);
            }
            TransitionAnimationState alpha = TransitionAnimations.createTransitionAnimation(checkedState, initial, target,
                    (ConfigMarker) specLambda.invoke(((ObservableValue) segmentHolder).getValue(), composer, zero),
                    converter, composer, 0);
            boolean alphaChanged = composer.changed(alpha);
            Object layerBlock = composer.rememberedValue();
            // The layer block is rebuilt only when the animation object changes.
            if (alphaChanged || layerBlock == empty) {
                layerBlock = new LayerBlockLambda(alpha, (byte) 2);
                composer.updateRememberedValue(layerBlock);
            }
            Function1 block = (Function1) layerBlock;
            ActionHandler2 modifier = ConstantsHolder.withSemantics(EmptyModifier.INSTANCE, block);
            MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 materialized = BaseHost.materialize(composer, modifier);
            // A node is created on first composition and reused afterwards. The key hash is set
            // only when inserting, while policy, locals and modifier go through NodeUpdater.set.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting()) {
                composer.apply(keyHash, setKeyHash);
            }
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // Called between startReusableNode and endNode, so content's output becomes this
            // node's children.
            content.invoke(state, composer, zero);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
