package unnamed;

import java.util.List;

/**
 * A request that goes straight to its executor, without a cache.
 */
public final class DirectRequestTask implements RequestTask {
    public final RequestContext context;
    public final RequestExecutor executor;
    public final ResponseCallback callback;
    public final List extras;

    public DirectRequestTask(RequestContext context, RequestExecutor executor, ResponseCallback callback, List extras) {
        this.context = context;
        this.executor = executor;
        this.callback = callback;
        this.extras = extras;
    }
}
