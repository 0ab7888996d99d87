package unnamed;

import java.util.concurrent.Callable;

/** Hands a call on to the wrapped callable (kind 1: the task HeatmapUtils.runWhenUserUnlocked runs). */
public final class CallableLambda implements Callable {
    public final Object target;
    public final byte kind;

    public CallableLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        return ((Callable) this.target).call();
    }
}
