/*
 * Function1 that writes one value into a native Realm list at a fixed index, inserting or
 * overwriting according to the operation code fixed at construction. invoke unwraps the
 * realm_value_t from its argument, gets the list's raw native pointer, calls the matching
 * realmcJNI function and returns Unit.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RealmListOperation implements Function1 {
    public final byte operation;
    public final NativeListOps realmList;
    public final int index;

    public RealmListOperation(NativeListOps realmList, int i, byte operation) {
        this.operation = operation;
        this.realmList = realmList;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj){
        byte operation =  this.operation;
        int index = this.index;
        NativeListOps group = this.realmList;
        // Operation 0 inserts at index; every other code replaces the element already at index.
        switch (operation){
            case 0: {
                // The argument must be a RealmValueHolder2 and the native pointer a
                // LongPointerWrapper, or these casts throw ClassCastException.
                realm_value_t value = ((RealmValueHolder2)obj).value;
                long handle = ((LongPointerWrapper) group.getNativePointer()).getPtr$io_github_xilinjia_krdb_cinterop_release();
                realmcJNI.realm_list_insert(handle, index, value.swigCPtr, value);
                return Unit.INSTANCE;
            }
            default: {
                realm_value_t value2 = ((RealmValueHolder2)obj).value;
                long handle2 = ((LongPointerWrapper) group.getNativePointer()).getPtr$io_github_xilinjia_krdb_cinterop_release();
                realmcJNI.realm_list_set(handle2, index, value2.swigCPtr, value2);
                return Unit.INSTANCE;
            }
        }
    }
}
