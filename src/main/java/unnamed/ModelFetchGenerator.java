/*
 * Tries to satisfy a load from files already in a disk cache. isReady first works out which
 * resource classes can be decoded from the request's data classes and also transcoded to the
 * target class. It caches that list per model/resource/transcode class triple in a shared map. It
 * then walks every pair of decode-path key and resource class, builds a resource cache key for
 * each pair, and asks the disk cache for a file. For a file that is found, it tries that file's
 * model loaders in turn until one starts fetching. Fetch results return through onDataReady and
 * onLoadFailed, which forward them to the callback.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The mutable fields keep the search position between isReady calls, so each call resumes where
 * the previous one stopped. candidateIndex starts at -1 so that its first advance lands on 0.
 */
public final class ModelFetchGenerator implements DataCallback, Cancellable {
    /**
     * 请求加载。
     */
    public final LoadRequest loadRequest;

    /**
     * 加载结果的回调。
     */
    public final DecodeJob callback;

    /**
     * 当前命中缓存文件的数据key。
     */
    public CacheKey model;

    /**
     * 当前候选资源类的索引。
     */
    public int candidateIndex = -1;

    /**
     * 可处理当前缓存文件的ModelLoader列表。
     */
    public List paths;

    /**
     * 正在载入的ModelLoader列表中的索引
     */
    public int loadDataListIndex;

    /**
     * 当前数据key的索引。
     */
    public int pathIndex;

    /**
     * 当前的加载数据。
     */
    public volatile ResourceRequest loader;

    /**
     * 缓存文件。
     */
    public File file;

    /**
     * 资源缓存key。
     */
    public ResourceCacheKey fetcher;

    public ModelFetchGenerator(LoadRequest loadRequest, DecodeJob callback) {
        this.loadRequest = loadRequest;
        this.callback = callback;
    }

