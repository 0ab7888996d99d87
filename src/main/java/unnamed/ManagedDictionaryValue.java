package unnamed;

import io.github.xilinjia.krdb.internal.interop.NativePointer;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A live view of the values of a RealmDictionary, read by index from the native results of its
 * values (valuesPointer) through the dictionary's core. Removing through the view removes the
 * entry that held the value.
 */
public final class ManagedDictionaryValue extends AbstractCollection {
    public final NativePointer valuesPointer;
    public final NativeDictionary2 core;
    public final ManagedRealmObject owner;

    public ManagedDictionaryValue(NativePointer valuesPointer, NativeDictionary2 core, ManagedRealmObject owner) {
        this.valuesPointer = valuesPointer;
        this.core = core;
        this.owner = owner;
    }

    @Override
    public int size() {
        return core.nativeSize();
    }

    @Override
    public boolean contains(Object element) {
        return core.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int position;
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
                Object value = core.getValueAt(valuesPointer, position);
                position++;
                canRemove = true;
                return value;
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException("Could not remove last element returned by the iterator: iterator never returned an element.");
                }
                position--;
                core.remove(core.getEntry(position).first);
                canRemove = false;
            }
        };
    }
}
