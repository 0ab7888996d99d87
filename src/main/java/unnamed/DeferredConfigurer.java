/*
 * A one-argument function that captures a layout, a converter holder, a flag, start and end values
 * and options. On each call it builds a fresh gradient drawer from the captured values and hands
 * it, with the owner, to SeekBase.seekWithCallback for the SeekBase it receives. It returns Unit
 * every time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredConfigurer implements Function1 {
    public final AbstractPackedLayout owner;
    public final ConverterHolder source;
    public final boolean flag;
    public final float startValue;
    public final float endValue;
    public final Dispatcher3 options;

    public DeferredConfigurer(AbstractPackedLayout owner, ConverterHolder source, boolean flag, float startValue, float endValue, Dispatcher3 options) {
        this.owner = owner;
        this.source = source;
        this.flag = flag;
        this.startValue = startValue;
        this.endValue = endValue;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        SeekBase seekBase = (SeekBase) obj;
        GradientLayerDrawer gradientLayerDrawer = new GradientLayerDrawer(source, flag, startValue, endValue, options);
        SeekBase.seekWithCallback(seekBase, owner, gradientLayerDrawer);
        return Unit.INSTANCE;
    }
}
