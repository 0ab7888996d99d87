/*
 * Serves as both a mapper and a predicate, and the kind byte picks the behaviour. As a mapper,
 * kind 0 wraps a message's limit in a chain of dispatch stages that ends in a SwitchingTask, and
 * any other kind returns that limit directly. As a predicate, kind 1 accepts items at most one day
 * old, and any other kind accepts items older than a day or with a value below one. The kind 0
 * mapper builds a kind 1 instance of this class and uses it as the filter on the cached item.
 */
package unnamed;

public final class CachedItemFilter
implements Mapper3,
ObjectPredicate {
    public final byte kind;
    public final FlowFactory store;
    public final RateLimit timeSource;

    public CachedItemFilter(FlowFactory store, RateLimit timeSource, byte kind) {
        this.kind = kind;
        this.store = store;
        this.timeSource = timeSource;
    }

    @Override
    public Object apply(Object object) {
        byte by = this.kind;
        RateLimit rateLimit = this.timeSource;
        FlowFactory factory = this.store;
        LimitsMessage message = (LimitsMessage)object;
        factory.getClass();
        // Every kind except 0 takes the default branch and returns the item unwrapped. Kind 0
        // falls out of the switch into the pipeline built below.
        switch (by) {
            default: {
                rateLimit.getClass();
                return message.getLimitOr(factory.buildCurrentTimestamp());
            }
            case 0: 
        }
        rateLimit.getClass();
        // The item must be non-null, because the pipeline holds it in an ItemHolder.
        TimestampedValue3 item = message.getLimitOr(factory.buildCurrentTimestamp());
        Flags.requireNotNull(item, "item is null");
        ItemHolder itemHolder = new ItemHolder(item);
        // The holder is tested by a kind 1 instance of this class, which accepts it only while it
        // is no more than 86,400,000 ms (24 hours) old.
        KindDispatchStage filtered = new KindDispatchStage(itemHolder, new CachedItemFilter(factory, rateLimit, (byte) 1), (byte) 0);
        TimestampedValue3 current = factory.buildCurrentTimestamp();
        ItemHolder currentHolder = new ItemHolder(current);
        // A second holder wraps a freshly built timestamp and is attached to the filtered stage
        // under stage kind 2.
        KindDispatchStage withFallback = new KindDispatchStage(filtered, currentHolder, (byte) 2);
        ProductDetailsCallback callback = new ProductDetailsCallback(message, rateLimit, (byte) 22);
        KindDispatchStage withCallback = new KindDispatchStage(withFallback, callback, (byte) 1);
        ResultHandler resultHandler = new ResultHandler(factory, (byte) 2);
        return new SwitchingTask(withCallback, resultHandler, (byte) 3);
    }

    @Override
    public boolean test(Object object) {
        byte by = this.kind;
        RateLimit rateLimit = this.timeSource;
        FlowFactory factory = this.store;
        TimestampedValue3 item = (TimestampedValue3)object;
        switch (by) {
            default: {
                factory.clock.getClass();
                // Age is wall-clock milliseconds since the item's start. For example, a start
                // 90,000,000 ms ago gives an age past the one-day bound, so the result is true.
                long age = System.currentTimeMillis() - item.getStartTimeEpoch();
                rateLimit.getClass();
                // A value of 0 or below makes the result true even when the item is fresh.
                return age > 86400000L || item.getValue() < 1L;
            }
            case 1: 
        }
        factory.clock.getClass();
        long age = System.currentTimeMillis() - item.getStartTimeEpoch();
        rateLimit.getClass();
        // This is true up to and including an age of exactly 86,400,000 ms.
        return !(age > 86400000L);
    }
}
