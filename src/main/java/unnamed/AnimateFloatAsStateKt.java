/*
 * Animates a float toward a target inside Compose. The animation object, its spec, a channel of
 * targets and the loop that drains it are kept in the composer's remembered slots.
 * animateFloatAsState swaps the shared default spring for one with a 0.01 visibility threshold,
 * then calls animateValueAsState. That method rebuilds each remembered object only when its slot
 * is empty or its inputs changed. It sends each new target through the channel from a side effect
 * and runs the loop in an effect keyed by the channel. Compose matches remembered slots by
 * position, so the order of rememberedValue calls must stay fixed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class AnimateFloatAsStateKt {
    /**
     * Shared default spring. animateFloatAsState compares against this exact instance by identity.
     */
    public static final ThrottleParams defaultSpringSpec = AnimationSpecs.springSpec(0.0F, 0.0F, null, 7);

    static {
        Map weights = KeyWeights.weights;
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }

    public static final ReadableState animateFloatAsState(float targetValue, ThrottleParams animationSpec, Composer composer) {
        // This is an identity check, so an equal spring built elsewhere is passed through
        // unchanged.
        if (animationSpec == defaultSpringSpec) {
            composer.startReplaceGroup(1144115775);
            boolean thresholdChanged = composer.changed(0.01F);
            Object cached = composer.rememberedValue();
            // The threshold spec is rebuilt only when its slot is empty or the threshold reports a
            // change; otherwise the cached instance is reused.
            if (thresholdChanged || cached == ProtocolConstants.DEFAULT_CODE) {
                // default spec with a visibility threshold of 0.01
                cached = AnimationSpecs.springSpec(0.0F, 0.0F, 0.01F, 3);
                composer.updateRememberedValue(cached);
            }
            animationSpec = (ThrottleParams) cached;
            composer.endReplaceGroup();
        } else {
            // The other branch also opens and closes a replace group, so each path leaves one
            // group in the composer.
            composer.startReplaceGroup(1144225701);
            composer.endReplaceGroup();
        }

        return animateValueAsState(targetValue, AnimationStates.floatConverter, animationSpec, null, "FloatAnimation", composer, 0, 0);
    }

    public static final ReadableState animateValueAsState(Object targetValue, SizePair typeConverter, AnimationSpecFactory animationSpec, Float visibilityThreshold, String label, Composer composer, int changedMask, int defaults) {
        // When bit 8 of defaults is set, no threshold was given and the argument is dropped.
        if ((defaults & 8) != 0) {
            visibilityThreshold = null;
        }

        Object cachedState = composer.rememberedValue();
        Object empty = ProtocolConstants.DEFAULT_CODE;
        if (cachedState == empty) {
            cachedState = BoundsSupplier.createState(null);
            composer.updateRememberedValue(cachedState);
        }
        ReadableState animatableState = (SettableValue) cachedState;

        Object cachedAnimation = composer.rememberedValue();
        if (cachedAnimation == empty) {
            cachedAnimation = new FlowOps(targetValue, typeConverter, visibilityThreshold);
            composer.updateRememberedValue(cachedAnimation);
        }
        FlowOps animation = (FlowOps) cachedAnimation;

        SettableValue listener = BoundsSupplier.rememberUpdated(null, composer);

        // apply the visibility threshold to a spring spec that doesn't carry it yet
        if (visibilityThreshold != null && animationSpec instanceof ThrottleParams) {
            ThrottleParams spring = (ThrottleParams) animationSpec;
            // A new spec is built, keeping rate and limit, rather than changing the one passed in.
            if (!ComposeParcelUtils.nullSafeEquals(spring.source, visibilityThreshold)) {
                float rate = spring.rate;
                float limit = spring.limit;
                animationSpec = new ThrottleParams(rate, limit, visibilityThreshold);
            }
        }

        SettableValue animSpec = BoundsSupplier.rememberUpdated(animationSpec, composer);

        Object cachedChannel = composer.rememberedValue();
        if (cachedChannel == empty) {
            cachedChannel = BaseHost.createChannel(-1, 6, null);
            composer.updateRememberedValue(cachedChannel);
        }
        EventChannel channel = (EventChannel) cachedChannel;

        // The send lambda is recreated when the channel or the target instance changes, so the
        // side effect always sends the latest target.
        boolean targetChanged = composer.changedInstance(channel) | composer.changedInstance(targetValue);
        Object sendTarget = composer.rememberedValue();
        if (targetChanged || sendTarget == empty) {
            sendTarget = new SwitchLambda(channel, targetValue, (byte) 2);
            composer.updateRememberedValue(sendTarget);
        }
        Utilities.sideEffect((Function0) sendTarget, composer);

        // The loop is rebuilt when the channel, animation, spec holder or listener changes.
        boolean loopChanged = composer.changedInstance(channel) | composer.changedInstance(animation) | composer.changed(animSpec) | composer.changed(listener);
        Object loop = composer.rememberedValue();
        if (loopChanged || loop == empty) {
            AnimationLoop newLoop = new AnimationLoop(channel, animation, animSpec, listener, null, (byte) 0);
            composer.updateRememberedValue(newLoop);
            loop = newLoop;
        }
        Utilities.launchedEffect(composer, channel, (Function2) loop);

        ReadableState value = (ReadableState) animatableState.getValue();
        // animatableState starts as null, so until it holds a state the animation's own state is
        // returned.
        return value == null ? animation.animationState : value;
    }
}
