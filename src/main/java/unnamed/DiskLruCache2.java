/*
 * Keeps a size-bounded set of byte files in `directory`, indexed by an in-memory map from file
 * name to CacheEntry3 (size, last access, access count). The map is saved as JSON in
 * cache_state.json. `putBitmap` compresses a bitmap to WebP, writes it and records an entry.
 * `readBytes` returns file contents and updates the access data. Changes to the map and
 * `currentSize` happen under `lock`, set `dirty` and schedule an asynchronous save on `scope`.
 * Once the total passes `maxSize`, `trimToSize` evicts entries in sorted order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class DiskLruCache2 {
    /**
     * Sum of `fileSize` over all entries, kept in step with `entries` under `lock`; trimming
     * starts when it passes `maxSize`.
     */
    public long currentSize;
    /**
     * Set on every change to the map; `scheduleSave` launches nothing unless this is true.
     */
    public boolean dirty = false;
    public Job cleanupJob;

    public final File directory;
    public final long maxSize;
    public final HasSupertype scope;
    public final CoroutineDispatcher dispatcher;
    public final long maxFileSize;

    public final Object lock = new Object();
    /**
     * Keys are file names produced by `keyFor`. Eviction order comes from the sort in
     * `trimToSize`, not from the map's insertion order.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    public final File stateFile;
    public final JsonCodec json;

    public DiskLruCache2(File directory, long maxSizeBytes, ContextScope scope) {
        BackgroundDispatcher ioDispatcher = Dispatchers2.IO;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // One file may use at most a tenth of the cache; for example, a 52,428,800-byte limit
        // allows files of up to 5,242,880 bytes.
        long maxFileSize = maxSizeBytes / 10L;

        this.directory = directory;
        this.maxSize = maxSizeBytes;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.maxFileSize = maxFileSize;
        this.stateFile = new File(directory, "cache_state.json");
        this.json = JsonFactory.create(new MultiCaseFunction1((byte) 6));
        // Restoring and the first trim run under the same lock that guards all later map updates.
        synchronized (lock) {
            if (!directory.exists()) {
                directory.mkdirs();
            }

            if (stateFile.exists()) {
                restoreState();
            }

            // If the restored total already exceeds `maxSize`, it is trimmed at once, which also
            // schedules a save.
            if (currentSize > maxSize) {
                trimToSize();
            }

            Unit unit = Unit.INSTANCE;
        }
    }

    public final byte[] readBytes(String key) {
        // Files are named by the digest of the full key, so this lookup must use the same `keyFor`
        // as `putBitmap`.
        String fileName = keyFor(key);
        File file = new File(this.directory, fileName);
        if (!file.exists()) {
            return null;
        } else {
            try {
                FileInputStream in = new FileInputStream(file);

                byte[] result;
                try {
                    result = BoundsUtils.readFully(in);
                } catch (Throwable e) {
                    MathUtils.closeFinally(in, e);
                    throw e;
                }

                in.close();

                synchronized (lock) {
                    CacheEntry3 entry = (CacheEntry3) entries.get(fileName);
                    // Only tracked files get their access data updated; a file on disk with no map
                    // entry is still returned.
                    if (entry != null) {
                        entry.lastAccess = System.currentTimeMillis();
                        entry.accessCount += 1;
                        dirty = true;
                        scheduleSave();
                    }

                    return result;
                }

            } catch (Exception e) {
                // Any failure to open or read the file, including one deleted after the `exists`
                // check, is logged and gives null.
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Failed to read cache bytes");
                return null;
            }
        }
    }

    public final void restoreState() {
        try {
            // Decoding happens before `clear`, so a parse failure leaves `entries` and
            // `currentSize` as they were.
            String stateFileContent = FileTextUtils.readText(stateFile, Charsets.UTF_8);
            CacheState2 state = (CacheState2) this.json.decodeFromString((Dispatcher2) CacheState2.Companion.serializer(), stateFileContent);
            entries.clear();
            currentSize = 0L;

            for (Iterator iterator = state.entries.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, CacheEntry3> entry = (Map.Entry<String, CacheEntry3>) iterator.next();
                String key = entry.getKey();
                CacheEntry3 value = entry.getValue();
                entries.put(key, value);
                // The size is rebuilt from the sizes stored in the state file, not from the files
                // on disk.
                currentSize = currentSize + value.fileSize;
            }
            CallbackRegistry.EMPTY_ENTRY.setTag("LruDiskCache");
            CallbackRegistry.EMPTY_ENTRY.logInfo("Restored: " + entries.size() + " entries, " + (currentSize / 1048576L) + " MB");

        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Restore failed, scanning dir");

        }
    }

    /**
     * Both callers already hold `lock`; this method reads and changes `entries` and `currentSize`
     * without synchronizing.
     */
    public final void trimToSize() {
        List sorted = Sequences.toList(
                new SequenceWrapper(new TransformedFlow(
                        ByteListUtils.toTyped((Iterable) entries.entrySet()),
                        new ExpressionFunction((byte) 22)),
                        new MemberComparator((byte) 21), (byte) 3));

        // Evict entries in sorted order until the size drops to 80% of the limit
        long toFree = currentSize - (long) (maxSize * 0.8);
        List<String> toDelete = new ArrayList<>();

        // Eviction can overshoot. With maxSize 100 MB and currentSize 110 MB, toFree is 30 MB.
        // Entries of 20 MB and 15 MB are both taken, leaving toFree at -5 MB, and the loop stops
        // at the next entry.
        for (Iterator iterator = sorted.iterator(); iterator.hasNext(); ) {
            Triple2 pair = (Triple2) iterator.next();
            String key = (String) pair.getFirst();
            CacheEntry3 entry = (CacheEntry3) pair.getSecond();
            if (toFree <= 0L) {
                break;
            }
            toDelete.add(key);
            toFree -= entry.fileSize;
        }

        long freed = 0L;
        Iterator<String> iterator = toDelete.iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            File file = new File(this.directory, key);
            CacheEntry3 entry = (CacheEntry3) entries.remove(key);
            // The map entry is removed either way; currentSize drops only by files that are gone
            // afterwards.
            if ((file.delete() || !file.exists()) && entry != null) {
                freed += entry.fileSize;
            }

        }

        currentSize = currentSize - freed;
        dirty = true;
        scheduleSave();
        CallbackRegistry.EMPTY_ENTRY.setTag("LruDiskCache");
        CallbackRegistry.EMPTY_ENTRY.logInfo("Cleanup: removed " + toDelete.size() + " files, freed " + (freed / 1048576L) + " MB");
    }

    /**
     * The name is the MD5 digest's bytes, each formatted by the given function and joined with no
     * separator. If MD5 cannot be used, the key's hashCode is used instead with '-' replaced by
     * '_', so -123 becomes "_123".
     */
    public static String keyFor(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] digestBytes = digest.digest(key.getBytes(Charsets.UTF_8));
            return ArrayUtils.joinToString(digestBytes, "", new MultiCaseFunction1((byte) 7), 30);
        } catch (Exception e) {
            return NameUtils.replace(String.valueOf(key.hashCode()), "-", "_");
        }
    }

    public final void scheduleSave() {
        if (dirty) {
            Job job = this.cleanupJob;
            if (job != null) {
                // Any previously launched save job is cancelled first, so rapid successive changes
                // give way to a save of the latest state.
                job.cancel(null);
            }

            this.cleanupJob = CoroutineLauncher.launch(scope, dispatcher, null, (scope, cont) -> ActionCoroutine2.INSTANCE.saveCacheState(this, (kotlin.coroutines.Continuation) cont), 2);
        }
    }

    public static void putBitmap(DiskLruCache2 cache, String key, Bitmap bitmap) {
        Bitmap.CompressFormat compressFormat;
        // WEBP_LOSSY exists from API 30 onward; older versions use WEBP. Both compress at quality
        // 90.
        if (Build.VERSION.SDK_INT >= 30) {
            compressFormat = Bitmap.CompressFormat.WEBP_LOSSY;
        } else {
            compressFormat = Bitmap.CompressFormat.WEBP;
        }
        byte[] bytes;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            try {
                if (bitmap.compress(compressFormat, 90, out)) {
                    bytes = out.toByteArray();
                } else {
                    bytes = null;
                }
            } catch (Throwable t) {
                MathUtils.closeFinally(out, t);
                throw t;
            }

            out.close();
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Failed to compress bitmap before caching");
            bytes = null;
        }

        // A compression failure, or `compress` returning false, means nothing is cached.
        if (bytes == null) {
            return;
        }

        // Only the part of the key before '|' goes into the entry, as null when that part is
        // empty; the file name still comes from the full key.
        String safeKey = StringUtils.substringBefore(key, '|');
        String mapKey = safeKey.length() > 0 ? safeKey : null;

        String fileKey = keyFor(key);
        File target = new File(cache.directory, fileKey);

        long size = bytes.length;
        long maxFileSize = cache.maxFileSize;
        // Files over `maxFileSize` are rejected before anything is written to disk.
        if (size > maxFileSize) {
            CallbackRegistry.EMPTY_ENTRY.logWarn(Builders.appendSuffix(maxFileSize, ")", Builders.concatParts("Skipped caching: file too large (", " > ", size)));
            return;
        }

        try {
            FileOutputStream out = new FileOutputStream(target);

            try {
                out.write(bytes);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable t) {
                MathUtils.closeFinally(out, t);
                throw t;
            }

            // The file is written outside the lock; only the bookkeeping below runs under it.
            out.close();

            synchronized (cache.lock) {
                CacheEntry3 oldEntry = (CacheEntry3) cache.entries.get(fileKey);
                // Replacing an existing entry subtracts its old size first, so the file is not
                // counted twice; its access count carries on, plus one.
                cache.currentSize -= oldEntry != null ? oldEntry.fileSize : 0;

                int newAccessCount = oldEntry != null ? oldEntry.accessCount + 1 : 1;

                cache.entries.put(fileKey, new CacheEntry3(mapKey, size, System.currentTimeMillis(), newAccessCount));
                cache.currentSize += size;
                cache.dirty = true;

                // `trimToSize` schedules its own save, so only the other branch calls
                // `scheduleSave`.
                if (cache.currentSize > cache.maxSize) {
                    cache.trimToSize();
                } else {
                    cache.scheduleSave();
                }
            }
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Failed to save cache bytes");
            // On any failure the target file is deleted, so a partly written file is not left
            // behind.
            target.delete();
        }

    }

}
