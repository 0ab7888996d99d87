/*
 * One Function1 whose invoke runs one of three bodies by kind, using the stored target, argument
 * and number together with the invoke argument. Kind 0 prunes entries of a map whose stored int
 * differs from number and unregisters their keys from a composition's slot maps. Kind 1 places a
 * placeable shifted by a clamped scroll offset. Any other kind, including the 2 set by the first
 * constructor, computes cursor bounds, updates a vertical scroll position and places the placeable
 * at the negated result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda holding several bodies; {@link #kind} selects the one that runs.
 */
public final class DispatchLambda3 implements Function1 {

    public final byte kind;

    public final Object target;

    public final int number;

    public final Object argument;

    /**
     * Fixes kind to 2, so invoke takes the default branch with this VerticalScrollLayoutModifier
     * as target.
     */
    public DispatchLambda3(VerticalScrollLayoutModifier target, AbstractPackedLayout argument, int number) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        int number = this.number;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SubscriptionState subscriptionState = (SubscriptionState) target;
                    Factory2 factory2 = (Factory2) argument;
                    CoroutineContinuation10 composition = (CoroutineContinuation10) obj;
                    // Pruning runs only when the state's value equals number, the map matches the
                    // state's upstream, and the argument is a CoroutineContinuation10; otherwise
                    // Unit is returned with nothing changed.
                    if (subscriptionState.state == number && ComposeParcelUtils.nullSafeEquals(factory2, subscriptionState.upstream) && composition instanceof CoroutineContinuation10) {
                        // Walk the control bytes group by group, visiting every occupied slot
                        long[] controlBytes = factory2.metadata;
                        // Groups 0 through length - 2 are visited, e.g. groups 0 and 1 for a
                        // 3-long array; with fewer than two longs nothing is scanned.
                        int lastGroup = controlBytes.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = controlBytes[group];
                                // The expression equals the mask only when every byte has its top
                                // bit set and its lowest bit clear; such a group is skipped and
                                // any other group is scanned slot by slot.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Before lastGroup, group - lastGroup is negative, so its
                                    // complement is non-negative and >>> 31 gives 0, i.e. 8 slots;
                                    // at lastGroup, ~0 is -1, >>> 31 gives 1, so 7 slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte under 128 (top bit clear) marks an occupied
                                        // slot; the shift at the end of each step brings the next
                                        // control byte down.
                                        if ((0xffL & word) < 128L) {
                                            // Index is group * 8 + slot, e.g. group 2 slot 3 is
                                            // 19, and it indexes keys and values in parallel.
                                            int index = (group << 3) + slot;
                                            Object key = factory2.keys[index];
                                            int stale;
                                            // An entry is stale when its recorded int differs from
                                            // number; entries equal to number are kept.
                                            if (factory2.values[index] != number) {
                                                stale = 1;
                                            } else {
                                                stale = 0;
                                            }
                                            if (stale != 0) {
                                                CoroutineContinuation10 continuation = (CoroutineContinuation10) composition;
                                                MapIteratorContext slots = continuation.slots;
                                                CoreUtils.removeValue(slots, key, subscriptionState);
                                                if (key instanceof GraphNode2) {
                                                    GraphNode2 node = (GraphNode2) key;
                                                    // The node's owned entries are cleared only once no
                                                    // slot entry for it remains.
                                                    if (!slots.containsKey(node)) {
                                                        CoreUtils.removeAllValues(continuation.owned, node);
                                                    }
                                                    SlotTable observer = subscriptionState.observer;
                                                    if (observer != null) {
                                                        observer.remove(key);
                                                    }
                                                }
                                            }
                                            if (stale != 0) {
                                                // The entry leaves the map only after its key has
                                                // been unregistered.
                                                factory2.markRemoved(index);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only lastGroup has fewer than 8 slots, so this ends the scan
                                    // after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ScrollbarLayout layout = (ScrollbarLayout) target;
                    AbstractPackedLayout placeable = (AbstractPackedLayout) argument;
                    SeekBase scope = (SeekBase) obj;
                    // The animated value is clamped to at least 0 and at most number, then
                    // negated, e.g. 120 with number 80 gives -80 and -5 gives 0.
                    int maxOffset = layout.state.animatedValue.getValue();
                    if (maxOffset < 0) {
                        maxOffset = 0;
                    }
                    int offset = -(maxOffset <= number ? maxOffset : number);
                    boolean reversed = layout.reversed;
                    // When reversed, the offset goes on the y axis; otherwise on x.
                    int offsetX = reversed ? 0 : offset;
                    int offsetY = !reversed ? 0 : offset;
                    // switchState is true only for the duration of this placement.
                    scope.switchState = true;
                    SeekBase.seekWithDefaultPaint(scope, placeable, offsetX, offsetY);
                    Unit unit = Unit.INSTANCE;
                    scope.switchState = false;
                    return Unit.INSTANCE;
                }
            default:
                {
                    VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) target;
                    AbstractPackedLayout placeable = (AbstractPackedLayout) argument;
                    SeekBase scope = (SeekBase) obj;
                    int cursorOffset = modifier.cursorOffset;
                    ScrollPosition2 scrollPosition = modifier.scrollerPosition;
                    TransformedText transformedText = modifier.transformedText;
                    PointMapper mapper = (PointMapper) modifier.textLayoutResultProvider.invoke();
                    // Bounds come from the cursor offset, the transformed text and the layout's
                    // bounds (null when the provider returns null), limited to the placeable's
                    // width.
                    Rect2 bounds = BoundsSupplier.cursorBounds(scope, cursorOffset, transformedText, mapper != null ? mapper.bounds : null, false, placeable.width);
                    // The scroll position is laid out from those bounds, number and the placeable
                    // height before minSize is read, so placement sees the updated value, negated
                    // and rounded.
                    scrollPosition.layout(Orientation.Vertical, bounds, number, placeable.height);
                    SeekBase.seekAdjusted(scope, placeable, 0, Math.round(-scrollPosition.minSize$delegate.getValue()));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kinds 0 and 1 reach the first two branches; any other kind reaches the default branch.
     */
    public DispatchLambda3(byte kind, int number, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.number = number;
        this.argument = argument;
    }
}
