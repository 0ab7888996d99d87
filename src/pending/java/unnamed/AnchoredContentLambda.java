/*
 * Compose content lambda that builds a modifier chain and passes it, with a remembered inner
 * content lambda, to ParcelReader2.apply. Each run reads vertical padding from the state holder,
 * may add an anchored drag element, and remembers a callback tied to the state holder. It then
 * picks a vertical or horizontal scroll layout modifier from the scroll position's orientation.
 * The scroll position's stored range is compared with the current selection and then overwritten,
 * so successive runs share that state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnchoredContentLambda implements Function2 {
    public final unnamed.TextRun layout;
    public final unnamed.LegacyTextState stateHolder;
    public final boolean reversed;
    public final int limit;
    public final boolean enabled;
    public final unnamed.ScrollPosition2 scrollPosition;
    public final unnamed.Interval2 params;
    public final unnamed.Session2 resolver;
    public final unnamed.ActionHandler2 prefix;
    public final unnamed.ActionHandler2 suffix;
    public final unnamed.ActionHandler2 trailing;
    public final unnamed.ActionHandler2 footer;
    public final unnamed.ListenerDispatcher slot;
    public final unnamed.GestureAction scope;
    public final boolean animated;
    public final unnamed.ScheduleSink subscriber;
    public final unnamed.HasSupertype binder;
    public final Function1 createNode;
    public final unnamed.IndexMapper handler;
    public final unnamed.ContentRegistry registry;

    public AnchoredContentLambda(unnamed.TextRun layout, unnamed.LegacyTextState stateHolder, int reversed, int limit, boolean enabled, unnamed.ScrollPosition2 scrollPosition, unnamed.Interval2 params, unnamed.Session2 resolver, unnamed.ActionHandler2 prefix, unnamed.ActionHandler2 suffix, unnamed.ActionHandler2 trailing, unnamed.ActionHandler2 footer, unnamed.ListenerDispatcher slot, unnamed.GestureAction scope, boolean animated, unnamed.ScheduleSink subscriber, unnamed.HasSupertype binder, Function1 createNode, unnamed.IndexMapper handler, unnamed.ContentRegistry registry) {
        this.layout = layout;
        this.stateHolder = stateHolder;
        // Any nonzero int means true.
        this.reversed = reversed != 0;
        this.limit = limit;
        this.enabled = enabled;
        this.scrollPosition = scrollPosition;
        this.params = params;
        this.resolver = resolver;
        this.prefix = prefix;
        this.suffix = suffix;
        this.trailing = trailing;
        this.footer = footer;
        this.slot = slot;
        this.scope = scope;
        this.animated = animated;
        this.subscriber = subscriber;
        this.binder = binder;
        this.createNode = createNode;
        this.handler = handler;
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        unnamed.Interval2 params = this.params;
        long newRange = params.selection;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the composer may skip this group and take the
        // skipCurrentGroup branch instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            unnamed.LegacyTextState stateHolder = this.stateHolder;
            float dp = ((unnamed.Dp) stateHolder.valueState.getValue()).value;
            // Zero padding passes NaN as the second argument, so 0 dp gives 0 and NaN, while 8 dp
            // gives 8 and 8.
            float vertical = unnamed.Dp.areEqual(dp, 0.0F) ? Float.NaN : dp;
            unnamed.ActionHandler2 modifier = unnamed.PaddingPresets.paddingVertical(unnamed.EmptyModifier.INSTANCE, dp, vertical);
            int reversedFlag = this.reversed ? 1 : 0;
            int limit = this.limit;
            unnamed.RuntimeChecks.checkLineBounds(reversedFlag, limit);
            unnamed.TextRun layout = this.layout;
            // The drag element is left out for the single pairing of reversedFlag 1 with limit
            // Integer.MAX_VALUE, and whenever enabled is false.
            if ((reversedFlag != 1 || limit != Integer.MAX_VALUE) && enabled) {
                modifier = modifier.then(new unnamed.AnchoredDragElement(layout, reversedFlag, limit));
            }
            // Cached callback, recreated when the state holder changes
            boolean stateChanged = composer.changed(stateHolder);
            Object slotValue = composer.rememberedValue();
            // A new callback is built when the slot still holds the DEFAULT_CODE sentinel or the
            // state holder has changed, so it never refers to a stale holder.
            if (stateChanged || slotValue == unnamed.ProtocolConstants.DEFAULT_CODE) {
                slotValue = new unnamed.DispatchFunction0(stateHolder, (byte) 7);
                composer.updateRememberedValue(slotValue);
            }
            Function0 function = (Function0) slotValue;
            unnamed.ScrollPosition2 scrollPosition = this.scrollPosition;
            unnamed.Orientation axis = (unnamed.Orientation) scrollPosition.state.getValue();
            int defaultValue = unnamed.TextRange.ZERO;
            // The index starts as the selection's high 32 bits. If those match the stored range's
            // high half, it becomes the low half, and if both halves match, TextRange.getStart.
            // For example, stored 3:5 with selection 3:7 gives 7, while selection 4:7 gives 4.
            int rangeIndex = (int) (newRange >> 32);
            long timestamp = scrollPosition.timestamp;
            if (rangeIndex == (int) (timestamp >> 32)) {
                rangeIndex = (int) (newRange & 0xffffffffL);
                if (rangeIndex == (int) (0xffffffffL & timestamp)) {
                    rangeIndex = unnamed.TextRange.getStart(newRange);
                }
            }
            // The range is stored after the comparison, so the next run compares against this
            // selection.
            scrollPosition.timestamp = newRange;
            unnamed.SourceText text = params.text;
            unnamed.TransformedText resolved = unnamed.FlowHelper.transformAndValidate(resolver, text);
            int ordinal = axis.ordinal();
            unnamed.ActionHandler2 scrollModifier;
            // Ordinal 0 picks vertical and 1 picks horizontal; any other ordinal throws through
            // throwNoWhenBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    unnamed.ErrorUtils.throwNoWhenBranch();
                    return null;
                }
                scrollModifier = new unnamed.HorizontalScrollLayoutModifier(scrollPosition, rangeIndex, resolved, function);
            } else {
                scrollModifier = new unnamed.VerticalScrollLayoutModifier(scrollPosition, rangeIndex, resolved, function);
            }
            // Clipping and caching wrap the padding and drag modifiers first, followed by
            // scrolling, prefix, suffix, the min-size element, trailing and footer, in that order.
            unnamed.ActionHandler2 combined = unnamed.ClipModifiers.clip(unnamed.CacheHelper.withCache(modifier)).then(scrollModifier).then(prefix).then(suffix).then(new unnamed.MinSizeElement(layout))
                    .then(trailing).then(footer);
            unnamed.ListenerDispatcher slot = this.slot;
            // A bring-into-view element on slot ends the chain, and the inner lambda goes through
            // rememberState under a fixed key.
            unnamed.ParcelReader2.apply(unnamed.BringIntoViewRequesterElement.create(combined, slot),
                    unnamed.ByteUtils.rememberState(1412697320,
                    new unnamed.ContentLambda5(scope, stateHolder, animated, subscriber, binder, createNode, params, handler, registry, slot,
                    limit), composer), composer, 48);
        } else {
            // Skipping also leaves the stored range unchanged.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
