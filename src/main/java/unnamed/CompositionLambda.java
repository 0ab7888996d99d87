/*
 * A three-argument function whose kind byte selects one of three composable bodies, each given a
 * receiver, the Composer and an Integer change mask. Kind 0 reuses a remembered ContentSlotHolder,
 * clears it, lets params fill it and renders it with the ContextMenuColors. Kind 1 emits one Panel
 * per MenuAction in a list, each with a remembered Function0 handler. Any other kind remembers a
 * lazy state and a FlowOps built from it, launches an effect built from both, and returns the
 * modifier that params makes from a remembered factory. Each cached value is rebuilt only when its
 * slot is new or an input it depends on changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CompositionLambda implements Function3 {

    public final byte kind;
    public final Object registry;
    public final Function1 params;

    /**
     * Used for kind 0, where the registry holds the colors passed to ContentSlotHolder.Content.
     */
    public CompositionLambda(Function1 params, ContextMenuColors entries) {
        this.kind = 0;
        this.params = params;
        this.registry = entries;
    }

    /**
     * The registry's type must match the kind: ContextMenuColors for 0, a List of MenuAction for
     * 1, and a Function0 selector for any other kind, or the cast in invoke fails.
     */
    public CompositionLambda(Object registry, Function1 params, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.params = params;
    }

    @Override
    public final Object invoke(Object receiver, Object arg2, Object arg3) {
        byte kind = this.kind;
        // Compared with each rememberedValue result; a match means the slot holds nothing yet, so
        // a fresh value is built and stored.
        Object defaultCode = ProtocolConstants.DEFAULT_CODE;
        Function1 params = this.params;
        switch (kind) {
            case 0: {
                ContextMenuColors entries = (ContextMenuColors) this.registry;
                SingletonHolder2 ruleContext = (SingletonHolder2) receiver;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                // The body runs only when shouldExecute allows it, given two tests on the change
                // mask; otherwise skipToGroupEnd keeps the output of the previous pass.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Object memo = composer.rememberedValue();
                    if (memo == defaultCode) {
                        memo = new ContentSlotHolder();
                        composer.updateRememberedValue(memo);
                    }
                    ContentSlotHolder wrapper = (ContentSlotHolder) memo;
                    // The holder outlives recompositions, so it is emptied before params adds
                    // slots again; without this, slots from earlier passes would accumulate.
                    wrapper.slots.clear();
                    params.invoke(wrapper);
                    wrapper.Content(entries, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List actions = (List) this.registry;
                SingletonHolder2 ruleContext = (SingletonHolder2) receiver;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Each action gets its own test-tagged modifier, two content lambdas and a
                    // handler. The remembered values inside the loop are read in a fixed order per
                    // item.
                    for (MenuAction action : (Iterable<MenuAction>) actions) {
                        ActionHandler2 modifier = TestTagElement.testTag(EmptyModifier.INSTANCE, action.testTag);
                        ComposableLambdaImpl param = ByteUtils.rememberState(-2121783273, new MenuActionLambda(action, (byte) 0), composer);
                        // Bitwise | rather than || makes both changed calls run on every pass,
                        // keeping the composer's slot reads in the same order.
                        boolean cacheChanged = composer.changed(params) | composer.changed(action);
                        Object cached = composer.rememberedValue();
                        if (cacheChanged || cached == defaultCode) {
                            cached = new ActionDispatcher(params, action, (byte) 12);
                            composer.updateRememberedValue(cached);
                        }
                        ComposeHelpers.Panel(param, (Function0) cached, modifier, ByteUtils.rememberState(-408095244, new MenuActionLambda(action, (byte) 1), composer), false, null, null, composer, 3078);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 selector = (Function0) this.registry;
                ActionHandler2 modifier = (ActionHandler2) receiver;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).intValue();
                // The replace group wraps the remembered values and the effect, and
                // endReplaceGroup must be reached before returning.
                composer.startReplaceGroup(759876635);
                Object memo = composer.rememberedValue();
                if (memo == defaultCode) {
                    memo = StateHolder.createLazy(selector);
                    composer.updateRememberedValue(memo);
                }
                ObservableValue liveState = (ObservableValue) memo;
                Object memo2 = composer.rememberedValue();
                // Built once, from the lazy state's first value read as a PackedOffset together
                // with the default scale constants; later changes to that value do not rebuild it
                // here.
                if (memo2 == defaultCode) {
                    PackedOffset oldState = (PackedOffset) liveState.getValue();
                    long zeroSize = oldState.packedValue;
                    SizePair defaultSize = ViewportDefaults.DEFAULT_SCALE;
                    long zeroConstraints = ViewportDefaults.DEFAULT_SCALE_BITS;
                    memo2 = new FlowOps(oldState, defaultSize, new PackedOffset(zeroConstraints), 8);
                    composer.updateRememberedValue(memo2);
                }
                FlowOps anim = (FlowOps) memo2;
                Unit signal = Unit.INSTANCE;
                // The effect body is rebuilt only when anim changes, and it is passed to
                // launchedEffect with Unit as its key.
                boolean animChanged = composer.changed(anim);
                Object binding = composer.rememberedValue();
                if (animChanged || binding == defaultCode) {
                    binding = new CoroutineBody(liveState, anim, null, (byte) 16);
                    composer.updateRememberedValue(binding);
                }
                Utilities.launchedEffect(composer, signal, (Function2) binding);
                AnimationState2 target = anim.animationState;
                boolean targetChanged = composer.changed(target);
                Object factory = composer.rememberedValue();
                if (targetChanged || factory == defaultCode) {
                    factory = new JournalPredicate(target, (byte) 1);
                    composer.updateRememberedValue(factory);
                }
                // Unlike kinds 0 and 1, which return Unit, this kind returns the modifier that
                // params builds from the remembered factory.
                ActionHandler2 focusScope = (ActionHandler2) params.invoke((Function0) factory);
                composer.endReplaceGroup();
                return focusScope;
            }
        }
    }
}
