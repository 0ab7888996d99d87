/*
 * Animation between a fixed start value and a fixed target value, worked out in vector form. The
 * constructor converts both values through the converter once, and each query passes the start
 * vector, end vector and initial velocity vector to the vectorized spec. The duration is computed
 * lazily and cached, and the velocity after the end is cached on its first request. Once a time
 * counts as finished, the value query returns the exact target.
 */
package unnamed;

public final class TargetBasedAnimation implements Animation4 {

    public final SizePair converter;
    public final Object targetValue;
    public final Object initialValue;
    public final ThreeArgFactory spec;
    public final AbstractTrack endVector;
    public final AbstractTrack startVector;
    public long durationNanos;
    public AbstractTrack endVelocityCache;
    public final AbstractTrack initialVelocityVector;

    public TargetBasedAnimation(
            AnimationSpecFactory animSpec,
            SizePair converter,
            Object initialValue,
            Object targetValue,
            AbstractTrack initialVelocityVector) {
        // The spec is vectorized with the same converter used for the start and end vectors, so
        // all of them share one vector form.
        ThreeArgFactory animationSpec = animSpec.vectorize(converter);
        this.spec = animationSpec;
        this.converter = converter;
        this.targetValue = targetValue;
        this.initialValue = initialValue;
        this.startVector = (AbstractTrack) converter.convertToVector.invoke(initialValue);
        this.endVector = (AbstractTrack) converter.convertToVector.invoke(targetValue);
        AbstractTrack v1;
        // A given velocity goes through ColorFactory.copyOf; without one, createDefault is called
        // on a new conversion of the initial value.
        if (initialVelocityVector != null) {
            v1 = ColorFactory.copyOf((AbstractTrack) initialVelocityVector);
        } else {
            v1 = ((AbstractTrack) converter.convertToVector.invoke(initialValue)).createDefault();
        }
        this.initialVelocityVector = v1;
        // -1 marks the duration as not yet computed; getDurationNanos fills it on its first call.
        this.durationNanos = -1L;
    }

    @Override
    public AbstractTrack getVelocityVector(long time) {
        AbstractTrack tmp;
        if (!this.isFinishedFromNanos(time)) {
            ThreeArgFactory localThreeArgFactory = this.spec;
            AbstractTrack localVectorValue = this.startVector;
            AbstractTrack vector1 = this.endVector;
            AbstractTrack vector2 = this.initialVelocityVector;
            tmp = localThreeArgFactory.createResult(time, localVectorValue, vector1, vector2);
        } else if (this.endVelocityCache == null) {
            ThreeArgFactory localThreeArgFactory2 = this.spec;
            AbstractTrack localVectorValue2 = this.startVector;
            AbstractTrack vector3 = this.endVector;
            AbstractTrack vector4 = this.initialVelocityVector;
            tmp = localThreeArgFactory2.returnValue(localVectorValue2, vector3, vector4);
            this.endVelocityCache = tmp;
        } else {
            tmp = this.endVelocityCache;
        }
        return tmp;
    }

    @Override
    public Object getTargetValue() {
        return this.targetValue;
    }

    @Override
    public Object getValueFromNanos(long time) {
        Object tmp;
        if (!this.isFinishedFromNanos(time)) {
            ThreeArgFactory localThreeArgFactory = this.spec;
            AbstractTrack localVectorValue = this.startVector;
            AbstractTrack vector1 = this.endVector;
            AbstractTrack vector2 = this.initialVelocityVector;
            AbstractTrack vector = localThreeArgFactory.publicResult(time, localVectorValue, vector1, vector2);
            AbstractTrack localVectorValue2 = vector;
            int localInt = 0;
            int size = localVectorValue2.getDefaultCount();
            int n = localInt;
            // Every component of the computed vector is checked for NaN before conversion back,
            // and Checks.fail gets a message naming the vector, this animation and the play time.
            while (n < size) {
                float localFloat = localVectorValue2.getValueAt(n);
                if (Float.isNaN(localFloat)) {
                    Checks.fail("AnimationVector cannot contain a NaN. " + localVectorValue2 + ". Animation: " + this + ", playTimeNanos: " + time);
                }
                ++n;
            }
            tmp = this.converter.convertFromVector.invoke(vector);
        } else {
            // Past the end, the stored targetValue is returned as it is, not a value converted
            // back from a vector.
            tmp = this.targetValue;
        }
        return tmp;
    }

    @Override
    public long getDurationNanos() {
        long tmp;
        // Any negative value means not yet computed; the result of computeLong is stored, so the
        // spec is asked only once unless it returns a negative number.
        if (this.durationNanos < 0L) {
            ThreeArgFactory localThreeArgFactory = this.spec;
            AbstractTrack localVectorValue = this.startVector;
            AbstractTrack vector = this.endVector;
            AbstractTrack vector1 = this.initialVelocityVector;
            this.durationNanos = localThreeArgFactory.computeLong(localVectorValue, vector, vector1);
        }
        tmp = this.durationNanos;
        return tmp;
    }

    @Override
    public SizePair getTypeConverter() {
        return this.converter;
    }

    @Override
    public boolean isInfinite() {
        return this.spec.isEmpty();
    }

    @Override
    public String toString() {
        // Nanoseconds become whole milliseconds by integer division, so 250,000,000 ns gives 250
        // ms; calling toString also computes and caches the duration.
        long millis = this.getDurationNanos() / 1000000L;
        return "TargetBasedAnimation: " + this.initialValue + " -> " + this.targetValue + "," + "initial velocity: " + this.initialVelocityVector + ", duration: " + millis + " ms," +
                "animationSpec: " + this.spec;
    }
}
