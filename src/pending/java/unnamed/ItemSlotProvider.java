package unnamed;

import androidx.compose.runtime.Composer;

/**
 * List slot provider whose equality and hash depend only on keys, so providers with different
 * slots or items but equal keys compare equal.
 */
public final class ItemSlotProvider implements sc4 {
    public final me4 slots;

    public final vd4 keys;
    public final sa4 factory;
    public final g3 items;

    public ItemSlotProvider(me4 slots, vd4 keys, sa4 factory, g3 items) {
        this.slots = slots;
        this.keys = keys;
        this.factory = factory;
        this.items = items;
    }

    @Override
    public final void case_(int index, Object item, Composer composer, int dirty) {
        composer.startRestartGroup(-462424778);
        // Change flags for the index, the item and this provider
        int changed = dirty;
        // Each parameter sets one of two flag bits: index 4 or 2, item 32 or 16, this provider 256
        // or 128.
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
        // The second argument is false only when bit 0 is clear and all three parameters set their
        // lower flag (2 + 16 + 128 = 146).
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // Remaps flags for the callee: item 32 becomes 4 and index 4 becomes 32.
            b33.break_(item, index, this.slots.return_, gb8.transient_(-824725566, new wd4(this, index, (byte) 0), composer), composer, (changed >> 3 & 14) | 3072 | (changed << 3 & 112));
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart receives the caller's dirty value, not the flags computed above.
            endRestartGroup.updateScope(new u11(this, index, item, dirty, (byte) 4));
        }
    }

    @Override
    public final int else_(Object item) {
        return this.items.this_(item);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSlotProvider)) {
            return false;
        }
        return un3.this_(this.keys, ((ItemSlotProvider) other).keys);
    }

    @Override
    public final int for_() {
        return this.keys.throws_().for_;
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final Object new_(int index) {
        Object[] values = (Object[]) this.items.try_;
        // Position of the index inside the cached window of values
        int offset = index - this.items.for_;
        Object itemOrNull;
        // With a window starting at 10 holding 5 values, index 12 reads offset 2, while index 9
        // falls back to keys.default_, as a null entry does.
        if (offset >= 0 && offset < values.length) {
            itemOrNull = values[offset];
        } else {
            itemOrNull = null;
        }
        if (itemOrNull == null) {
            return this.keys.default_(index);
        }
        return itemOrNull;
    }

    @Override
    public final Object try_(int index) {
        mn3 findEntry = this.keys.class_.goto_(index);
        // The entry's lambda takes the index relative to the entry's start.
        return findEntry.try_.new_().invoke(index - findEntry.for_);
    }
}
