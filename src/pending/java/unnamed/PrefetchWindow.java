/*
 * Keeps a window of items past the visible range and schedules prefetches for them as scrolling
 * proceeds. onScroll is the entry point: it binds the scroll state and executor into scope, trims
 * work outside the window with cancelRange, then calls advanceWindow to extend the window on the
 * side being scrolled toward. prefetchItem returns a cached size or schedules the item and returns
 * -1, which halts the extension; cacheEntry records a measured size and schedules at most one next
 * neighbour. reset cancels the handles and empties the window.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PrefetchWindow {
    public final Listener8 scheduler;
    public final PagerPrefetchScope scope;
    public int currentIndex;
    /**
     * When true, advanceWindow restarts the extra space at the full viewport limit instead of
     * adding the scroll distance; reset clears it.
     */
    public boolean pinned;
    /**
     * The negated delta from the last onScroll; a sign of zero or below makes cacheEntry continue
     * at the end edge, a positive sign at the start edge.
     */
    public float previousDelta;
    /**
     * Scratch set for cancelRange, cleared at the start of each call.
     */
    public final IntHashSet pendingIndices;
    /**
     * Integer key set that cancelRange deletes from in place and reset clears.
     */
    public final IntKeySet pendingSet;
    /**
     * Index to CachedItem with each measured item's main-axis size.
     */
    public final GroupedHashMap entries;
    /**
     * Index to the list of Cancelable2 handles from schedulePrefetch; reset reads each list
     * without a null check, so every stored value must be a list.
     */
    public final GroupedHashMap listeners;
    public final LazyPrefetchScheduler executor;
    /**
     * Inclusive window edges; Integer.MAX_VALUE and Integer.MIN_VALUE mark an empty window, so the
     * first cacheEntry after reset always takes its end branch.
     */
    public int startIndex;
    public int endIndex;
    /**
     * Space still to fill past each edge, in the same units as mainAxisSize; scheduling on a side
     * continues only while its value is positive.
     */
    public int startExtraSpace;
    public int endExtraSpace;
    /**
     * Copied from scope during onScroll; advanceWindow's end side and cacheEntry schedule nothing
     * at or past this index.
     */
    public int itemCount;

    public PrefetchWindow(Listener8 scheduler, LazyPrefetchScheduler executor, Function0 pageCount) {
        this.scheduler = scheduler;
        // static reads make sure the collection defaults are initialized
        GroupedHashMap emptyMap = IntMapDefaults.EMPTY;
        listeners = new GroupedHashMap();
        pendingIndices = new IntHashSet();
        int defaultCapacity = IntSetDefaults.CAPACITY;
        pendingSet = new IntKeySet();
        entries = new GroupedHashMap();
        currentIndex = -1;
        startIndex = Integer.MAX_VALUE;
        endIndex = Integer.MIN_VALUE;
        this.executor = executor;
        scope = new PagerPrefetchScope(pageCount);
    }

    // Cancels and forgets every scheduled or cached index inside [start, end].
    // The hash tables are walked through their metadata words, eight slots per word.
    public final void cancelRange(int start, int end) {
        IntHashSet pendingIndices = this.pendingIndices;
        // Cleared first so only indices collected by this call are acted on.
        pendingIndices.clear();
        GroupedHashMap listeners = this.listeners;
        int[] listenerKeys = listeners.keys;
        long[] listenerMetadata = listeners.metadata;
        // The walk covers words 0 to length minus 2; the final metadata word is not scanned.
        int lastListenerGroup = listenerMetadata.length - 2;
        if (lastListenerGroup >= 0) {
            int group = 0;
            while (true) {
                long slotFlags = listenerMetadata[group];
                // The masked word equals the high-bit pattern only when each of its eight bytes
                // has the high bit set and the low bit clear, as with the deleted marker 254
                // written below; such words hold no key and are skipped.
                if ((~slotFlags << 7 & slotFlags & 0x8080808080808080L) != -9187201950435737472L) {
                    // Eight slots for every word before the last scanned one and seven for the
                    // last: with length 3 the last group is 1, so word 0 gives 8 and word 1 gives
                    // 8 − 1 = 7.
                    int slotsInGroup = 8 - (~(group - lastListenerGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        // A control byte with its high bit clear marks a slot holding a key.
                        if ((slotFlags & 0xffL) < 128L) {
                            int index = listenerKeys[(group << 3) + j];
                            if (start <= index && index <= end) {
                                pendingIndices.add(index);
                            }
                        }
                        slotFlags >>= 8;
                    }
                    // A short group is the last one, so the walk ends here.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastListenerGroup) {
                    break;
                }
                group++;
            }
        }
        // Same walk over pendingSet, adding its keys inside the range.
        IntKeySet pendingSet = this.pendingSet;
        int[] pendingKeys = pendingSet.keys;
        long[] pendingMetadata = pendingSet.metadata;
        int lastPendingGroup = pendingMetadata.length - 2;
        if (lastPendingGroup >= 0) {
            int group = 0;
            while (true) {
                long slotFlags = pendingMetadata[group];
                if ((~slotFlags << 7 & slotFlags & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastPendingGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((slotFlags & 0xffL) < 128L) {
                            int index = pendingKeys[(group << 3) + j];
                            if (start <= index && index <= end) {
                                pendingIndices.add(index);
                            }
                        }
                        slotFlags >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastPendingGroup) {
                    break;
                }
                group++;
            }
        }
        // Same walk over entries; gathering every match before removing anything means no table
        // changes while it is being walked.
        GroupedHashMap entries = this.entries;
        int[] entryKeys = entries.keys;
        long[] entryMetadata = entries.metadata;
        int lastEntryGroup = entryMetadata.length - 2;
        if (lastEntryGroup >= 0) {
            int group = 0;
            while (true) {
                long slotFlags = entryMetadata[group];
                if ((~slotFlags << 7 & slotFlags & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastEntryGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((slotFlags & 0xffL) < 128L) {
                            int index = entryKeys[(group << 3) + j];
                            if (start <= index && index <= end) {
                                pendingIndices.add(index);
                            }
                        }
                        slotFlags >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastEntryGroup) {
                    break;
                }
                group++;
            }
        }
        // Fourth walk, over the collected indices, drops each one from all three tables.
        int[] indexSlots = pendingIndices.slots;
        long[] indexMetadata = pendingIndices.metadata;
        int lastIndexGroup = indexMetadata.length - 2;
        if (lastIndexGroup >= 0) {
            int group = 0;
            while (true) {
                long slotFlags = indexMetadata[group];
                if ((~slotFlags << 7 & slotFlags & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastIndexGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((slotFlags & 0xffL) < 128L) {
                            int index = indexSlots[(group << 3) + j];
                            // Every handle scheduled for this index is cancelled after its list
                            // leaves listeners.
                            List list = (List) listeners.remove(index);
                            if (list != null) {
                                int size = list.size();
                                for (int k = 0; k < size; k++) {
                                    ((Cancelable2) list.get(k)).cancel();
                                }
                            }
                            int slot = pendingSet.findKeyIndex(index);
                            if (slot >= 0) {
                                // marks the slot as deleted, mirroring the cloned metadata group
                                pendingSet.size--;
                                long[] metadata = pendingSet.metadata;
                                int capacity = pendingSet.capacity;
                                int word = slot >> 3;
                                // Each word holds eight control bytes, so slot 11 lives in word 1
                                // at bit shift 24, and that byte is overwritten with 254.
                                int shift = (slot & 7) << 3;
                                long updated = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
                                // For capacity 15 and slot 2: (2 − 7) & 15 = 11, plus 15 & 7 = 7
                                // gives 18, and 18 >> 3 = 2, so the updated word is also stored at
                                // word 2.
                                slot -= 7;
                                metadata[(slot & capacity) + (capacity & 7) >> 3] = updated;
                            }
                            entries.remove(index);
                        }
                        slotFlags >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return;
                    }
                }
                if (group == lastIndexGroup) {
                    return;
                }
                group++;
            }
        }
    }

    public final int prefetchItem(PagerPrefetchScope source, int index, boolean focused) {
        ReadableIntMap entries = this.entries;
        // A cached item is already measured, so its size is returned at once and the caller can
        // move the edge past it.
        if (entries.containsKey(index)) {
            Object cached = entries.get(index);
            return ((CachedItem) cached).mainAxisSize;
        }
        GroupedHashMap listeners = this.listeners;
        boolean scheduled = listeners.containsKey(index);
        int i = 0;
        // Already scheduled: nothing new is queued, and only a focused request calls onFinished on
        // each stored handle.
        if (scheduled) {
            if (focused) {
                List list = (List) listeners.get(index);
                if (list != null) {
                    int size = list.size();
                    for (; i < size; i++) {
                        ((Cancelable2) list.get(i)).onFinished();
                    }
                }
            }
        } else {
            // Not yet scheduled: one prefetch is requested at index with the scope's measuredSize
            // and stored as a single-element handle list.
            PrefetchCallback callback = new PrefetchCallback(this, source, (byte) 0);
            long constraints = source.layoutSnapshot().measuredSize;
            LazyPrefetchScheduler lazyPrefetchScheduler = source.prefetchScheduler;
            // A null scheduler goes to ComposeParcelUtils.throwUninitializedProperty; the throw
            // null after it ensures control never continues past this point.
            if (lazyPrefetchScheduler == null) {
                ComposeParcelUtils.throwUninitializedProperty("state");
                throw null;
            }
            listeners.insertEntry(index, CollectionUtils3.listOf(lazyPrefetchScheduler.schedulePrefetch(index, constraints, true, new FunctionAdapter2(callback, source, (byte) 17))));
            if (focused) {
                List list = (List) listeners.get(index);
                if (list != null) {
                    int size = list.size();
                    for (; i < size; i++) {
                        ((Cancelable2) list.get(i)).onFinished();
                    }
                }
            }
        }
        // Every uncached path returns -1, which advanceWindow treats as a stop, so one
        // advanceWindow call schedules at most one new item.
        return -1;
    }

    public final void reset() {
        this.startIndex = Integer.MAX_VALUE;
        this.endIndex = Integer.MIN_VALUE;
        this.startExtraSpace = 0;
        this.endExtraSpace = 0;
        this.pinned = false;
        // currentIndex, previousDelta and itemCount keep their values.
        this.pendingSet.clear();
        this.entries.clearAll();
        GroupedHashMap listeners = this.listeners;
        long[] metadata = listeners.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slotFlags = metadata[group];
                if ((~slotFlags << 7 & slotFlags & 0x8080808080808080L) != -9187201950435737472L) {
                    // Same eight-per-word walk as in cancelRange, with seven slots in the last
                    // scanned word.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((0xffL & slotFlags) < 128L) {
                            int slot = (group << 3) + j;
                            int index = listeners.keys[slot];
                            // Each slot holding a key has its handles cancelled and is then
                            // removed by position.
                            List list = (List) listeners.values[slot];
                            int size = list.size();
                            for (int k = 0; k < size; k++) {
                                ((Cancelable2) list.get(k)).cancel();
                            }
                            listeners.removeValueAt(slot);
                        }
                        slotFlags >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    public final void cacheEntry(PagerPrefetchScope source, int index, int mainAxisSize) {
        GroupedHashMap groupedHashMap = this.entries;
        CachedItem cachedItem = (CachedItem) groupedHashMap.get(index);
        CommonCallbacks commonCallbacks = CachedItem.DEFAULT_ITEM;
        if (cachedItem != null) {
            cachedItem.mainAxisSize = mainAxisSize;
            // Both paths store CachedItem.DEFAULT_ITEM as key and the new size; re-inserting under
            // index keeps one entry per index.
            cachedItem.key = commonCallbacks;
        } else {
            cachedItem = new CachedItem();
            cachedItem.key = commonCallbacks;
            cachedItem.mainAxisSize = mainAxisSize;
        }
        groupedHashMap.insertEntry(index, cachedItem);
        // Only an index beyond an edge moves it: with endIndex 5 and endExtraSpace 300, caching
        // index 6 of size 120 gives endIndex 6 and endExtraSpace 180. An index inside the window
        // changes neither edge.
        if (index > this.endIndex) {
            this.endIndex = index;
            this.endExtraSpace -= mainAxisSize;
        } else if (index < this.startIndex) {
            this.startIndex = index;
            this.startExtraSpace -= mainAxisSize;
        }
        int nextIndex = -1;
        // A zero or negative previous delta continues past the end edge, a positive one past the
        // start edge, each only while that side has space left; a NaN delta matches neither test.
        if (Math.signum(this.previousDelta) <= 0.0f) {
            if (this.endExtraSpace > 0) {
                nextIndex = this.endIndex + 1;
            }
        } else if (Math.signum(this.previousDelta) > 0.0f && this.startExtraSpace > 0) {
            nextIndex = this.startIndex - 1;
        }
        // In the example above, with previousDelta 0 and itemCount above 7, index 7 is scheduled
        // next.
        if (nextIndex >= 0 && nextIndex != -1 && nextIndex < this.itemCount) {
            PrefetchCallback callback = new PrefetchCallback(this, source, (byte) 1);
            long constraints = source.layoutSnapshot().measuredSize;
            LazyPrefetchScheduler lazyPrefetchScheduler = source.prefetchScheduler;
            if (lazyPrefetchScheduler == null) {
                ComposeParcelUtils.throwUninitializedProperty("state");
                throw null;
            }
            this.listeners.insertEntry(nextIndex, CollectionUtils3.listOf(lazyPrefetchScheduler.schedulePrefetch(nextIndex, constraints, true, new FunctionAdapter2(callback, source, (byte) 17))));
        }
        validateWindow();
    }

    public final void onScroll(float delta, LayoutNode4 state) {
        PagerPrefetchScope source = this.scope;
        // Binding state and executor here is what lets prefetchItem and cacheEntry find a
        // scheduler on scope afterwards.
        source.state = state;
        source.prefetchScheduler = this.executor;
        // The sign is flipped, so f at or below zero means work continues at the end edge,
        // matching previousDelta's use in cacheEntry.
        float f = -delta;
        validateWindow();
        if (source.hasLayoutInfo()) {
            Checks.requireValue(source.layoutSnapshot());
            source.layoutSnapshot();
            this.itemCount = source.itemCount();
            int firstIndex = source.firstVisibleIndex();
            int lastIndex = source.lastVisibleIndex();
            int totalCount = source.itemCount();
            int startPadding = source.startContentPadding();
            int endPadding = source.endContentPadding();
            ReadableIntMap entries = this.entries;
            if (f <= 0.0f) {
                // The start space begins at minus the start padding, so the walk over cached items
                // just before firstIndex runs only while that stays positive; each cached
                // predecessor moves startIndex back by one and subtracts its size.
                this.startExtraSpace = 0 - startPadding;
                this.startIndex = firstIndex;
                while (this.startExtraSpace > 0) {
                    int previous = this.startIndex;
                    if (previous <= 0) {
                        break;
                    }
                    previous--;
                    if (!entries.containsKey(previous)) {
                        break;
                    }
                    Object cached = entries.get(this.startIndex - 1);
                    int size = ((CachedItem) cached).mainAxisSize;
                    this.startIndex--;
                    this.startExtraSpace -= size;
                }
                // Every handle or cached size before the new start edge is dropped.
                cancelRange(0, this.startIndex - 1);
            } else {
                // Mirror of the start-side walk, moving endIndex forward over cached successors,
                // then dropping everything after it up to totalCount − 1.
                this.endExtraSpace = 0 - endPadding;
                this.endIndex = lastIndex;
                while (this.endExtraSpace > 0) {
                    int next = this.endIndex;
                    if (next >= totalCount - 1) {
                        break;
                    }
                    next++;
                    if (!entries.containsKey(next)) {
                        break;
                    }
                    Object cached = entries.get(this.endIndex + 1);
                    int size = ((CachedItem) cached).mainAxisSize;
                    this.endIndex++;
                    this.endExtraSpace -= size;
                }
                cancelRange(this.endIndex + 1, totalCount - 1);
            }
        }
        if (source.hasLayoutInfo()) {
            Checks.requireValue(source.layoutSnapshot());
            // With no orientation the viewport size is 0, so for non-negative padding
            // advanceWindow's limit is not positive and its loops schedule nothing.
            int viewportSize = source.layoutSnapshot().orientation != null ? ((ViewportMeasure) this.scheduler.viewport).viewportSize : 0;
            int firstIndex = source.firstVisibleIndex();
            int lastIndex = source.lastVisibleIndex();
            int startPadding = source.startContentPadding();
            // The last argument picks the end edge when f is zero or negative.
            advanceWindow(source, firstIndex, lastIndex, viewportSize, source.endContentPadding(), startPadding, f, f <= 0.0f);
        }
        // Saved after advanceWindow, so advanceWindow compares f with the previous call's value.
        this.previousDelta = f;
        validateWindow();
    }

    public final void validateWindow() {
        // Passes the four window values to DebugValues.record under fixed names; called before and
        // after each onScroll and after cacheEntry.
        DebugValues.record(this.startExtraSpace, "prefetchWindowStartExtraSpace");
        DebugValues.record(this.endExtraSpace, "prefetchWindowEndExtraSpace");
        DebugValues.record(this.startIndex, "prefetchWindowStartIndex");
        DebugValues.record(this.endIndex, "prefetchWindowEndIndex");
    }

    public final void advanceWindow(PagerPrefetchScope source, int startIndex, int endIndex, int mainAxisMax, int endContentPadding, int startContentPadding, float f, boolean z) {
        // Math.signum gives -1, 0 or 1, so a zero f after motion, or any reversal, counts as a
        // change of direction.
        boolean sameDirection = Math.signum(f) == Math.signum(this.previousDelta);
        if (!z) {
            if (sameDirection && !this.pinned) {
                // Continuing in one direction adds the rounded scroll distance to the space,
                // capped at the viewport minus padding: space 200, f 150, viewport 1000, padding 0
                // gives 350; space 900 would give 1000, not 1050.
                int extended = Preconditions3.roundToInt(Math.abs(f)) + this.startExtraSpace;
                int limit = mainAxisMax - startContentPadding;
                if (extended > limit) {
                    extended = limit;
                }
                this.startExtraSpace = extended;
            } else {
                // On a direction change or when pinned, the space restarts at the full limit from
                // the first visible index passed in.
                this.startExtraSpace = mainAxisMax - startContentPadding;
                this.startIndex = startIndex;
            }
            while (this.startExtraSpace > 0) {
                int current = this.startIndex;
                if (current <= 0) {
                    return;
                }
                int previous = current - 1;
                // The request is focused only for the item just before the first visible index
                // passed in, when the scroll distance is non-zero and at least the content
                // padding.
                int iPrefetchItem = prefetchItem(source, previous, previous == startIndex - 1 && f != 0.0f && Math.abs(f) >= startContentPadding);
                // An uncached item stops the walk; cacheEntry can schedule the next one once that
                // item's size is cached.
                if (iPrefetchItem == -1) {
                    return;
                }
                this.startIndex--;
                this.startExtraSpace -= iPrefetchItem;
            }
            return;
        }
        // End side, same rules with endExtraSpace, endIndex and the end padding.
        if (sameDirection && !this.pinned) {
            int extended = Preconditions3.roundToInt(Math.abs(f)) + this.endExtraSpace;
            int limit = mainAxisMax - endContentPadding;
            if (extended > limit) {
                extended = limit;
            }
            this.endExtraSpace = extended;
        } else {
            this.endExtraSpace = mainAxisMax - endContentPadding;
            this.endIndex = endIndex;
        }
        while (this.endExtraSpace > 0) {
            int current = this.endIndex;
            // Stops at -1 or the last item, so no index at or past itemCount is requested.
            if (current == -1 || current >= this.itemCount - 1) {
                return;
            }
            int next = current + 1;
            int iPrefetchItem2 = prefetchItem(source, this.endIndex + 1, next == endIndex + 1 && f != 0.0f && Math.abs(f) >= endContentPadding);
            if (iPrefetchItem2 == -1) {
                return;
            }
            this.endIndex++;
            this.endExtraSpace -= iPrefetchItem2;
        }
    }
}
