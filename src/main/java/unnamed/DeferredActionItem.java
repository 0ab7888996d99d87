/*
 * Item holding an event source, an enabled flag and a LongProvider config. On attach, and again
 * whenever observed reads change, it registers a DeferredItemCallback through
 * ScopeFactory.observe.
 */
package unnamed;

public final class DeferredActionItem extends BaseState implements Measurable, Sizeable {
    public final boolean enabled;

    public final float aspectRatio;

    public ClosableResource handler;

    public final EventBus source;

    public final LongProvider config;

    public DeferredActionItem(EventBus source, boolean enabled, LongProvider config) {
        this.enabled = enabled;
        // aspectRatio is NaN for every instance, and the constructor takes no value for it.
        this.aspectRatio = Float.NaN;
        this.source = source;
        this.config = config;
    }

    /**
     * onAttach and onObservedReadsChanged register the same kind of callback with the same tag.
     */
    @Override
    public final void onAttach() {
        ScopeFactory.observe(this, new DeferredItemCallback(this, (byte) 0));
    }

    @Override
    public final void onObservedReadsChanged() {
        ScopeFactory.observe(this, new DeferredItemCallback(this, (byte) 0));
    }
}
