/*
 * The animation value is held in an observable mutable state, while velocity is kept as a vector
 * produced through the converter. getVelocity turns that vector back through converter.fromVector
 * on each call.
 */
package unnamed;

/**
 * Tracks the current value and velocity of an animation, whether it is running, and its frame and
 * finish times.
 */
public final class AnimationState2 implements ObservableValue {
    public final SizePair converter;

    public final ParcelableMutableState value;

    public AbstractTrack velocityVector;

    public long lastFrameTimeNanos;
    public long finishedTimeNanos;

    public boolean isRunning;

    public AnimationState2(SizePair converter, Object initialValue, AbstractTrack initialVelocity,
            long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.value = BoundsSupplier.create(initialValue);
        AbstractTrack velocity;
        if (initialVelocity != null) {
            velocity = ColorFactory.copyOf(initialVelocity);
        } else {
            // With no initial velocity, the initial value is turned into a vector by
            // converter.toVector and reset is called on it, so the velocity has the value's shape.
            velocity = (AbstractTrack) converter.toVector.invoke(initialValue);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.value.getValue();
    }

    public final Object getVelocity() {
        // A fresh conversion happens on every call, including from toString.
        return this.converter.fromVector.invoke(this.velocityVector);
    }

    @Override
    public final String toString() {
        Object currentValue = value.getValue();
        Object velocity = getVelocity();

        return "AnimationState(value=" + currentValue + ", velocity=" + velocity + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }

    // Bit 4 of the defaults mask drops the given initial velocity.
    public AnimationState2(SizePair converter, Object initialValue, AbstractTrack initialVelocity, int defaults) {
        // Masks 4 or 6 pass null and so derive the velocity from the value, while 0 or 3 keep it.
        // Both times start at Long.MIN_VALUE and isRunning starts false.
        this(converter, initialValue, (defaults & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
