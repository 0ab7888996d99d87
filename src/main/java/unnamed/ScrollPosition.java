/*
 * Exposes a Finalizer's scroll state through Transformable. It reports the scroll value and
 * maximum as item index times 500 plus offset, the viewport extent along the scroll axis and the
 * net content padding, and it offers a suspending scroll to an item. Every query reads the source
 * afresh except getTransform, which reads the value holder created in the constructor.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollPosition implements Transformable {
    public final Finalizer source;
    public final GraphNode2 valueHolder;

    public ScrollPosition(Finalizer source) {
        this.source = source;
        this.valueHolder = StateHolder.createLazy(new IntValueSupplier(source, (byte) 0));
    }

    @Override
    public final float getScaleX() {
        Finalizer source = this.source;
        int index = source.getFirstIndex();
        int position = source.getFirstOffset();
        if (source.canScrollForward()) {
            // With index 2 and offset 30 this returns 1130 while more content can scroll forward,
            // and 1030 otherwise, which matches getScaleY at the end.
            return index * 500 + position + 100.0f;
        }
        return index * 500 + position;
    }

    @Override
    public final CollectionInfoData getTransform() {
        return new CollectionInfoData(((Number) this.valueHolder.getValue()).intValue(), 1);
    }

    @Override
    public final int getWidth() {
        Finalizer source = this.source;
        long viewportSize;
        // The packed viewport size holds the width in the high and the height in the low 32 bits.
        if (source.getLayoutInfo().orientation == Orientation.Vertical) {
            // Vertical lists measure along the height, so the low half is kept.
            viewportSize = source.getLayoutInfo().getViewportSize() & 0xFFFFFFFFL;
        } else {
            viewportSize = source.getLayoutInfo().getViewportSize() >> 32;
        }
        return (int) viewportSize;
    }

    @Override
    public final Object getProperty(int itemIndex, ConverterCoroutine completion) {
        AbstractTypedColumnSchema namespace = Finalizer.SCHEMA;

        Finalizer source = this.source;

        FinalizeLambda snapshotSubscriber = new FinalizeLambda(source, itemIndex, null);
        Object result = source.scroll(UserInputMode.Default, snapshotSubscriber, completion);
        // Any result other than COROUTINE_SUSPENDED becomes Unit, so callers see only those two
        // values.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float getScaleY() {
        Finalizer source = this.source;
        return source.getFirstIndex() * 500 + source.getFirstOffset();
    }

    @Override
    public final int getHeight() {
        Finalizer source = this.source;
        // Returns afterPadding minus beforePadding; 16 before and 24 after gives 8.
        return -source.getLayoutInfo().beforePadding + source.getLayoutInfo().afterPadding;
    }
}
