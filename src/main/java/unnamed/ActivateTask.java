package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * The last step of fetchAndActivate: once the fetch succeeded, activates the fetched config of the
 * remote config instance. Resolves to whether a new config was activated.
 */
public final class ActivateTask implements SuccessContinuation<Object, Object> {
    public final FetchConfig config;
    public final byte mode;

    public ActivateTask(FetchConfig config, byte mode) {
        this.config = config;
        this.mode = mode;
    }

    @Override
    public Task<Object> then(Object ignored) {
        return this.config.activate();
    }
}
