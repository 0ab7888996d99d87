package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback run when a request is done, picked by mode: 1 tells MapLayerController's caller that
 * the primary map layer is ready (the caller's callback may be null, then nothing is told).
 */
public final class RequestCallback implements Function0 {
    public final Object target;
    public final byte mode;

    public RequestCallback(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            default:
                Function0 callback = (Function0) this.target;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
