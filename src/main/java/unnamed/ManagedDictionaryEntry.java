package unnamed;

import io.github.xilinjia.krdb.internal.interop.NativePointer;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A live view of a RealmDictionary: its entries (built with the dictionary's own handle) or its
 * keys (built with the keys handle first). Reads go through the dictionary's core, by index in
 * the dictionary's order; removing through the view removes the entry from the dictionary.
 */
public final class ManagedDictionaryEntry extends AbstractSet {
    public final boolean keys;
    public final NativeDictionary2 core;
    public final ManagedRealmObject owner;
    public final NativePointer pointer;

    /** The entries of the dictionary at pointer. */
    public ManagedDictionaryEntry(NativeDictionary2 core, ManagedRealmObject owner, NativePointer pointer) {
        this.keys = false;
        this.core = core;
        this.owner = owner;
        this.pointer = pointer;
    }

    /** The keys of the dictionary; keysPointer is the native results of its keys. */
    public ManagedDictionaryEntry(NativePointer keysPointer, NativeDictionary2 core, ManagedRealmObject owner) {
        this.keys = true;
        this.core = core;
        this.owner = owner;
        this.pointer = keysPointer;
    }

    @Override
    public int size() {
        return core.nativeSize();
    }


    @Override
    public Iterator iterator() {
        return new Iterator() {
            int position;
            Object lastKey;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public Object next() {
                if (position >= size()) {
                    throw new NoSuchElementException("Cannot access index " + position + " when size is " + size() + ". Remember to check hasNext() before using next().");
                }
                Object key = core.getEntry(position).first;
                position++;
                lastKey = key;
                canRemove = true;
                return keys ? key : new RealmMapEntry(key, core);
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException("Could not remove last element returned by the iterator: iterator never returned an element.");
                }
                core.remove(lastKey);
                position--;
                canRemove = false;
            }
        };
    }
}
