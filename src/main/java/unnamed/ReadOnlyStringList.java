/*
 * Forwards get, size, getValueAt and iteration to the wrapped LazyUtf8StringList through thin
 * wrappers. On the ProtoList2 side it returns itself as its unknown fields and an unmodifiable
 * view of the delegate's elements as its prefix.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over a LazyUtf8StringList: delegate changes show through, and mutators inherited
 * from AbstractList throw UnsupportedOperationException.
 */
public final class ReadOnlyStringList extends AbstractList implements RandomAccess, ProtoList2 {

    public final LazyUtf8StringList delegate;

    public ReadOnlyStringList(LazyUtf8StringList delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ProtoList2
    public void addValue(UnknownFieldSet2 element) {
        // Adding through ProtoList2 is refused in the same way as the inherited mutators.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ProtoList2
    public List getPrefix() {
        return Collections.unmodifiableList(this.delegate.elements);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object get(int index) {
        // The cast requires the delegate to hold a String at every index.
        return (String) this.delegate.get(index);
    }

    @Override // unnamed.ProtoList2
    public ReadOnlyStringList getUnknownFields() {
        // Returns this list itself rather than a copy.
        return this;
    }

    @Override // unnamed.ProtoList2
    public UnknownFieldSet2 getValueAt(int index) {
        return this.delegate.getValueAt(index);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        DelegatingIterator it = new DelegatingIterator((byte) 0);
        // The wrapper is built first and its delegate field set afterwards, so it is only usable
        // after this assignment.
        it.delegate = this.delegate.iterator();
        return it;
    }

    @Override // java.util.AbstractList, java.util.List
    public ListIterator listIterator(int index) {
        DelegatingStringListIterator listIt = new DelegatingStringListIterator((byte) 0);
        // index goes straight to the delegate, so the delegate's range checks apply.
        listIt.delegate = this.delegate.listIterator(index);
        return listIt;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        return this.delegate.size();
    }
}
