/*
 * Serves a lazy Compose layout. The item count comes from the intervals of keys. getItem reads
 * from the cached window of items and falls back to keys.getKey, while getItemOrNull maps a global
 * index to its interval entry and a local offset. bindItem composes each item inside
 * LazyLayoutPinnableItem using the pinned-item state of slots; it skips when nothing changed and
 * registers a restart scope that replays the same index and item. equals and hashCode look only at
 * keys, so providers with different slots or items still compare equal.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ItemSlotProvider implements ItemAdapter {
    public final Finalizer slots;

    public final DslBuilder keys;
    public final ItemScope factory;
    public final Logger2 items;

    public ItemSlotProvider(Finalizer slots, DslBuilder keys, ItemScope factory, Logger2 items) {
        this.slots = slots;
        this.keys = keys;
        this.factory = factory;
        this.items = items;
    }

    @Override
    public final void bindItem(int index, Object item, Composer composer, int dirty) {
        composer.startRestartGroup(-462424778);
        // Change flags for the index, the item and this provider
        int changed = dirty;
        // Each argument takes a two-bit slot that ORs in its higher bit when changed and its lower
        // bit when unchanged: 4 or 2 for index, 32 or 16 for item, 256 or 128 for this.
        changed |= composer.changed(index) ? 4 : 2;
        int i;
        if (composer.changed(item)) {
            i = 32;
        } else {
            i = 16;
        }
        changed |= i;
        int i2;
        if (composer.changed(this)) {
            i2 = 256;
        } else {
            i2 = 128;
        }
        changed |= i2;
        // 147 keeps those three slots plus bit 0. The value equals 146 (2|16|128) only when all
        // three arguments report unchanged and bit 0 is clear, and only then is the body skipped.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // The flag argument reorders slots for the callee, which takes item before index:
            // (changed>>3 & 14) moves item's bits to the first slot, and (changed<<3 & 112) moves
            // index's bits to the second.
            LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(item, index, this.slots.pinnedItems, (Function2) ComposableLambdaKt.rememberComposableLambda(-824725566, true, new StepFunction(this, index, (byte) 0), composer, 54), composer, (changed >> 3 & 14) | 3072 | (changed << 3 & 112));
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope replays the call with the original dirty value, not the locally
            // computed flags.
            endRestartGroup.updateScope(new TaggedInvoker(this, index, item, dirty, (byte) 4));
        }
    }

    @Override
    public final int indexOf(Object item) {
        return this.items.getIndex(item);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSlotProvider)) {
            return false;
        }
        return un3.nullSafeEquals(this.keys, ((ItemSlotProvider) other).keys);
    }

    @Override
    public final int getCount() {
        // The count is the total size of the intervals, not the length of the cached window in
        // items.
        return this.keys.getIntervals().intervalsSize;
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final Object getItem(int index) {
        Object[] values = this.items.keys;
        // Position of the index inside the cached window of values
        int offset = index - this.items.keysStart;
        Object itemOrNull;
        // With a window starting at 10 holding 5 values, index 12 reads offset 2, while index 9
        // falls back to keys.getKey, as a null entry does.
        if (offset >= 0 && offset < values.length) {
            itemOrNull = values[offset];
        } else {
            itemOrNull = null;
        }
        if (itemOrNull == null) {
            return this.keys.getKey(index);
        }
        return itemOrNull;
    }

    @Override
    public final Object getItemOrNull(int index) {
        // The call finds the interval entry covering index and passes the index relative to that
        // entry's offset, so entry offset 10 with index 13 invokes type with 3.
        SlotEntry findEntry = this.keys.settings.lookup(index);
        return ((SlotAction) findEntry.action).type.invoke(index - findEntry.offset);
    }
}
