/*
 * Runs one of eighteen unrelated actions, picked by caseIndex, on a payload cast to the type that
 * branch expects. Results include a newly built object, the payload itself, true, or
 * Unit.INSTANCE. Branches include sizing a bitmap memory cache from the heap limit, listing
 * class-loader roots as directories and jar archives, building a purchase verification API client,
 * draining pending listener sets, cancelling slot state after a child-count change, invalidating
 * nodes, and enqueueing a work continuation inside a database transaction. The two final fields
 * are the only state, so repeated invoke calls follow the same branch, and any throwable leaves
 * invoke unwrapped.
 */
package unnamed;

import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;


import com.ralbemex.ralbemex.MyApp;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okio.Path;

public final class DispatchTask3 implements Function0 {
    /**
     * Values 0 to 16 select their own branch in invoke; any other value falls to the default
     * work-continuation branch.
     */
    public final byte caseIndex;
    /**
     * Cast inside the chosen branch, so a payload of the wrong type fails with ClassCastException,
     * which is rethrown like any other throwable.
     */
    public final Object payload;

    public DispatchTask3(Object obj, byte b) {
        this.caseIndex = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from the class loader lookups are rethrown unchanged.
        try {
            byte b = this.caseIndex;
            Object obj = this.payload;
            switch (b) {
                case 0: {
                    MbTilesCache mbTilesCache = (MbTilesCache) obj;
                    // Heap limit in KB, e.g. a 256 MB limit of 268435456 bytes gives 262144.
                    int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
                    // A quarter of the heap, truncated by the int cast: 262144 KB gives 65536 KB,
                    // logged below as 64.00 MB.
                    int cacheSizeKb = (int) (maxMemoryKb * 0.25);
                    TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                    Object[] allocCacheMb = {Float.valueOf(((float) cacheSizeKb) / 1024.0f)};
                    String format = String.format("MemoryCacheStats Allocating cache size = %.2f MB", Arrays.copyOf(allocCacheMb, allocCacheMb.length));
                    logger.logInfo(format);
                    Object[] maxMemoryMb = {Float.valueOf(((float) maxMemoryKb) / 1024.0f)};
                    String format2 = String.format("MemoryCacheStats Max memory = %.2f MB", Arrays.copyOf(maxMemoryMb, maxMemoryMb.length));
                    logger.logInfo(format2);
                    // Logged through the varargs overload of logInfo, unlike the two preformatted
                    // messages above.
                    Object[] numThreads = {mbTilesCache.threadCount};
                    logger.logInfo("MemoryCacheStats numThreads: %s", numThreads);
                    // The cache is sized with the KB figure, not the MB value that was logged.
                    return new BitmapLruCache(cacheSizeKb);
                }
                case 1:
                    // Returns the payload unchanged; the cast only checks its type.
                    return (FrozenRealmReference) obj;
                case 2: {
                    RectManager rectManager = (RectManager) obj;
                    // Cleared before the flush, so a dispatch requested while flushPositioned runs
                    // is not wiped out afterwards.
                    rectManager.pendingDispatch = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // The finally keeps beginSection and endSection paired even when the flush
                    // throws.
                    try {
                        rectManager.flushPositioned();
                        return Unit.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                }
                case 3: {
                    ClassLoaderFileSystem resourceFileSystem = (ClassLoaderFileSystem) obj;
                    ClassLoader classLoader = resourceFileSystem.classLoader;
                    FileSystem hostFs = resourceFileSystem.fileSystem;
                    // Resources for the empty name are the class loader's root locations; only
                    // file: URLs among them become directory roots.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Iterable iterable = Collections.list(resources);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        URL url = (URL) it.next();
                        Pair2 root;
                        if (!ComposeParcelUtils.nullSafeEquals(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = Path.DIRECTORY_SEPARATOR;
                            // File(URI) needs a hierarchical file URI; toURI may throw
                            // URISyntaxException, which reaches the catch at the end of invoke.
                            root = new Pair2(hostFs, Path.get(new File(url.toURI())));
                        }
                        if (root != null) {
                            arrayList.add(root);
                        }
                    }
                    // Each jar on the class path is found through its manifest URL, for example
                    // jar:file:/libs/app.jar!/META-INF/MANIFEST.MF.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterable manifestList = Collections.list(manifests);
                    ArrayList jarRoots = new ArrayList();
                    Iterator it2 = manifestList.iterator();
                    while (it2.hasNext()) {
                        URL manifestUrl = (URL) it2.next();
                        String urlString = manifestUrl.toString();
                        Pair2 root;
                        if (!StringUtils2.startsWith(urlString, "jar:file:", false)) {
                            root = null;
                        } else {
                            // Position of the '!' that ends the archive part of the URL; -1 means
                            // the URL is skipped.
                            int i = StringUtils.indexOf(urlString, "!", 0, 6);
                            if (i == -1) {
                                root = null;
                            } else {
                                String separator2 = Path.DIRECTORY_SEPARATOR;
                                // Dropping the leading "jar:" leaves the archive URI, e.g.
                                // file:/libs/app.jar for the example above.
                                String substring = urlString.substring(4, i);
                                // The opened archive is paired with
                                // ClassLoaderFileSystem.SEPARATOR as its root, while directory
                                // roots are paired with the host file system and their own path.
                                root = new Pair2(ExceptionUtils.openArchive(Path.get(new File(URI.create(substring))), hostFs, new DispatchFunction2((byte) 18)), ClassLoaderFileSystem.SEPARATOR);
                            }
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // Directory roots are passed first and jar roots second.
                    return CollectionUtils.merge(arrayList, jarRoots);
                }
                case 4: {
                    ConfigProvider7 localizationConfigProvider = ((ServiceHolder) obj).config;
                    RetrofitBuilder builder = new RetrofitBuilder();
                    // The base URL is read from the configuration each time this branch runs.
                    builder.setBaseUrl(localizationConfigProvider.getConfig().baseUrl);
                    OkHttpClient okHttpClient = MyApp.httpClient;
                    // The shared MyApp.httpClient is reused when set; otherwise a fresh client is
                    // built from default builder settings.
                    builder.client = okHttpClient == null ? new OkHttpClient(new OkHttpClient.Builder()) : okHttpClient;
                    BoundedTaskRunner json = ConfigHolder4.CONFIG;
                    // Bodies are converted with the ConfigHolder4.CONFIG JSON instance under the
                    // application/json media type.
                    builder.addConverterFactory(ConverterFactories.forJson(json, MediaType.Companion.for_("application/json")));
                    Object create = builder.build().create(PurchaseVerificationApi.class);
                    return (PurchaseVerificationApi) create;
                }
                case 5:
                    return UploadRequestFactory.build((RequestParams) obj);
                case 6: {
                    TrackableSource source = (TrackableSource) obj;
                    // Each run adds a new ObserverAdapter to the source's lifecycle.
                    source.getLifecycle().addObserver(new ObserverAdapter(source, (byte) 0));
                    return Unit.INSTANCE;
                }
                case 7: {
                    ExpandableDelegate expandableDelegate = (ExpandableDelegate) obj;
                    ModifierOwner owner = null;
                    // The value read here replaces currentItem even when it is null.
                    TaskKey data = (TaskKey) FlowHelper.readCompositionLocal(expandableDelegate, CacheHelper.sharedLazy);
                    expandableDelegate.currentItem = data;
                    if (data != null) {
                        // verticalDelegate is rebuilt from the data's context, scheduler,
                        // timestamp and policy, and becomes null when no data was read, so both
                        // fields always change together.
                        owner = new ModifierOwner(data.context, data.scheduler, data.timestampMillis, data.policy);
                    }
                    expandableDelegate.verticalDelegate = owner;
                    return Unit.INSTANCE;
                }
                case 8: {
                    GeneratedSerialDescriptor descriptor = (GeneratedSerialDescriptor) obj;
                    // The hash is computed from the descriptor together with its type parameter
                    // descriptors.
                    return CacheUtils.computeHashCode(descriptor, descriptor.typeParameterDescriptors);
                }
                case 9: {
                    LazyHolder3 pool = (LazyHolder3) obj;
                    do {
                        // Java monitors are reentrant, so a nested call on the same thread gets
                        // the lock but skips the drain, because initialized is already true.
                        synchronized (pool.lock) {
                            if (!pool.initialized) {
                                pool.initialized = true;
                                try {
                                    // Elements are read straight from the backing array, up to
                                    // size, without copying the list.
                                    Object[] listeners = ((ObjectArrayList) pool.value).elements;
                                    int count = ((ObjectArrayList) pool.value).size;
                                    for (int i2 = 0; i2 < count; i2++) {
                                        ObjectGraph listener = (ObjectGraph) listeners[i2];
                                        Object[] values = listener.pendingSet.table;
                                        long[] meta = listener.pendingSet.control;
                                        // Control words 0 to length-2 are scanned, and an array
                                        // with fewer than two words scans nothing.
                                        int last = meta.length - 2;
                                        if (last >= 0) {
                                            int i3 = 0;
                                            while (true) {
                                                long word = meta[i3];
                                                // Each long packs eight one-byte slot markers; a
                                                // word is skipped when this mask test holds for all
                                                // eight bytes.
                                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                                    // Gives 8 for every word before the last and 7 for
                                                    // the last: with i3 == last, ~(0) is -1 and >>>31
                                                    // yields 1, while i3 < last gives a non-negative
                                                    // value and 0.
                                                    int limit = 8 - ((~(i3 - last)) >>> 31);
                                                    for (int slotIndex = 0; slotIndex < limit; slotIndex++) {
                                                        // A marker byte below 128 marks a filled slot; its
                                                        // element sits at index i3*8 + slotIndex, e.g. word
                                                        // 2, byte 5 is values[21].
                                                        if ((255 & word) < 128) {
                                                            listener.callback.invoke(values[(i3 << 3) + slotIndex]);
                                                        }
                                                        // The shift brings the next slot's marker into the
                                                        // low byte.
                                                        word >>= 8;
                                                    }
                                                    if (limit != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i3 == last) {
                                                    break;
                                                } else {
                                                    i3++;
                                                }
                                            }
                                        }
                                        // Each listener's pending set is emptied after all its
                                        // filled slots have been passed to the callback.
                                        listener.pendingSet.clear();
                                    }
                                } finally {
                                    // Reset in finally, so a callback that throws does not leave
                                    // the flag stuck and block later drains.
                                    pool.initialized = false;
                                }
                            }
                        }
                    } while (pool.hasPending());
                    return Unit.INSTANCE;
                }
                case 10: {
                    CacheState subcomposeState = ((SubcomposeLayoutHolder) obj).requireState();
                    DensityHolder delta = subcomposeState.owner;
                    // The current child count comes from the size of the children's backing list.
                    int count = ((ObjectArrayList) ((ListAdapter2) delta.getChildren()).backing).size;
                    // Work is done only when the count differs from lastSize; this branch never
                    // updates lastSize.
                    if (subcomposeState.lastSize != count) {
                        Object[] values2 = subcomposeState.slots.values;
                        long[] meta2 = subcomposeState.slots.control;
                        int last2 = meta2.length - 2;
                        if (last2 >= 0) {
                            int i4 = 0;
                            while (true) {
                                long word2 = meta2[i4];
                                // Same eight-marker word scan as the listener drain above, here
                                // marking each filled slot's state as cancelled.
                                if ((((~word2) << 7) & word2 & -9187201950435737472L) != -9187201950435737472L) {
                                    int limit2 = 8 - ((~(i4 - last2)) >>> 31);
                                    for (int slotIndex2 = 0; slotIndex2 < limit2; slotIndex2++) {
                                        if ((255 & word2) < 128) {
                                            ((CoroutineState3) values2[(i4 << 3) + slotIndex2]).isCancelled = true;
                                        }
                                        word2 >>= 8;
                                    }
                                    if (limit2 != 8) {
                                        break;
                                    }
                                }
                                if (i4 == last2) {
                                    break;
                                } else {
                                    i4++;
                                }
                            }
                        }
                        // Under a lookahead scope a lookahead remeasure is scheduled unless one is
                        // already pending. Otherwise a remeasure is scheduled unless a measure is
                        // already pending.
                        if (delta.lookaheadScope != null) {
                            if (!delta.layoutState.dirty) {
                                DensityHolder.scheduleUpdate(delta, false, 7);
                            }
                        } else if (!delta.isMeasuring()) {
                            DensityHolder.scheduleRemeasure(delta, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    LazyPhotoStore photoStore = (LazyPhotoStore) obj;
                    // Builds a new task around the photo store on every call.
                    return new SnapshotVersionTask(photoStore);
                }
                case 12:
                    ((kotlinx.coroutines.Job) ((MutableFlag) obj).job).cancel(null);
                    return Unit.INSTANCE;
                case 13: {
                    ThreadGuardedLogger threadGuardedEventLogger = (ThreadGuardedLogger) obj;
                    return new PresenterImpl(threadGuardedEventLogger);
                }
                case 14:
                    // false asks for BaseInputConnection's limited mode rather than a full editor.
                    return new BaseInputConnection(((BackgroundAlarmService) obj).initiatingView, false);
                case 15: {
                    TextStringSimpleNode textStringSimpleNode = (TextStringSimpleNode) obj;
                    // The substitution is dropped first, so the node, layout and draw
                    // invalidations that follow all see the plain text.
                    textStringSimpleNode.textSubstitution = null;
                    ContinuationInterceptorHelper.invalidateNode(textStringSimpleNode);
                    FlowHelper.invalidateLayout(textStringSimpleNode);
                    AnimationVectors.invalidate(textStringSimpleNode);
                    // Returns Boolean true instead of Unit.INSTANCE.
                    return true;
                }
                case 16: {
                    AnimatedPaintNode animatedPaintNode = (AnimatedPaintNode) obj;
                    // Writes Unit.INSTANCE into the invalidator; the value carries no data of its
                    // own.
                    animatedPaintNode.invalidator.setValue(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                default: {
                    WorkContinuationNode workContinuationNode = (WorkContinuationNode) obj;
                    int maxDepth = Limits.MAX_DEPTH;
                    AppWorkManager workManager = workContinuationNode.workManager;
                    // The same database carries both the transaction and the later scheduling
                    // call.
                    WorkDatabase workDB = workManager.workDatabase;
                    // The cycle check comes before beginTransaction, so a cyclic graph throws before the
                    // database is touched.
                    if (WorkContinuationNode.hasCycle(workContinuationNode, new HashSet())) {
                        DispatchHelper.throwIllegalStateConcat(workContinuationNode, ")", "WorkContinuation has cycles (");
                        return null;
                    }
                    Executors2 conf = workManager.launchConfig;
                    // setTransactionSuccessful runs only if processContinuation and Limits.check both
                    // return normally, and endTransaction runs in every case. Scheduling happens after
                    // endTransaction, and only when check returned true.
                    workDB.beginTransaction();
                    boolean needsScheduling;
                    try {
                        Limits.processContinuation(workDB, conf, workContinuationNode);
                        needsScheduling = Limits.check(workContinuationNode);
                        workDB.setTransactionSuccessful();
                    } finally {
                        workDB.endTransaction();
                    }
                    if (needsScheduling) {
                        Schedulers.schedule(conf, workDB, workManager.schedulers);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unchecked cast: erasure turns it into a plain throw, so checked exceptions pass through
     * without wrapping, and callers write throw rethrow(...) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
