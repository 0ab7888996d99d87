package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.AbstractList;
import java.util.LinkedHashMap;

/**
 * A list property of a stored object (or a list nested in a RealmAny value, with no parent), read
 * and written straight through to the native list. operator converts between the stored values
 * and the element type.
 */
public final class ManagedRealmList<E> extends AbstractList<E> implements EntryList<E> {
    public final ManagedRealmObject parent;
    public final LongPointerWrapper nativePointer;
    public final NativeListOps operator;

    public ManagedRealmList(ManagedRealmObject parent, LongPointerWrapper nativePointer, NativeListOps operator) {
        this.parent = parent;
        this.nativePointer = nativePointer;
        this.operator = operator;
    }

    // A list nested in a RealmAny value has no parent object to check.
    private void checkParentValid() {
        if (parent != null) {
            parent.checkValidOrThrow();
        }
    }

    /** The element count of the native list. */
    public final int nativeSize() {
        long[] size = {0};
        realmcJNI.realm_list_size(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), size);
        return (int) size[0];
    }

    @Override
    public int size() {
        return nativeSize();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) operator.get(index);
    }

    @Override
    public int indexOf(Object element) {
        return operator.indexOf(element);
    }

    @Override
    public boolean contains(Object element) {
        return operator.contains(element);
    }

    /** Inserts a copy of element; a stored object with the same primary key is updated. */
    @Override
    public void add(int index, E element) {
        checkParentValid();
        operator.insertElement(index, element, ErrorPolicy2.ALL, new LinkedHashMap());
        modCount++;
    }

    /** Replaces the element at index with a copy of element; a stored object with the same primary key is updated. */
    @Override
    @SuppressWarnings("unchecked")
    public E set(int index, E element) {
        checkParentValid();
        return (E) operator.insertElementTracked(index, element, ErrorPolicy2.ALL, new LinkedHashMap());
    }

    @Override
    public E remove(int index) {
        checkParentValid();
        E removed = get(index);
        realmcJNI.realm_list_erase(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), index);
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        checkParentValid();
        realmcJNI.realm_list_clear(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
        modCount++;
    }
}
