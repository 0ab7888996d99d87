/*
 * Builds an ActionHandler2 from state inside one replace group. It remembers a SwitchLambda2 over
 * state and passes it through BoundsSupplier.rememberUpdatedState. It then remembers a
 * FloatStateHolder built on that result once, and a ValueProvider6 over the holder and state. That
 * provider goes to FlowFactory3.createChannel. Of the three arguments, only p1, the Composer, is
 * used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SliderContentFactory implements Function3 {
    public final ScrollPosition2 state;
    public final boolean animated;
    public final EventBus modifier;

    public SliderContentFactory(ScrollPosition2 state, boolean animated, EventBus modifier) {
        this.state = state;
        this.animated = animated;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ScrollPosition2 state = this.state;
        ParcelableMutableState orientation = state.state;
        Composer composer = (Composer) p1;
        // Must stay paired with endReplaceGroup before the return. The remembered slots between
        // them are read in this fixed order, so adding or reordering blocks shifts which value
        // each read gets.
        composer.startReplaceGroup(-2137546592);
        boolean isRtl = composer.consume(UiLocals.localLayoutDirection) == LayoutDirection.Rtl;
        // Vertical always gives true; otherwise the result is true only for left-to-right, so
        // horizontal in RTL gives false.
        boolean reverseDirection = (du5) orientation.getValue() == du5.Vertical || !isRtl;

        boolean invalid = composer.changed(state);
        Object value = composer.rememberedValue();
        Object empty = a31.for_;
        // A new lambda is stored when composer.changed reports state as changed or the slot holds a31.for_.
        // Otherwise the stored lambda is reused.
        if (invalid || value == empty) {
            value = new SwitchLambda2(state, (byte) 15);
            composer.updateRememberedValue(value);
        }
        SettableValue source = BoundsSupplier.rememberUpdatedState(value, composer);

        Object remembered = composer.rememberedValue();
        // Unlike the lambda and provider slots, this one is filled only when empty, so
        // recompositions keep the first holder, which captured source.
        if (remembered == empty) {
            LazyFunctionAdapter adapter = new LazyFunctionAdapter(source, (byte) 0);
            FloatStateHolder holder = new FloatStateHolder(adapter);
            composer.updateRememberedValue(holder);
            remembered = holder;
        }
        Scroller scroller = (Scroller) remembered;

        // The non-short-circuit | makes both changed checks run on every pass.
        boolean changed = composer.changed(scroller) | composer.changed(state);
        Object provider = composer.rememberedValue();
        if (changed || provider == empty) {
            provider = new ValueProvider6(scroller, state);
            composer.updateRememberedValue(provider);
        }

        // Only enabled when animated and the slider has a non-zero extent.
        ActionHandler2 result = FlowFactory3.createChannel((ValueProvider6) provider,
                (du5) orientation.getValue(), animated && state.maxSize.floatValue() != 0.0F,
                reverseDirection, this.modifier);
        composer.endReplaceGroup();
        return result;
    }

}
