package unnamed;

import java.util.concurrent.Callable;

/**
 * A source of at most one value, read from the callable on each subscription (Rx
 * Maybe.fromCallable): a null result completes empty, a thrown error goes to onError.
 */
public final class BufferedStream extends Scheduler implements ResultCallable {
    public final Callable callable;

    public BufferedStream(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        return this.callable.call();
    }
}
