/*
 * Holds one keyed action together with its owner, delay, job copy and timing fields, plus two
 * observable states: one seeded with the initial value and an active flag that starts true. cancel
 * sets the flag to false before it runs the action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionHandle {

    public final SizePair scope;
    public final Object key;
    public final long delay;
    public final Function0 action;
    public final ParcelableMutableState state;
    public AbstractTrack job;
    public long startTime;
    public long lastTime;
    public final ParcelableMutableState active;

    public ActionHandle(Object initialValue, SizePair owner, AbstractTrack initialJob,
                        long startTime, Object key, long delay, Function0 action) {
        this.scope = owner;
        this.key = key;
        this.delay = delay;
        this.action = action;
        this.state = BoundsSupplier.mutableStateOf(initialValue);
        this.job = ColorFactory.copyOf(initialJob);
        this.startTime = startTime;
        // Starts at Long.MIN_VALUE, which is below any real timestamp.
        this.lastTime = -9223372036854775808L;
        this.active = BoundsSupplier.mutableStateOf(Boolean.TRUE);
    }

    public final void cancel() {
        this.active.setValue(Boolean.FALSE);
        this.action.invoke();
    }
}
