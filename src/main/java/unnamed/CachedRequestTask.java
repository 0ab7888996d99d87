package unnamed;

import java.util.List;

/**
 * A request whose responses go through cache; extras are the additional values the request was
 * created with.
 */
public final class CachedRequestTask implements RequestTask {
    public final RequestContext context;
    public final RequestExecutor executor;
    public final RequestCache cache;
    public final ResponseCallback callback;
    public final List extras;

    public CachedRequestTask(RequestContext context, RequestExecutor executor, RequestCache cache, ResponseCallback callback, List extras) {
        this.context = context;
        this.executor = executor;
        this.cache = cache;
        this.callback = callback;
        this.extras = extras;
    }
}
