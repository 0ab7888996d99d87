package unnamed;

/**
 * aspectRatio is always NaN. handler is not set by the constructor.
 */
public final class DeferredActionItem extends BaseState implements Measurable, Sizeable {
    public final boolean enabled;

    public final float aspectRatio;

    public ItemHandle handler;

    public final EventBus source;

    public final FallbackLongProvider config;

    public DeferredActionItem(EventBus source, boolean enabled, FallbackLongProvider config) {
        this.enabled = enabled;
        this.aspectRatio = Float.NaN;
        this.source = source;
        this.config = config;
    }

    /**
     * scheduleUpdate and scheduleRefresh register the same kind of callback with the same tag.
     */
    @Override
    public final void scheduleUpdate() {
        ScopeFactory.observe(this, new DeferredItemCallback(this, (byte) 0));
    }

    @Override
    public final void scheduleRefresh() {
        ScopeFactory.observe(this, new DeferredItemCallback(this, (byte) 0));
    }
}
