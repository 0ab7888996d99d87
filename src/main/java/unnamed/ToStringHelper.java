package unnamed;

import com.google.common.base.MoreObjects;

import java.io.File;
import java.io.IOException;

/**
 * Builds "ClassName{name=value, ...}" for toString; hands on to Guava's MoreObjects.ToStringHelper.
 * Also the editor of one disk-cache entry (DiskCache.edit): {@link #cache} is the cache,
 * {@link #entry} the entry edited, {@link #written} which of its files were handed out and
 * {@link #committed} whether the edit was committed.
 */
public final class ToStringHelper {
    public final MoreObjects.ToStringHelper helper;
    public final Object cache;
    public final Object entry;
    public final boolean[] written;
    public boolean committed;

    public ToStringHelper(String className) {
        this.helper = MoreObjects.toStringHelper(className);
        this.cache = null;
        this.entry = null;
        this.written = null;
    }

    /** An editor of entry in cache. */
    public ToStringHelper(EditCompleter cache, Object entry) {
        this.helper = null;
        this.cache = cache;
        this.entry = entry;
        this.written = new boolean[1];
    }

    /**
     * As a lazy layout's prefetch handle provider (LazyPrefetchScheduler.scope): the item content
     * factory, the subcomposition state and the scheduler that runs the prefetch requests; running
     * is cleared when the layout drops it.
     */
    public Object itemContentFactory;
    public Object subcomposeState;
    public Object prefetcher;
    public boolean running;

    public ToStringHelper(Object itemContentFactory, Object subcomposeState, Object prefetcher) {
        this.helper = null;
        this.cache = null;
        this.entry = null;
        this.written = null;
        this.itemContentFactory = itemContentFactory;
        this.subcomposeState = subcomposeState;
        this.prefetcher = prefetcher;
        this.running = true;
    }

    /** The file to write the entry's value into; it becomes the entry's file when committed. */
    public final File getFile() {
        EditCompleter cache = (EditCompleter) this.cache;
        synchronized (cache) {
            this.written[0] = true;
            File file = cache.dirtyFile(this.entry);
            File directory = file.getParentFile();
            if (directory != null) {
                directory.mkdirs();
            }
            return file;
        }
    }

    /** Aborts this edit: the written file is dropped and a new entry is not published. */
    public final void abort() throws IOException {
        ((EditCompleter) this.cache).complete(this, false);
    }

    /** A helper named after the simple class name of the instance. */
    public static ToStringHelper describeClass(Object instance) {
        return new ToStringHelper(instance.getClass().getSimpleName());
    }

    /** Adds name=value; a null value prints as "null". */
    public final ToStringHelper add(Object value, String name) {
        this.helper.add(name, value);
        return this;
    }

    /** Adds an unnamed value; a null value prints as "null". */
    public final ToStringHelper addValue(Object value) {
        this.helper.addValue(value);
        return this;
    }

    /** Adds name=value for a long value. */
    public final ToStringHelper addLong(long value, String name) {
        this.helper.add(name, value);
        return this;
    }

    @Override
    public final String toString() {
        return this.helper.toString();
    }
}
