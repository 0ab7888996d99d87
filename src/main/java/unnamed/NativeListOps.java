/*
 * Operations on a list stored in native Realm memory and reached through getNativePointer.
 * Implementers supply lookup and single-element insertion. The default methods build contains,
 * remove and bulk insertion on top of those.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public interface NativeListOps extends NativeCollectionBase {
	
	NativePointer getNativePointer();

	NativeRealm getRealm();
	
	Object get(int index);	
	 
	int indexOf(Object element);
	
	NativeListOps createView(NativeRealm nativeRealm, LongPointerWrapper nativePointer);
	
	Object insertElementTracked(int i, Object value, ErrorPolicy2 insertMode, LinkedHashMap additionalInfo);
	
	default boolean contains(Object element) {
		return indexOf(element) != -1;
	}
	
	void insertElement(int i, Object value, ErrorPolicy2 insertMode, Map cache);
	
	default boolean remove(Object element) {
        int index = indexOf(element);
        // Only the first match reported by indexOf is erased, directly in the native list at that
        // position.
        if (index == -1) return false;

        NativePointer pointer = getNativePointer();
        long nativePointer = ((LongPointerWrapper) pointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int libraryState = RealmConstants.libraryState;
        realmcJNI.realm_list_erase(nativePointer, index);
        return true;
    }
	
	static boolean insertAll(NativeListOps nativeListOps, int i, Collection elements) {
		LinkedHashMap cache = new LinkedHashMap<>();
		// One fresh cache is shared by every element of the batch, and ErrorPolicy2.ALL applies to
		// each element.
		return nativeListOps.insertEachWithPolicy(i, elements, ErrorPolicy2.ALL, cache);
	}
	
	default boolean insertEachWithPolicy(int i, Collection elements, ErrorPolicy2 policy, Map cache) {
        int indexInsert = 0;
        for(java.lang.Object value : elements){
            // Elements go to consecutive positions; for example, i = 3 with two elements inserts
            // at 3 and then at 4. An empty collection inserts nothing and returns false.
            insertElement(i + (indexInsert++), value, policy, cache);
        }
        return indexInsert > 0;
    }
}
