package unnamed;

/**
 * An animatable value. animationState holds the current value and velocity; state holds the target
 * the last snap or animation aimed at. Values pass through typeConverter to and from vectors.
 */
public final class FlowOps {
    public final SizePair typeConverter;
    public final Object visibilityThreshold;
    public final AnimationState2 animationState;
    public final ParcelableMutableState state;
    /** The flag and counter of the state role TypedCollectorAdapter's stages 0 and 1 forward. */
    public boolean enabled = true;
    public int count;

    public FlowOps(Object initialValue, SizePair typeConverter, Object visibilityThreshold) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.animationState = new AnimationState2(typeConverter, initialValue, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.state = BoundsSupplier.create(initialValue);
    }

    // Bit 4 of the defaults mask drops the given visibility threshold; bit 8 stands for the label,
    // which is not kept.
    public FlowOps(Object initialValue, SizePair typeConverter, Object visibilityThreshold, int defaults) {
        this(initialValue, typeConverter, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** A project flow seen as a kotlinx flow. */
    public static kotlinx.coroutines.flow.Flow asFlow(SuspendingAction action) {
        return FlowExtensions.asFlow(action);
    }

    /** flow without values equal to the one just before them (see FlowDispatch.distinctValues). */
    public static DataFlow distinct(Object flow) {
        return FlowDispatch.distinctValues(flow);
    }

    public final Object getValue() {
        return this.animationState.getValue();
    }

    /** The bounds the value is kept within; null leaves that side open. */
    public Comparable lowerBound;
    public Comparable upperBound;

    /** value clamped to the bounds. */
    public final Object compute(Object value) {
        if (this.lowerBound != null && this.lowerBound.compareTo(value) > 0) {
            return this.lowerBound;
        }
        if (this.upperBound != null && this.upperBound.compareTo(value) < 0) {
            return this.upperBound;
        }
        return value;
    }

    /**
     * Ends a running animation where it stands: the velocity drops to zero and the frame clock
     * restarts with the next animation.
     */
    public final void prepare() {
        AnimationState2 s = this.animationState;
        s.velocityVector.reset();
        s.lastFrameTimeNanos = Long.MIN_VALUE;
        s.isRunning = false;
    }

    /** Passes value through the converter's vector form, as every stored value does. */
    public final Object convert(Object value) {
        return this.typeConverter.fromVector.invoke(this.typeConverter.toVector.invoke(value));
    }

    /** Jumps to value at once: any running animation ends and value becomes the target too. */
    public final void applyOffset(Object value) {
        prepare();
        Object converted = convert(value);
        this.animationState.value.setValue(converted);
        this.state.setValue(converted);
    }

    /**
     * Suspending-call form of applyOffset, as the playback coroutines call it: the jump happens
     * at once, so the call never suspends and returns Unit.
     */
    public final Object snapTo(kotlin.coroutines.Continuation continuation, Object value) {
        applyOffset(value);
        return kotlin.Unit.INSTANCE;
    }

    /** Whether an animation of this value is running. */
    public final boolean isRunning() {
        return this.animationState.isRunning;
    }

    /** snapTo as Kotlin callers call it (a suspend call): the jump happens at once. */
    public final Object snapTo(Object value, kotlin.coroutines.Continuation continuation) {
        applyOffset(value);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * animateTo as Kotlin callers call it (a suspend call, Animatable.animateTo with a per-frame
     * block): target becomes the target at once, then the value animates to it with spec (the
     * default spring when null); after each frame block is handed this animatable, whose value is
     * then the frame's.
     */
    public final Object animateTo(Object target, AnimationSpecFactory spec, kotlin.jvm.functions.Function1<Object, ?> block,
                                  kotlin.coroutines.Continuation continuation) {
        Object converted = convert(target);
        this.state.setValue(converted);
        return AnimationRunner.animateValueTo(this.animationState, converted, spec, frame -> {
            if (block != null) {
                block.invoke(this);
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    /**
     * animateTo in the compiled callers' form (Animatable.animateTo with defaults): target becomes
     * the target at once, then the value animates to it with spec (the default spring when null)
     * from the current value and velocity (bit 4 of defaults, set by every caller). block is the
     * per-frame block, handed this animatable after each frame; bit 8 of defaults (or null) means
     * none.
     */
    public static Object animateTo(FlowOps animatable, Object target, AnimationSpecFactory spec, Object block,
                                   kotlin.coroutines.Continuation continuation, int defaults) {
        Object converted = animatable.convert(target);
        animatable.state.setValue(converted);
        kotlin.jvm.functions.Function1<Object, ?> frameBlock =
                (defaults & 8) != 0 ? null : (kotlin.jvm.functions.Function1<Object, ?>) block;
        return AnimationRunner.animateValueTo(animatable.animationState, converted, spec, frame -> {
            if (frameBlock != null) {
                frameBlock.invoke(animatable);
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    /** Suspending-call form of prepare: a running animation stops where it stands; the target stays. */
    public final Object stop(Continuation3 continuation) {
        prepare();
        return kotlin.Unit.INSTANCE;
    }
}
