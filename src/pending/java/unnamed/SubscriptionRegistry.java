/*
 * A ViewModel that keeps, for each int key, a list of ManagedValuesHolder objects. getEntry reuses
 * the first inactive holder for a key, or appends a new one, and marks it active. onCleared walks
 * every filled slot of the open-addressing map and, for each holder, cancels and clears its
 * current disposable and resets its store.
 */
package unnamed;

public final class SubscriptionRegistry extends CloseableViewModel {

    public final IntObjectHashMap entries;

    public SubscriptionRegistry() {
        IntObjectHashMap empty = IntObjectMaps.EMPTY;
        this.entries = new IntObjectHashMap();
    }

    @Override
    public final void onCleared() {
        BaseIntObjectMap map = this.entries;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Groups 0 through lastIndex are scanned; an empty metadata array skips the loop.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                // Each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot.
                long slots = metadata[group];
                // A group is skipped only when all eight of its bytes mark empty or deleted slots.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots for each group before lastIndex and 7 for the last one; for
                    // example, group 3 with lastIndex 5 gives 8, and group 5 gives 7.
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            // Slot index is group times 8 plus slot; for example, group 2, slot 3
                            // gives 19.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ItemList venuesList = (ItemList) values[index];
                            Object[] elements = venuesList.elements;
                            int size = venuesList.size;
                            for (int i = 0; i < size; i++) {
                                ManagedValuesHolder venues = (ManagedValuesHolder) elements[i];
                                Cancelable cancelable = venues.currentDisposable;
                                if (cancelable != null) {
                                    cancelable.cancel();
                                }
                                venues.currentDisposable = null;
                                ObjectMapTrimmer state = venues.valuesStore.store;
                                // The holder's store is flagged as pending and inactive before
                                // visitEntries runs over it.
                                state.hasPendingAdd = true;
                                state.isActive = false;
                                state.visitEntries();
                            }
                        }
                        slots >>= 8;
                    }
                    // A group with fewer than 8 slots can only be the last one, so the walk ends
                    // here.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }

    public final ManagedValuesHolder getEntry(int i) {
        IntObjectHashMap entries = this.entries;
        Object list = entries.get(i);
        if (list == null) {
            // The list for a key is created lazily, with capacity 1, on first request.
            list = new ItemList(1);
            entries.set(i, list);
        }
        ItemList venuesList = (ItemList) list;

        ManagedValuesHolder venuesHolder;
        Object[] objArr = venuesList.elements;
        int size = venuesList.size;
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                venuesHolder = null;
                break;
            }
            venuesHolder = (ManagedValuesHolder) objArr[i2];
            // The first holder that is not active is reused; if every holder is active, a new one
            // is appended.
            if (!venuesHolder.active) {
                break;
            }
            i2++;
        }
        if (venuesHolder == null) {
            venuesHolder = new ManagedValuesHolder();
            venuesList.add(venuesHolder);
        }
        // Marked active, so a later call with the same key skips this holder while it stays
        // active.
        venuesHolder.active = true;
        return venuesHolder;
    }
}
