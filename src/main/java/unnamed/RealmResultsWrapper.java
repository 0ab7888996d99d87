/*
 * Presents a native results collection as a list of managed objects. Each read, count, delete or
 * re-resolution turns the held NativePointer into its raw address through LongPointerWrapper and
 * calls the matching realmcJNI function. get resolves the stored link at an index into a managed
 * object using the class info, mediator and realm kept here. withContext re-resolves the results
 * inside a frozen realm and wraps them in a new instance. The wrapper is valid only while the
 * pointer is unreleased and the realm open.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public final class RealmResultsWrapper extends NativeListBase implements ActionTask,
        Validatable, DelegatingChannelView, Disposable2, ClientFactory {

    public final NativePointer resultsPointer;
    public final ClassifierInfo classInfo;
    public final NativeRealm realm;
    public final long nativeOffset;
    public final CanvasDelegate mediator;

    public RealmResultsWrapper(NativeRealm realm, NativePointer resultsPointer, long nativeOffset,
            ClassifierInfo classInfo, CanvasDelegate mediator) {
        super(0);
        // getClass() acts as a null check here, throwing NullPointerException for a null pointer,
        // class info or mediator; realm is stored unchecked.
        resultsPointer.getClass();
        classInfo.getClass();
        mediator.getClass();
        this.realm = realm;
        this.resultsPointer = resultsPointer;
        this.nativeOffset = nativeOffset;
        this.classInfo = classInfo;
        this.mediator = mediator;
    }

    @Override
    public final NativeRealm getDelegate() {
        return realm;
    }

    @Override
    public final boolean contains(Object value) {
        // A value that is not a SourceBase can never be an element, so it returns false without a
        // native call.
        if (!(value instanceof SourceBase)) {
            return false;
        }
        return super.contains((SourceBase) value);
    }

    @Override
    public final Object get(int index) {
        NativePointer resultsPointer = this.resultsPointer;
        resultsPointer.getClass();
        realm_value_t pv = new realm_value_t();
        long boxAddress = ((LongPointerWrapper) resultsPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int eC = RealmConstants.MARKER;
        realmcJNI.realm_results_get(boxAddress, index, pv.swigCPtr, pv);
        // The element has been written into pv. A type of 0 yields null, and the getClass() call
        // below then throws NullPointerException; any other type has its link read from pv and
        // resolved into a managed object.
        long type = realmcJNI.realm_value_t_type_get(pv.swigCPtr, pv);
        MapStateHolder managedModel = type == 0 ? null : RealmLinks.resolve(SchemaVersionProvider.readLink(pv), classInfo, mediator, this.realm);
        managedModel.getClass();
        return managedModel;
    }

    @Override
    public final int indexOf(Object value) {
        // As in contains, a value that is not a SourceBase gets -1 without a native call;
        // lastIndexOf does the same.
        if (!(value instanceof SourceBase)) {
            return -1;
        }
        return super.indexOf((SourceBase) value);
    }

    @Override
    public final boolean isValid() {
        return !this.resultsPointer.isReleased() && !this.realm.isClosed();
    }

    @Override
    public final int lastIndexOf(Object value) {
        if (!(value instanceof SourceBase)) {
            return -1;
        }
        return super.lastIndexOf((SourceBase) value);
    }

    @Override
    public final Validatable withContext(FrozenRealmReference frozenRealmReference) {
        frozenRealmReference.getClass();
        NativePointer db = frozenRealmReference.dbPointer;
        NativePointer resultsPointer = this.resultsPointer;
        resultsPointer.getClass();
        long boxAddress = ((LongPointerWrapper) resultsPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        long boxAddress_1 = ((LongPointerWrapper) db).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int eC = RealmConstants.MARKER;
        // The results are re-resolved in the frozen realm's database. The new instance keeps this
        // offset, class info and mediator but uses the frozen reference as its realm.
        long l = realmcJNI.realm_results_resolve_in(boxAddress, boxAddress_1);
        LongPointerWrapper longPointerWrapper = new LongPointerWrapper(l, false, 2, null);
        return new RealmResultsWrapper(frozenRealmReference, longPointerWrapper, this.nativeOffset, this.classInfo, this.mediator);
    }

    @Override
    public final void execute() {
        NativePointer resultsPointer = this.resultsPointer;
        resultsPointer.getClass();
        long boxAddress = ((LongPointerWrapper) resultsPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int eC = RealmConstants.MARKER;
        // Deletes every object the results currently match, through the native handle.
        realmcJNI.realm_results_delete_all(boxAddress);
    }

    @Override
    public final int nativeCount() {
        NativePointer resultsPointer = this.resultsPointer;
        resultsPointer.getClass();
        long[] rA = new long[1];
        long boxAddress = ((LongPointerWrapper) resultsPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int eC = RealmConstants.MARKER;
        // The native call writes the count into the one-element array, which is then narrowed to
        // int.
        realmcJNI.realm_results_count(boxAddress, rA);
        long result = rA[0];
        return (int) result;
    }
}
