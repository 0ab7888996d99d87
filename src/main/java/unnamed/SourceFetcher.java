package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Loads an image's source data for a decode job (glide's SourceGenerator): the load in progress,
 * the job told of its outcome, the key first tried, the job's load settings, and data waiting to
 * be written to the disk cache before the job decodes it. isReady starts the next load: data
 * waiting to be cached is written to the disk cache first and then read back through a data cache
 * search (FileSearchTask); otherwise the next model loader whose data the cache keeps, or whose
 * data class can be decoded, is started. Its results come back through a TaskDispatcher.
 */
public final class SourceFetcher implements Cancellable, ExecutionListener {
    public final LoadRequest helper;
    public final DecodeJob callback;
    public volatile ResourceRequest loadData;
    public CacheKey originalKey;
    public volatile Object dataToCache;
    public int loadDataListIndex;
    public FileSearchTask sourceCacheGenerator;

    public SourceFetcher(LoadRequest helper, DecodeJob callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean isReady() {
        if (this.dataToCache != null) {
            Object data = this.dataToCache;
            this.dataToCache = null;
            cacheData(data);
        }
        if (this.sourceCacheGenerator != null && this.sourceCacheGenerator.isReady()) {
            return true;
        }
        this.sourceCacheGenerator = null;
        this.loadData = null;
        boolean started = false;
        List loadDataList = this.helper.buildDecodePaths();
        while (!started && this.loadDataListIndex < loadDataList.size()) {
            ResourceRequest next = (ResourceRequest) loadDataList.get(this.loadDataListIndex++);
            if (next != null && (this.helper.diskCacheStrategy.isCacheable(next.callback.getCount())
                    || this.helper.getLoadPath(next.callback.getType()) != null)) {
                started = true;
                this.loadData = next;
                next.callback.attach(this.helper.priority2, new TaskDispatcher(this, next, (byte) 0));
            }
        }
        return started;
    }

    /** Writes the loaded data to the disk cache under its data key, then reads it back from there. */
    private void cacheData(Object dataToCache) {
        ResourceRequest current = this.loadData;
        try {
            Object encoder = this.helper.getSourceEncoder(dataToCache);
            KmlExporter writer = new KmlExporter(encoder, dataToCache, this.helper.rewinder, (byte) 4);
            this.originalKey = new DataCacheKey(current.key, this.helper.key);
            this.helper.engine.getDiskCache().store(this.originalKey, writer);
        } finally {
            current.callback.start();
        }
        this.sourceCacheGenerator = new FileSearchTask(Collections.singletonList(current.key), this.helper, this);
    }

    @Override
    public void cancel() {
        ResourceRequest current = this.loadData;
        if (current != null) {
            current.callback.cancel();
        }
    }

    /** Data read back from the disk cache: handed to the job as coming from the source load. */
    @Override
    public void onSuccess(CacheKey sourceKey, Object data, Session fetcher, int dataSource, CacheKey attemptedKey) {
        this.callback.onSuccess(sourceKey, data, fetcher, this.loadData.callback.getCount(), sourceKey);
    }

    @Override
    public void onFailure(CacheKey sourceKey, Exception error, Session fetcher, int dataSource) {
        this.callback.onFailure(sourceKey, error, fetcher, this.loadData.callback.getCount());
    }
}
