/*
 * Function3 whose kind picks one of three jobs, with first and second carrying captured context
 * and the three arguments supplied per call. Kind 0 picks one of two candidate offsets, the second
 * and third arguments, from the first argument's speed and sign and the current fractional
 * position. Kind 1 resolves a typeface from a span style and sets it as a span on a Spannable over
 * the given range. Any other kind runs during composition and builds a pointer-input modifier
 * whose scope, state, effect handler and pointer handler are remembered in the composer between
 * recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThreeArgFunction implements Function3 {
    public final Object first;
    public final Object second;
    public final byte kind;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        int i = 0;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                LazyIntSetting config = (LazyIntSetting) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                float dragOffset = (Float) p1;
                float velocity = (Float) p2;
                float targetOffset = (Float) p3;

                // Direction starts from the first argument's overflow test and is inverted for a
                // non-vertical layout that is not left-to-right.
                boolean isBackwardPagingDirection = LayoutDrawUtils.isOverflowing(config, dragOffset);
                if (config.getConfig().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    isBackwardPagingDirection = !isBackwardPagingDirection;
                }
                int count = config.getConfig().count;
                float f;
                // A count of 0 gives 0 instead of dividing by zero.
                if (count == 0) {
                    f = 0.0f;
                } else {
                    f = LayoutDrawUtils.getPrimaryOffset(config) / count;
                }
                // Keeps only the fractional part, sign included, because the int cast truncates
                // toward zero: f = -1.7 gives -0.7.
                float currentIndexFraction = f - ((int) f);
                Density density = config.density;
                // 0: below the speed threshold, 1: fast forward, 2: fast backward
                if (!(Math.abs(dragOffset) < density.dpToPx(400.0f))) {
                    if (dragOffset > 0.0f) {
                        i = 1;
                    } else {
                        i = 2;
                    }
                }
                if (i == 0) {
                    // Past the halfway point the third argument is taken only in the backward
                    // direction; otherwise the second is kept.
                    if (Math.abs(currentIndexFraction) > 0.5f) {
                        if (isBackwardPagingDirection) {
                            velocity = targetOffset;
                        }
                    } else {
                        // With density 1 and max size 1000 the threshold is min(56, 500) / 1000 =
                        // 0.056; at or above it the third argument wins when not backward, below
                        // it the third wins when the second is at least as large: 30 and 20 give
                        // 20, 10 and 20 give 10.
                        float absCurrentIndexShift = Math.abs(f);
                        Density density2 = config.density;
                        OffsetSpec offsetSpec = OffsetCalculator2.defaultSpec;
                        if (absCurrentIndexShift >= Math.abs(Math.min(density2.dpToPx(56.0f), config.getMaxSize() / 2.0f) / config.getMaxSize()) ? !isBackwardPagingDirection : !(Math.abs(velocity) < Math.abs(targetOffset))) {
                            velocity = targetOffset;
                        }
                    }
                } else if (i != 1) {
                    if (i != 2) {
                        velocity = 0.0f;
                    }
                } else {
                    velocity = targetOffset;
                }
                return velocity;
            }
            case 1: {
                Spannable spannable = (Spannable) first;
                CursorFactory cursorFactory = (CursorFactory) second;
                SpanStyle2 spanStyle2 = (SpanStyle2) p1;
                int intValue = (Integer) p2;
                int intValue1 = (Integer) p3;

                SharedInstances2 fontFamily = spanStyle2.fontFamily;
                Alignment3 weight = spanStyle2.fontWeight;
                // Missing style parts fall back to defaults: NORMAL weight, style 0 (i is still 0
                // here) and synthesis 65535.
                Alignment3 fontWeight = weight == null ? Alignment3.NORMAL : weight;
                FontStyle fontStyle = spanStyle2.fontStyle;
                int value = fontStyle != null ? fontStyle.value : i;
                FontAttribute fontSynthesis = spanStyle2.fontSynthesis;
                int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
                TypefaceResolver resolver = (TypefaceResolver) cursorFactory.registry;
                TypefaceResult result = ((FontRegistry) resolver.fontLoader).getTypefaceResult(fontFamily, fontWeight, value, fontSynthesisValue);
                Typeface typeface;
                // Only a null result fails this instanceof test; then a new TypefaceState built
                // over the previous one is stored on the resolver and its typeface is used.
                if (!(result instanceof TypefaceResult)) {
                    TypefaceState previous = resolver.state;
                    Object resolved = (resolver.state = new TypefaceState(result, previous)).typeface;
                    typeface = (Typeface) resolved;
                } else {
                    Object resolved = result.value;
                    typeface = (Typeface) resolved;
                }
                // The span covers the range from the second argument to the third.
                spannable.setSpan(new FontSpan(typeface, (byte) 1), intValue, intValue1, 33);
                return Unit.INSTANCE;
            }
            default: {
                SelectionChangeHandler argument = (SelectionChangeHandler) first;
                EventBus eventBus = (EventBus) second;
                ActionHandler2 argument2 = (ActionHandler2) p1;
                Composer argument3 = (Composer) p2;
                ((Integer) p3).intValue();
                // Must be paired with endReplaceGroup before returning, and the remembered slots
                // below are read in a fixed order that has to stay the same on every composition.
                argument3.startReplaceGroup(-102778667);
                Object object = argument3.rememberedValue();
                Object empty = ProtocolConstants.DEFAULT_CODE;
                // The code treats DEFAULT_CODE as an empty slot, so the scope is created on the
                // first composition and reused afterwards.
                if (object == empty) {
                    object = LazyCoroutineContext.rememberScope(argument3);
                    argument3.updateRememberedValue(object);
                }
                HasSupertype lastAttrs = (HasSupertype) object;
                Object object2 = argument3.rememberedValue();
                if (object2 == empty) {
                    object2 = BoundsSupplier.createState(null);
                    argument3.updateRememberedValue(object2);
                }
                SettableValue currentSpring = (SettableValue) object2;
                SettableValue currentDragOffset = BoundsSupplier.rememberUpdatedState(argument, argument3);
                boolean fling = argument3.changed(eventBus);
                Object key = argument3.rememberedValue();
                // The effect handler is rebuilt when the event bus changes, so the
                // DisposableEffect keyed on that bus gets a handler bound to the new one.
                if (fling || key == empty) {
                    key = new TaskInvoker2(currentSpring, eventBus);

                    argument3.updateRememberedValue(key);
                }
                androidx.compose.runtime.EffectsKt.DisposableEffect(eventBus, (Function1) key, argument3, 0);
                boolean fling2 = argument3.changedInstance(lastAttrs);
                boolean spring = argument3.changed(eventBus);
                boolean visibleItems = argument3.changed(currentDragOffset);
                Object key2 = argument3.rememberedValue();
                // The pointer handler is rebuilt when the scope instance, the bus or the
                // updated-state holder changes; otherwise the remembered one is reused.
                if ((fling2 | spring | visibleItems) || key2 == empty) {
                    key2 = new PointerHandlerImpl(lastAttrs, currentSpring, eventBus, currentDragOffset);

                    argument3.updateRememberedValue(key2);
                }
                // The bus is also the pointerInput key, so a new bus restarts pointer handling.
                ActionHandler2 returnValue = PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, eventBus, (PointerInputEventHandler) key2);
                argument3.endReplaceGroup();
                return returnValue;

            }
        }
    }

    /**
     * first and second are read by kind: config and layout direction for 0, spannable and resolver
     * holder for 1, handler argument and event bus otherwise.
     */
    public ThreeArgFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }
}
