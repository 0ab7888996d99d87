/*
 * Declares a collection bound to a native realm and pointer, with default add, addAll and remove
 * methods that hand each element to addInternal or removeInternal along with the update policy and
 * cache map.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public interface NativeCollection extends NativeCollectionBase {
    NativeCollection create(NativeRealm nativeRealm, LongPointerWrapper nativePointer);

    boolean addInternal(Object element, ErrorPolicy2 updatePolicy, Map cache);

    boolean removeInternal(Object element);

    Object get(int index);

    int size();

    NativePointer getNativePointer();

    boolean contains(Object element);

    void setSize(int size);

    NativeRealm getRealm();

    default void addAll(RealmManagedSet elements, ErrorPolicy2 updatePolicy, Map cache){
        // addAll checks the realm first, so a closed realm fails before any element is added.
        getRealm().checkNotClosed();
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            addInternal(iterator.next(), updatePolicy, cache);
        }
        setSize(size()+1);
    }

    default boolean add(Object element, ErrorPolicy2 updatePolicy, LinkedHashMap cache) {
        // add returns whatever addInternal reports about the change.
        boolean changed = addInternal(element, updatePolicy, cache);
        setSize(size()+1);
        return changed;
    }

    default boolean remove(Object element) {
        // remove returns whatever removeInternal reports about the change.
        boolean changed = removeInternal(element);
        setSize(size()+1);
        return changed;
    }
}
