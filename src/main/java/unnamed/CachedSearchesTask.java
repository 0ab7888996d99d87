/*
 * Loads or saves a JSON file of cached searches, keyed by string with ArtifactInfo values, in the
 * app's files directory, as a coroutine body chosen by $collection. invoke builds a fresh instance
 * through create with the same repository and mode, then runs invokeSuspend with Unit. Loading
 * merges the file's entries into the shared LocationSearchAdapter.cache map under its lock. Saving
 * copies that map under the lock and encodes the copy outside it. Errors while reading, decoding,
 * encoding or writing are wrapped as Failure3, logged and not rethrown.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 0 loads the cached searches file into LocationSearchAdapter.cache; any other value saves the cache to that same
 * file.
 */
@SuppressWarnings("ALL")
public final class CachedSearchesTask extends LambdaContinuation implements Function2 {
    public final byte $collection;
    public final LocationSearchAdapter repository;

    public CachedSearchesTask(LocationSearchAdapter locationSearchAdapter, Continuation3 continuation, byte b) {
        super(2, continuation);
        this.$collection = b;
        this.repository = locationSearchAdapter;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        // create ignores obj and turns any non-zero mode into 1, so the new instance still takes
        // the save branch.
        switch (this.$collection) {
            case 0: {
                return new CachedSearchesTask(this.repository, continuation, (byte) 0);
            }
            default: {
                return new CachedSearchesTask(this.repository, continuation, (byte) 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$collection;
        HasSupertype coroutineScope = (HasSupertype) obj;
        Continuation3 continuation = (Continuation3) obj2;
        switch (b) {
            case 0: {
                // The body runs on the instance from create, which holds the caller's
                // continuation, not on this one.
                return ((CachedSearchesTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((CachedSearchesTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$collection) {
            case 0: {
                // A resume value that is itself a failure is rethrown here, before any file
                // access.
                ResultUtils.throwOnFailure(obj);
                LocationSearchAdapter locationSearchAdapter = this.repository;
                SearchCache conscryptKeyFactory = LocationSearchAdapter.cache;
                File cachedDataFile = new File(locationSearchAdapter.context.getFilesDir(), "cachedSearchesHistoryData.json");
                // A missing file leaves the cache unchanged and logs nothing.
                if (cachedDataFile.exists()) {
                    try {
                        // Any Throwable from reading or decoding is caught and kept in obj as a
                        // Failure3, so obj carries either the decoded Map or the error.
                        BoundedTaskRunner format = ConfigHolder4.CONFIG;
                        String content = FileTextUtils.readText(cachedDataFile, kotlin.text.Charsets.UTF_8);
                        format.getClass();
                        obj = (Map) format.decodeFromString(new MapEntriesSerializer(StringSerializer.INSTANCE, ArtifactInfo.Companion.serializer()), content);
                    } catch (Throwable th) {
                        obj = new Failure3(th);
                    }
                    SearchCache holder = LocationSearchAdapter.cache;
                    if (!(obj instanceof Failure3)) {
                        Map map = (Map) obj;
                        // Loaded entries go in first; entries already cached take precedence
                        synchronized (holder) {
                            // The current entries are copied before the clear and put back after
                            // the file's entries, so they overwrite matching keys: cache {a:1}
                            // with file {a:0, b:2} ends as {a:1, b:2}.
                            LinkedHashMap linkedHashMap = new LinkedHashMap(holder.map);
                            holder.map.clear();
                            // A null decoded map only restores the copied entries.
                            if (map != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                    Object key = entry.getKey();
                                    Object value = entry.getValue();
                                    ((Map) holder.map).put(key, value);
                                }
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                ((Map) holder.map).put(key, value);
                            }
                        }
                    }
                    // Only a caught failure yields a Throwable here; it is logged and the task
                    // still returns Unit.
                    Throwable exceptionOf = ResultUtils.exceptionOrNull(obj);
                    if (exceptionOf != null) {
                        Logger.Companion.error(exceptionOf, "Error loading cached searches data");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                LocationSearchAdapter locationSearchAdapter = this.repository;
                SearchCache conscryptKeyFactory = LocationSearchAdapter.cache;
                try {
                    BoundedTaskRunner format = ConfigHolder4.CONFIG;
                    LinkedHashMap map;
                    // The map is copied while holding the cache's lock, so encoding and the disk
                    // write run without the lock and are not affected by concurrent updates.
                    SearchCache holder = LocationSearchAdapter.cache;
                    synchronized (holder) {
                        map = new LinkedHashMap(holder.map);
                    }
                    format.getClass();
                    String encodeToString = format.encodeToString(new MapEntriesSerializer(StringSerializer.INSTANCE, ArtifactInfo.Companion.serializer()), map);
                    // Same file name the load branch reads; writeText replaces the file's whole
                    // content with the copy.
                    File file = new File(locationSearchAdapter.context.getFilesDir(), "cachedSearchesHistoryData.json");
                    FileTextUtils.writeText(file, encodeToString, kotlin.text.Charsets.UTF_8);
                    // Setting obj to Unit marks success, so the error check below finds no
                    // Throwable.
                    obj = Unit.INSTANCE;
                } catch (Throwable th) {
                    obj = new Failure3(th);
                }
                Throwable exceptionOf = ResultUtils.exceptionOrNull(obj);
                if (exceptionOf != null) {
                    Logger.Companion.error(exceptionOf, "Error saving cached searches data");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
