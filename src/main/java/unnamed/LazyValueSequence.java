/*
 * Item content made of one interval: the constructor registers count items in a new Logger2, all
 * sharing one key function and one body function, and getIntervals returns that Logger2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyValueSequence extends IntervalContent {
    public final Logger2 adapter;
    public final Function1 keyFunction;
    public final Function4 bodyFunction;

    public LazyValueSequence(Function4 bodyFunction, Function1 keyFunction, int count) {
        this.bodyFunction = bodyFunction;
        this.keyFunction = keyFunction;
        Logger2 intervals = new Logger2();
        intervals.addInterval(count, new IntervalItem(keyFunction, bodyFunction));
        this.adapter = intervals;
    }

    @Override
    public final Logger2 getIntervals() {
        return this.adapter;
    }
}
