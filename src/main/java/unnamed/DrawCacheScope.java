package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The scope a cached draw is built in: the node that owns the cache registers itself as
 * cacheParams (size, density and layout direction of the layout node), and the build stores its
 * result in drawResult, which the node replays on each draw until the cache is reset.
 */
public final class DrawCacheScope implements Density {
    public LayoutInfo cacheParams;
    public SuccessCallbackAdapter drawResult;

    /** The packed size (width high, height low 32 bits, as float bits) of the layout node drawn. */
    public final long getSize() {
        return this.cacheParams.getDurationMillis();
    }

    /** Sets the draw block the node replays on each draw until the cache is reset, and returns it. */
    public final SuccessCallbackAdapter onDraw(Function1 block) {
        SuccessCallbackAdapter result = new SuccessCallbackAdapter(block);
        this.drawResult = result;
        return result;
    }

    @Override
    public final float getDensity() {
        return this.cacheParams.getWindowState().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.cacheParams.getWindowState().getFontScale();
    }
}
