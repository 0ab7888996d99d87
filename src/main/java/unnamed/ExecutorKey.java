/*
 * Pairs an owner with an executor for use as a key.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final Executor executor;
    public final ExecutorOwner owner;

    public ExecutorKey(ExecutorOwner executorOwner, Executor executor) {
        this.owner = executorOwner;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash use only the owner, compared by identity, so keys with the same owner
        // but different executors are equal.
        if (!(obj instanceof ExecutorKey)) {
            return false;
        }
        return this.owner == ((ExecutorKey) obj).owner;
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
