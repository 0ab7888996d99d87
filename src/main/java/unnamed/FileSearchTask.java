/*
 * Searches a list of cache keys for a file in the disk cache, then looks for a model loader that
 * can fetch data from that file, and reports the outcome to a listener. isReady walks the roots
 * and their loaders, keeping its place in rootIndex and taskIndex between calls, and starts the
 * first load it finds. The data or failure comes back through onDataReady or onLoadFailed, which
 * forward it together with the current source key.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FileSearchTask implements Cancellable, DataCallback {
    public volatile ResourceRequest currentTask;
    public File currentFile;
    public CacheKey currentSource;
    public final LoadRequest context;
    public final ExecutionListener listener;
    public List pendingTasks;
    /**
     * Starts at -1 so that the first advance in isReady lands on index 0.
     */
    public int rootIndex = -1;
    public final List roots;
    public int taskIndex;

    public FileSearchTask(List list, LoadRequest loadRequest, ExecutionListener executionListener) {
        this.roots = list;
        this.context = loadRequest;
        this.listener = executionListener;
    }

    @Override // unnamed.Cancellable
    public final void cancel() {
        // Read once into a local, because isReady can replace the volatile field at any time.
        ResourceRequest resourceRequest = this.currentTask;
        if (resourceRequest != null) {
            resourceRequest.callback.cancel();
        }
    }

    @Override // unnamed.DataCallback
    public final void onLoadFailed(Exception exc) {
        // currentTask is set by the time a callback arrives, because isReady assigns it before
        // attaching this object.
        this.listener.onFailure(this.currentSource, exc, this.currentTask.callback, 3);
    }

    @Override // unnamed.DataCallback
    public final void onDataReady(Object obj) {
        this.listener.onSuccess(this.currentSource, obj, this.currentTask.callback, 3, this.currentSource);
    }

    public FileSearchTask(LoadRequest loadRequest, DecodeJob decodeJob) {
        this(loadRequest.getUniqueDecodePaths(), loadRequest, decodeJob);
    }

    @Override
    public final boolean isReady() {
        while (true) {
            List list = this.pendingTasks;
            boolean z = false;
            // While the current file still has untried loaders, they are tried in order. taskIndex
            // advances before each attempt, so a later call resumes after the last loader tried.
            if (list != null && this.taskIndex < list.size()) {
                this.currentTask = null;
                while (!z && this.taskIndex < this.pendingTasks.size()) {
                    List list2 = this.pendingTasks;
                    int i = this.taskIndex;
                    this.taskIndex = i + 1;
                    ModelLoader modelLoader = (ModelLoader) list2.get(i);
                    File file = this.currentFile;
                    LoadRequest loadRequest = this.context;
                    this.currentTask = modelLoader.buildLoadData(file, loadRequest.width, loadRequest.height, loadRequest.rewinder);
                    // A loader counts only if it produced load data and the context has a load
                    // path for that data type. The first match is started with the context
                    // priority and with this object as callback.
                    if (this.currentTask != null && this.context.getLoadPath(this.currentTask.callback.getType()) != null) {
                        z = true;
                        this.currentTask.callback.attach(this.context.priority2, this);
                    }
                }
                // If all of this file's remaining loaders fail, false is returned at once, and the
                // next call moves on to the next root.
                return z;
            }
            int i2 = this.rootIndex + 1;
            this.rootIndex = i2;
            if (i2 >= this.roots.size()) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) this.roots.get(this.rootIndex);
            DataCacheKey dataCacheKey = new DataCacheKey(cacheKey, this.context.key);
            // The disk cache is probed with a key built from the root and the request key. On a
            // null file the old loader list stays exhausted, so the next pass of the loop advances
            // to the next root.
            File file2 = this.context.engine.getDiskCache().resolve(dataCacheKey);
            this.currentFile = file2;
            if (file2 != null) {
                this.currentSource = cacheKey;
                this.pendingTasks = this.context.glideRegistry.getComponent().getModelLoaders(file2);
                this.taskIndex = 0;
            }
        }
    }
}
