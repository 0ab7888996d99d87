package unnamed;

import androidx.compose.foundation.lazy.layout.Lazy_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Content of a lazy layout given as intervals of items; each interval's value says how to key and
 * draw its items.
 */
public abstract class IntervalContent {
    public abstract Logger2 getIntervals();

    /** Number of items in all intervals. */
    public final int getItemCount() {
        return getIntervals().intervalsSize;
    }

    /** The key of the item at index: its interval's key function, else the default key of the position. */
    public final Object getKey(int index) {
        SlotEntry interval = getIntervals().lookup(index);
        Object value = interval.action;
        Function1 keyFunction = value instanceof SlotAction ? ((SlotAction) value).key
                : value instanceof IntervalItem ? ((IntervalItem) value).key : null;
        Object key = keyFunction == null ? null : keyFunction.invoke(Integer.valueOf(index - interval.offset));
        return key != null ? key : Lazy_androidKt.getDefaultLazyLayoutKey(index);
    }
}
