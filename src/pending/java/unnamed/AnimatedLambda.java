/*
 * Keeps the arguments of one AnimatedComposables.animate call and, each time it is invoked with a
 * Composer, repeats that call with them and the same computed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls AnimatedComposables.animate again with the captured arguments.
 */
public final class AnimatedLambda implements Function2 {
    public final Object owner;
    public final String tag;
    public final ActionHandler2 animationState;
    public final float predicate;
    public final ResourceSelector startValue;
    public final ResourceSelector transitionSpec;
    public final Function1 onUpdate;

    public AnimatedLambda(Object owner, String tag, ActionHandler2 animationState, float predicate, ResourceSelector startValue, ResourceSelector transitionSpec,
            Function1 onUpdate, int changed) {
        this.owner = owner;
        this.tag = tag;
        this.animationState = animationState;
        this.predicate = predicate;
        this.startValue = startValue;
        this.transitionSpec = transitionSpec;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        AlignmentOption alignment = RealmTransport.CENTER;
        // Throws ClassCastException when the first argument is not a Composer, before animate is
        // reached.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Alignment is always CENTER and the flags always start from the same constant. changedArg
        // only has its type checked.
        int flags = ColorTransformFactory.updateChangedFlags(24577);
        // The fixed alignment goes fourth, between the captured animationState and predicate. The
        // composer and flags go last.
        AnimatedComposables.animate(owner, tag, animationState, alignment, predicate, startValue, transitionSpec, onUpdate, composer, flags);
        // Function2 must return an Object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
