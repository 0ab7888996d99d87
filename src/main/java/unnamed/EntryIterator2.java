/*
 * Steps through items two slots at a time, returning a key-value SlotEntry2, just the key, or just
 * the value depending on kind.
 */
package unnamed;

public final class EntryIterator2 extends ArrayCursor {

    public final byte kind;

    public EntryIterator2(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ArrayCursor
    public final Object next() {
        byte b = this.kind;
        int i1 = this.index;
        // items hold alternating keys and values
        switch (b) {
            case 0:
                int i2 = i1 + 2;
                this.index = i2;
                // Example: with index 4, kind 0 yields items[4] and items[5] and leaves index at
                // 6.
                return new SlotEntry2(this.items[i1], this.items[i1 + 1], (byte) 0);
            case 1:
                this.index = i1 + 2;
                return this.items[i1];
            default:
                this.index = i1 + 2;
                return this.items[i1 + 1];
        }
    }
}
