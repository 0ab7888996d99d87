package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What a prefetch window runs once an item it scheduled was prefetched, given the item's index and
 * its main-axis size: the window caches the item (and schedules the next one while extra space is
 * left). Kind 0 is the callback of a first prefetch, kind 1 of one scheduled after caching.
 */
public final class PrefetchCallback implements Function2 {
    public final PrefetchWindow window;
    public final PagerPrefetchScope source;
    public final byte kind;

    public PrefetchCallback(PrefetchWindow window, PagerPrefetchScope source, byte kind) {
        this.window = window;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object mainAxisSize) {
        this.window.cacheEntry(this.source, ((Number) index).intValue(), ((Number) mainAxisSize).intValue());
        return Unit.INSTANCE;
    }
}
