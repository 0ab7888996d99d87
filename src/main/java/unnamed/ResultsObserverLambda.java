/*
 * Kotlin coroutine body, used as a Function2, that subscribes to change notifications for a
 * query's results in a native database. invoke builds a fresh instance through create, storing the
 * scope argument, and then runs invokeSuspend. invokeSuspend refreshes the live database and
 * resolves the query's results against it. It then wraps them in an observer tied to the config
 * job and registers a native notification callback with an optional filter pointer. The
 * cancellable registration is left in resultsBox.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultsObserverLambda extends LambdaContinuation implements Function2 {

    public final LazyPhotoStore realmHolder;
    public final QueryBuilder query;
    public final JobDeferred config;
    public final MutableFlag resultsBox;
    public final NativePointer filterPointer;

    /**
     * Set by create to the scope the body runs in; invokeSuspend casts it to HasSupertype.
     */
    public Object scope;
    public ResultsObserverLambda(LazyPhotoStore lazyPhotoStore, QueryBuilder queryBuilder, JobDeferred realmConfig,
            MutableFlag mutableResultsBox, NativePointer nativeResultsNullablePointer, Continuation3 continuation) {
        super(2, continuation);
        realmHolder = lazyPhotoStore;
        query = queryBuilder;
        config = realmConfig;
        resultsBox = mutableResultsBox;
        filterPointer = nativeResultsNullablePointer;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        final MutableFlag resultsBox = this.resultsBox;
        final NativePointer filterPointer = this.filterPointer;
        ResultsObserverLambda anonymousClass = new ResultsObserverLambda(realmHolder, query, config, resultsBox, filterPointer, continuation);
        anonymousClass.scope = obj;
        return anonymousClass;
    }

    @Override
    public final Object invoke(Object realmScope, Object continuation) {
        return ((ResultsObserverLambda) create((HasSupertype) realmScope, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HasSupertype hasSupertype = (HasSupertype) scope;
        // A failure delivered as the resume value is rethrown before any native work starts, and
        // ensureActive then checks the scope's job before continuing.
        ResultUtils.throwOnFailure(obj);
        CoroutineLauncher.ensureActive(hasSupertype.getSupertype());
        LazyPhotoStore lazyPhotoStore = realmHolder;
        NativePointer dbPointer = lazyPhotoStore.getStore().getRealmReference().dbPointer;
        Objects.requireNonNull(dbPointer);
        boolean[] refreshed = {false};
        long dbPtr = ((LongPointerWrapper) dbPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int nativeState = RealmConstants.state;
        // The refresh happens before the results are resolved, so they are resolved against the
        // refreshed database; refreshed receives the native out-flag.
        realmcJNI.realm_refresh(dbPtr, refreshed);
        long j = query.queryPtr;
        NativePointer nativePointer = (NativePointer) query.nativePointer.getValue();
        ClassifierInfo modelInfo = query.schema;
        CanvasDelegate classInfo = query.classInfo;
        Objects.requireNonNull(nativePointer);
        Objects.requireNonNull(modelInfo);
        Objects.requireNonNull(classInfo);
        Presenter dbVersion = lazyPhotoStore.getStore();
        Objects.requireNonNull(dbVersion);
        LiveRealmReference dbReference = dbVersion.getRealmReference();
        Objects.requireNonNull(dbReference);
        NativePointer dbPointer2 = dbReference.dbPointer;
        Objects.requireNonNull(dbPointer2);
        // Rebinds the query's results pointer to this store's live database pointer, producing a
        // new native results handle.
        long newResultsPointer = realmcJNI.realm_results_resolve_in(((LongPointerWrapper) nativePointer)
                .getPtr$io_github_xilinjia_krdb_cinterop_release(), ((LongPointerWrapper) dbPointer2)
                .getPtr$io_github_xilinjia_krdb_cinterop_release());
        LongPointerWrapper nativeResultsPointer = new LongPointerWrapper(newResultsPointer, false, 2, null);
        RealmResultsWrapper realmResults = new RealmResultsWrapper(dbReference, nativeResultsPointer, j, modelInfo, classInfo);
        JobDeferred realmScope = this.config;
        Objects.requireNonNull(realmScope);
        Objects.requireNonNull(realmScope);
        // The config job is wrapped in a listener marked running, then passed with the results and
        // the store to RealmObserver, whose last argument is false.
        BottomSheetInsetsListener deferredOwner = new BottomSheetInsetsListener();
        deferredOwner.target = realmScope;
        deferredOwner.running = true;
        RealmObserver collectorConfirmer = new RealmObserver(realmResults, lazyPhotoStore, deferredOwner, false);

        MutableFlag resultsBox = this.resultsBox;
        NativePointer filterPointer = this.filterPointer;
        long length = nativeResultsPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        long j2 = 0;
        // Without a filter pointer, 0 is passed in its place.
        if (filterPointer != null) {
            j2 = ((LongPointerWrapper) filterPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        }
        FlexibleHolder callback = new FlexibleHolder(collectorConfirmer);
        // Registers the callback on the resolved results handle. The returned handle is wrapped in
        // NativeCancellable and published through resultsBox.value, where the holder of resultsBox
        // can reach it.
        long londResultsReentrantLock = realmcJNI.register_results_notification_cb(length, j2, callback);
        LongPointerWrapper wrapper  = new LongPointerWrapper(londResultsReentrantLock, false);
        NativeCancellable namesFetchKty = new NativeCancellable(wrapper);
        resultsBox.value = namesFetchKty;
        return Unit.INSTANCE;
    }
}
