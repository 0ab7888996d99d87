/*
 * Adapts several two-argument callbacks to one Function2, where the kind byte fixed at
 * construction picks the branch invoke runs. Kinds 0 and 1 pass the three captured objects and the
 * Composer in arg1 to a composable call. Kind 2 applies a scroll delta and totals what was
 * consumed. Every other kind is a composable body that remembers two coroutine blocks, launches
 * them as effects and renders content. Captured values are cast inside invoke, so each kind needs
 * the matching types.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value runs the
     * default composable body.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The int argument is not used. This overload forces third to be an ComposableLambdaImpl, as kinds
     * 0, 1 and the default branch expect.
     */
    public ActionLambda(Object first, Object second, ComposableLambdaImpl third, int ignored, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ActionHandler2 view = (ActionHandler2) first;
                GestureAction childAction = (GestureAction) second;
                ComposableLambdaImpl arguments = (ComposableLambdaImpl) third;
                Composer composer = (Composer) arg1;
                // arg2 is ignored here; the changed mask passed on comes from
                // Flags.changedMask(1), not from the caller.
                LegacyTextFields.invokeAction(view, childAction, arguments, composer, Flags.changedMask(1));
                return Unit.INSTANCE;
            }
            case 1: {
                PanelState state = (PanelState) first;
                PanelOptions options = (PanelOptions) second;
                ComposableLambdaImpl arguments = (ComposableLambdaImpl) third;
                Composer composer = (Composer) arg1;
                PanelComposables.render(state, options, arguments, composer, Flags.changedMask(385));
                return Unit.INSTANCE;
            }
            case 2: {
                FloatHolder3 consumed = (FloatHolder3) first;
                ScrollableNode scrollableNode = (ScrollableNode) second;
                CoroutineScopeHolder2 scope = (CoroutineScopeHolder2) third;
                float value = (Float) arg1;
                // The remaining delta is the new value minus what was already consumed; for
                // example, value 30 with 12 consumed sends 18 through applyReverse and toOffset.
                long offset = scrollableNode.toOffset(scrollableNode.applyReverse(value - consumed.value));
                ScrollableNode node = scope.node;
                float consumedDelta = scrollableNode.applyReverse(
                        scrollableNode.mainAxisComponent(node.performScroll(node.scrollLogic, offset, 1)));
                // Adding the reversed main-axis part of what performScroll used keeps consumed as
                // the running total for the next call.
                consumed.value += consumedDelta;
                return Unit.INSTANCE;
            }
            default: {
                WrappedComposition owner = (WrappedComposition) first;
                ComposeViewState state = (ComposeViewState) second;
                ComposableLambdaImpl arguments = (ComposableLambdaImpl) third;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The first argument is true unless the low two bits of changed are exactly 2; for
                // example, changed 6 gives false and may let the composer skip to the group end.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DebugOverlayView view = owner.view;
                    boolean invalid = composer.changed(owner);
                    Object v1 = composer.rememberedValue();
                    Object empty = ProtocolConstants.DEFAULT_CODE;
                    // A new DualActionCoroutine is stored only when owner changed or the slot
                    // still holds the DEFAULT_CODE sentinel.
                    if (invalid || v1 == empty) {
                        v1 = new DualActionCoroutine(owner, null, (byte) 0);
                        composer.updateRememberedValue(v1);
                    }
                    Utilities.launchedEffect(composer, view, (Function2) v1);
                    // The second block repeats the check in the next slot, so these
                    // rememberedValue calls must keep their order to read back their own values.
                    invalid = composer.changed(owner);
                    Object v5 = composer.rememberedValue();
                    if (invalid || v5 == empty) {
                        v5 = new DualActionCoroutine(owner, null, (byte) 1);
                        composer.updateRememberedValue(v5);
                    }
                    Utilities.launchedEffect(composer, view, (Function2) v5);
                    state.renderContent(view, arguments, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves third untyped, as kind 2 needs for its CoroutineScopeHolder2.
     */
    public ActionLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
