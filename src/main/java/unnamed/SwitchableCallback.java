/*
 * Function1 with two roles chosen by the constructor. Mode 0 is a sticky gesture filter over a
 * BooleanHolder2. Mode 1 is a frame callback that advances a TimerState from nanosecond-style
 * timestamps, scaled by threshold.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SwitchableCallback implements Function1 {
    public final byte mode;
    public final float threshold;
    public final Object state;

    public SwitchableCallback(TimerState timer, float threshold) {
        this.mode = 1;
        this.state = timer;
        this.threshold = threshold;
    }

    public SwitchableCallback(float threshold, BooleanHolder2 holder) {
        this.mode = 0;
        this.threshold = threshold;
        this.state = holder;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean flag = false;
        switch (mode) {
            // Once holder.value is true it stays true, and the callback then returns false from
            // that point on.
            case 0: {
                BooleanHolder2 holder = (BooleanHolder2) state;
                StateProvider provider = (StateProvider) p1;
                boolean waiting = Intrinsics.areEqual(provider.getStatus(), "waiting");
                boolean inRange;
                if (provider.getState() != null) {
                    Orientation axis = provider.getState();
                    // Horizontal accepts thresholds up to 30; any other orientation accepts 30
                    // exclusive to 90 inclusive, so 45 passes only when not horizontal.
                    inRange = axis == Orientation.Horizontal
                            ? threshold <= 30.0F
                            : threshold > 30.0F && threshold <= 90.0F;
                } else {
                    // No orientation means out of range, so only an already set holder can make
                    // the flag true.
                    inRange = false;
                }
                if (holder.value || waiting && inRange) {
                    flag = true;
                }
                holder.value = flag;
                // Returns true only while the condition has never held; waiting with threshold 45
                // on a vertical state stores true and returns false.
                return !flag;
            }
            default: {
                TimerState timer = (TimerState) state;
                long now = (Long) p1;
                boolean stopped = timer.isStopped();
                MutableLongValue start = timer.startValue;
                // A stopped timer is left untouched, but Unit is still returned.
                if (!stopped) {
                    // Long.MIN_VALUE marks an unset start, so the first frame records its time and
                    // sets the done flag.
                    if (start.getLongValue() == Long.MIN_VALUE) {
                        start.setLongValue(now);
                        timer.done.flag.setValue(Boolean.TRUE);
                    }

                    long elapsed = now - start.getLongValue();
                    if (threshold != 0.0F) {
                        // Divides elapsed time by threshold and rounds, so 1000 elapsed with
                        // threshold 2 gives 500; zero skips the division to avoid dividing by
                        // zero.
                        elapsed = Preconditions5.roundToLong((double) elapsed / threshold);
                    }

                    timer.progress.setLongValue(elapsed);
                    // The boolean passed to update is true only for a zero threshold.
                    if (threshold == 0.0F) {
                        timer.update(elapsed, true);
                    } else {
                        timer.update(elapsed, false);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
