/*
 * Immutable pair holding a UserPropertyManager client and an Executor, both set once in the
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final UserPropertyManager client;
    public final Executor executor;

    public ExecutorConfig(UserPropertyManager client, Executor executor) {
        this.client = client;
        this.executor = executor;
    }
}