    /**
     * Returns true only when a loader has started fetching in this call; false means nothing
     * started.
     */
    @SuppressWarnings("checkstyle:InnerAssignment")
    @Override
    public boolean isReady() {

        // 获取数据key列表
        ArrayList modelUnqiueDecodePaths = loadRequest.getUniqueDecodePaths();
        // With no decode-path keys, everything is skipped and the result is false.
        boolean empty = modelUnqiueDecodePaths.isEmpty();
        boolean started = false;
        if (!empty) {
            AppContext2 registry = loadRequest.glideRegistry;
            ContextComponent registryImpl = registry.getComponent();
            Class modelClass = loadRequest.model.getClass();
            Class resourceClass = loadRequest.resourceClass;
            Class transcodeClass = loadRequest.transcodeClass;

            // 先查询已缓存的资源类列表，查询用的key可复用
            ValuePair resourceClassCache = registryImpl.resourceClassCache;
            // getAndSet(null) takes the shared reusable key, so two threads never mutate the same
            // key at once. If another thread holds it, a fresh key is built instead.
            ClassTripleKey key = (ClassTripleKey) ((AtomicReference) resourceClassCache.first).getAndSet(null);
            if (key == null) {
                key = new ClassTripleKey(modelClass, resourceClass, transcodeClass);
            } else {
                key.first = modelClass;
                key.second = resourceClass;
                key.third = transcodeClass;
            }
            List registeredResourceClasses;
            // The class cache map is locked on itself for both the read and the write.
            synchronized ((HashMap) resourceClassCache.second) {
                registeredResourceClasses = (List) ((HashMap) resourceClassCache.second).get(key);
            }
            ((AtomicReference) resourceClassCache.first).set(key);
            if (registeredResourceClasses == null) {
                // 未缓存时，收集能转码为目标类型的资源类并写入缓存
                ArrayList found = new ArrayList<>();
                registeredResourceClasses = found;
                // Collects the distinct data types of the decode paths, in first-seen order.
                ArrayList dataClasses = new ArrayList();
                for (ResourceRequest request : (ArrayList<ResourceRequest>) loadRequest.buildDecodePaths()) {
                    if (!dataClasses.contains(request.callback.getType())) dataClasses.add(request.callback.getType());
                }
                for (Class dataClass : (ArrayList<Class>) dataClasses) {
                    for (Class candidate : (ArrayList<Class>) registryImpl.decoders.getResourceClasses(dataClass, resourceClass)) {
                        // A candidate is kept only if at least one transcoder goes from it to the
                        // transcode class; repeats are skipped.
                        if (!registryImpl.transcoders.findAssignableTypes(candidate, transcodeClass).isEmpty()
                                && !found.contains(candidate)) {
                            found.add(candidate);
                        }
                    }
                }
                ValuePair cache = registryImpl.resourceClassCache;
                List unmodifiable = Collections.unmodifiableList(registeredResourceClasses);
                HashMap entries = (HashMap) cache.second;
                synchronized (entries) {
                    ((HashMap) cache.second).put(new ClassTripleKey(modelClass, resourceClass, transcodeClass), unmodifiable);
                }
            }

            if (!registeredResourceClasses.isEmpty()) {
                while (true) {
                    List currentPaths = this.paths;
                    // Loaders remaining for the current cache file are tried before the search
                    // moves to the next pair.
                    if (currentPaths != null && loadDataListIndex < currentPaths.size()) {
                        loader = null;

                        // 依次尝试ModelLoader，直到有一个开始加载。
                        while (!started && loadDataListIndex < this.paths.size()) {
                            // The index moves past each loader as it is tried, so a later call
                            // resumes after the last loader attempted.
                            ModelLoader modelLoader = (ModelLoader) this.paths.get(loadDataListIndex++);
                            loader = modelLoader.buildLoadData(file, loadRequest.width, loadRequest.height, loadRequest.rewinder);
                            // A loader counts only if it built load data and a load path exists
                            // for that data's type; otherwise the next loader is tried.
                            if (loader != null && loadRequest.getLoadPath(loader.callback.getType()) != null) {
                                loader.callback.attach(loadRequest.priority2, this);
                                started = true;
                            }
                        }
                        // When every remaining loader fails, this returns false without moving on;
                        // the next call continues the search with the following pair.
                        return started;
                    }

                    // 切换到下一个候选资源类，用完后切换到下一个数据key
                    if (++candidateIndex >= registeredResourceClasses.size()) {
                        if (++pathIndex >= modelUnqiueDecodePaths.size()) {
                            return false;
                        }
                        candidateIndex = 0;
                    }
                    CacheKey sourceKey = (CacheKey) modelUnqiueDecodePaths.get(pathIndex);
                    Class candidateClass = (Class) registeredResourceClasses.get(candidateIndex);
                    Transformation transformation = loadRequest.getTransformationFor(candidateClass);
                    fetcher = new ResourceCacheKey(loadRequest.glideRegistry.pool, (Digestable) sourceKey, (Digestable) loadRequest.key,
                            loadRequest.width, loadRequest.height, transformation, candidateClass, loadRequest.rewinder);
                    File cacheFile = loadRequest.engine.getDiskCache().resolve(fetcher);
                    this.file = cacheFile;
                    // A null file means nothing is cached for this pair, and the loop moves on. A
                    // hit records the key and its loaders, and restarts loader iteration at 0.
                    if (cacheFile != null) {
                        model = sourceKey;
                        this.paths = loadRequest.glideRegistry.getComponent().getModelLoaders(cacheFile);
                        loadDataListIndex = 0;
                    }
                }
            }
            // Reached when no resource class qualifies. A failure is logged unless the target is
            // File; both branches return false.
            if (!File.class.equals(loadRequest.transcodeClass)) {
                MessageLog.log(new StringBuilder("Failed to find any load path from ")
                        .append(loadRequest.model.getClass()), " to ", loadRequest.transcodeClass);
                return false;
            }
        }

        return false;
    }

    @Override
    public void cancel() {
        // Copied to a local because loader is volatile and could change between the null check and
        // the cancel.
        ResourceRequest local = loader;
        if (local != null) {
            local.callback.cancel();
        }
    }

    // data Source的回调
    @Override
    public void onDataReady(Object data) {
        // Reports the data with the matched cache key, the current loader's fetcher, the fixed
        // value 4 and the resource cache key.
        callback.onSuccess(model, data, loader.callback, 4, fetcher);
    }

    // data Source的回调
    @Override
    public void onLoadFailed(Exception e) {
        callback.onFailure(fetcher, e, loader.callback, 4);
    }
}
