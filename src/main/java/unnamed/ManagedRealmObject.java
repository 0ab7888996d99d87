/*
 * Wraps one native Realm object pointer along with its class name, class info, owning NativeRealm
 * and the ClassSchema looked up at construction. Validity is false once the pointer is released or
 * when the native check reports the object invalid. resolveObject finds the same object in another
 * realm, and execute deletes it. Deletion is skipped with a logged warning, not an exception, when
 * the realm is frozen or the object is invalid.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public final class ManagedRealmObject implements DelegatingChannelView, ActionTask, Validatable {
    public final CanvasDelegate realm;
    public final String className;
    public final NativeRealm obj;
    public final ClassSchema table;
    public final LongPointerWrapper nativePointer;
    public final ClassifierInfo classInfo;

    public ManagedRealmObject(String className, ClassifierInfo classKey, NativeRealm obj, CanvasDelegate realm, LongPointerWrapper nativePointer) {
        this.className = className;
        this.classInfo = classKey;
        this.obj = obj;
        this.realm = realm;
        this.nativePointer = nativePointer;
        // The table is looked up eagerly from the realm's configuration, so a class name the
        // schema lacks surfaces when the object is built.
        ClassSchema realmClass = obj.getCoreConfig().requireClass(className);
        this.table = realmClass;
    }

    @Override
    public NativeRealm getDelegate() {
        return obj;
    }

    public final ManagedRealmObject resolveObject(NativeRealm realm) {
        // These getClass calls only throw NullPointerException early on a null realm or a null
        // pointer.
        realm.getClass();
        NativePointer realmPointer = realm.getNativePointer();
        realmPointer.getClass();
        long objPtr = ((LongPointerWrapper) realmPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        // One-element array serves as the out parameter of the native resolve call, which writes
        // the resolved object pointer into ptr[0].
        long[] ptr = {0};
        realmcJNI.realm_object_resolve_in(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), objPtr, ptr);
        long realValue = ptr[0];
        // A result of 0 means no counterpart exists in the target realm, and the method then
        // returns null.
        LongPointerWrapper objPointer = realValue != 0 ? new LongPointerWrapper(realValue, false, 2, null) : null;
        if (objPointer != null) {
            // The copy keeps the original realm field but takes the target realm as its
            // NativeRealm.
            return new ManagedRealmObject(className, classInfo, (NativeRealm) realm, this.realm, objPointer);
        }
        return null;
    }

    public final void checkValidOrThrow() {
        if (isValid()) {
            return;
        }
        Preconditions.throwInvalid("Cannot perform this operation on an invalid/deleted object");
    }

    @Override
    public final boolean isValid() {
        LongPointerWrapper nativePointer = this.nativePointer;
        // Checking release first keeps a freed pointer from being passed to the native validity
        // call.
        if (nativePointer.isReleased()) {
            return false;
        }
        return realmcJNI.realm_object_is_valid(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
    }

    @Override
    public Validatable withContext(FrozenRealmReference context) {
        // Can return null when the object does not exist in the given context.
        return resolveObject(context);
    }

    @Override
    public void execute() {
        // A closed realm fails here before any pointer is read.
        getDelegate().checkNotClosed();
        NativePointer realmRef = getDelegate().getNativePointer();
        realmRef.getClass();
        long realmReference = ((LongPointerWrapper) realmRef).getPtr$io_github_xilinjia_krdb_cinterop_release();
        // For a frozen realm, only a warning is logged and nothing is deleted.
        if (realmcJNI.realm_is_frozen(realmReference)) {
            String message = "Frozen objects cannot be deleted. They must be converted to live objects first by using `MutableRealm/DynamicMutableRealm.findLatest(frozenObject)`.";
            Preconditions.logWarning(message);
            return;
        }
        boolean isValid = isValid();
        if (isValid) {
            realmcJNI.realm_object_delete(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
        } else {
            Preconditions.logWarning("Cannot perform this operation on an invalid/deleted object");
        }
    }
}
