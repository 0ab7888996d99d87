package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

/**
 * Wraps a DiskLruCache behind the FileResolver interface.
 */
public final class DiskLruCacheStore implements FileResolver {

  public final int maxSize;
  public final File directory;
  public final ClosableHandle keyFactory;
  public final MultiRoleHolder lockPool = new MultiRoleHolder((byte) 3);
  public DiskCache diskCache;

  /**
   * Constructor
   *
   * @param directory      A directory to cache into
   * @param maxSize        The maximum size of the cache
   */
  public DiskLruCacheStore(File directory, long maxSize) {
    this.directory = directory;
    // The size limit is narrowed to int before it reaches the cache.
    this.maxSize = (int) maxSize;
    this.keyFactory = new ClosableHandle((byte) 25);
  }

  @Override
  public final File resolve(CacheKey key) {
    // Every lookup and write goes through the same key translation, so both methods see the same
    // entry.
    String safeKey = keyFactory.toKey(key);
    if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
      Objects.toString(key);
    }
    File result = null;
    try {
      // Returns null when the entry is absent or the cache fails with an IOException.
      BackingStore value = getDiskCache().getEntry(safeKey);
      // It is possible that there is no cached file, in which case null is returned.
      if (value != null) {
        File[] files = (File[]) value.first;
        if (files != null) {
          result = files[0];
        } else {
          // With no file array, the path is built from the cache directory plus the key with ".0"
          // appended.
          result = new File(((DiskCache) value.third).directory, ((String) value.second).concat(".0"));
        }
      }
    } catch (IOException e) {
      // Ignored
    }
    return result;
  }

  @Override
  public final void store(CacheKey key, KmlExporter writer) {
    // We want to make sure that puts block so that data is available when put completes. We may actually not write any
    // data if we find that data is written by the time we acquire the lock.
    final String safeKey = keyFactory.toKey(key);
    final MultiRoleHolder lockPool = this.lockPool;
    LockedCounter entry;
    // The pool monitor guards both the map and the count, so unlockKey sees a consistent count for
    // this key.
    synchronized (lockPool) {
      entry = (LockedCounter) ((HashMap) lockPool.primary).get(safeKey);
      if (entry == null) {
        // Reuse a pooled lock entry when one is available.
        DequeHolder pool = (DequeHolder) lockPool.secondary;
        synchronized (pool.queue) {
          entry = (LockedCounter) pool.queue.poll();
        }
        if (entry == null) {
          entry = new LockedCounter();
        }
        ((HashMap) lockPool.primary).put(safeKey, entry);
      }
      // Each waiting writer is counted so the entry stays mapped until the last holder releases
      // it.
      entry.count++;
    }
    // The key lock is taken outside the pool monitor so writers of other keys are not blocked.
    entry.lock.lock();
    try {
      if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
        Objects.toString(key);
      }
      try {
        DiskCache diskCache = getDiskCache();
        // We assume we only need to put once, so if data was written while we were trying to get the lock, we can
        // simply abort.
        if (diskCache.getEntry(safeKey) != null) {
          return;
        }
        ToStringHelper editor = diskCache.edit(safeKey);
        // Editor will be null if there are two concurrent puts.
        if (editor == null) {
          throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
        }
        try {
          File file = editor.getFile();
          // The entry is committed only when the writer reports success; otherwise the finally
          // block aborts the edit.
          if (writer.downloadFile(file)) {
            ((DiskCache) editor.cache).complete(editor, true);
            editor.committed = true;
          }
        } finally {
          if (!editor.committed) {
            try {
              editor.abort();
            } catch (IOException e) {
              // Ignored
            }
          }
        }
      } catch (IOException e) {
        // Ignored
      }
    } finally {
      // Runs on every path, including the early return, so the key lock is always released.
      this.lockPool.unlockKey(safeKey);
    }
  }

  /**
   * Synchronized so concurrent first calls open the cache once and share the same instance.
   */
  public final synchronized DiskCache getDiskCache() throws IOException {
    DiskCache cache;
    if ((cache = this.diskCache) == null) {
      cache = DiskCache.open(this.directory, this.maxSize);
      this.diskCache = cache;
    }

    return cache;
  }
}
