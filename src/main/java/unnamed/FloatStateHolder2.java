/*
 * Holds a float animation from an initial value to a target value under an infinite repeat spec.
 * The current value lives in a mutable state seeded from the initial value, and getValue reads
 * that state. The animation is built once, in the constructor, from the initial and target values.
 */
package unnamed;

public final class FloatStateHolder2 implements ObservableValue {
    public TargetBasedAnimation animation;
    public Float initialValue;
    public Float targetValue;
    public boolean isFinished;
    public boolean isUpdating;
    public long lastUpdateTime;
    public final SyncStateHolder owner;
    public final ParcelableMutableState state;

    public FloatStateHolder2(SyncStateHolder syncStateHolder, Float f, Float f2, InfiniteRepeatSpec infiniteRepeatSpec) {
        SizePair converter = ContinuationInterceptorHelper.DEFAULT_CAPACITY;
        this.owner = syncStateHolder;
        this.initialValue = f;
        this.targetValue = f2;
        this.state = BoundsSupplier.mutableStateOf$default(f);
        this.animation = new TargetBasedAnimation(infiniteRepeatSpec, converter, this.initialValue, this.targetValue, null);
    }

    @Override // unnamed.ObservableValue
    public final Object getValue() {
        return this.state.getValue();
    }
}
