/*
 * Adapts a lazy list state to the Transformable interface. It reports the item count as collection
 * info laid out by the vertical flag, gives viewport size, padding difference and scroll values
 * from the state's layout info, and scrolls to an item on request.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutMeasureAdapter implements Transformable {
    public final boolean vertical;
    public final LazyIntSetting x;

    public LayoutMeasureAdapter(LazyIntSetting lazyIntSetting, boolean vertical) {
        this.x = lazyIntSetting;
        this.vertical = vertical;
    }

    @Override // unnamed.Transformable
    public final float getScaleX() {
        return OffsetCalculator2.computeOffset(this.x.layoutInfo(), this.x.itemCount());
    }

    @Override // unnamed.Transformable
    public final CollectionInfoData getTransform() {
        // Vertical passes (itemCount, 1) and horizontal passes (1, itemCount), so 5 items in a
        // vertical list give (5, 1).
        return this.vertical ? new CollectionInfoData(this.x.itemCount(), 1) : new CollectionInfoData(1, this.x.itemCount());
    }

    // Main-axis size of the viewport, taken from the packed size value.
    @Override // unnamed.Transformable
    public final int getWidth() {
        // viewportSize packs two sizes into one long: a vertical list takes the low 32 bits and a
        // horizontal list takes the high 32 bits.
        return (int) (this.x.layoutInfo().orientation == Orientation.Vertical
                ? this.x.layoutInfo().viewportSize() & 0xffffffffL
                : this.x.layoutInfo().viewportSize() >> 32);
    }

    @Override // unnamed.Transformable
    public final Object getProperty(int i, ConverterCoroutine converterCoroutine) {
        LazyIntSetting lazyIntSetting = this.x;
        Object result = MediaPlayer.scrollToItem(lazyIntSetting, i, converterCoroutine);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any completed result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.Transformable
    public final float getScaleY() {
        return BlendModeNames.computeScrollPosition(this.x);
    }

    @Override // unnamed.Transformable
    public final int getHeight() {
        // Returns endPadding minus startPadding, so a start of 8 and an end of 24 give 16.
        return (int) (-this.x.layoutInfo().startPadding + this.x.layoutInfo().endPadding);
    }
}
