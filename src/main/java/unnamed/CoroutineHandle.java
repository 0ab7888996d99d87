/*
 * A coroutine whose uncaught failures go to ComposeParcelUtils.handleCoroutineException with its
 * context; returning true reports the error as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class CoroutineHandle extends AbstractCoroutine {
    @Override
    public final boolean onError(Throwable th) {
        ComposeParcelUtils.handleCoroutineException(this.context, th);
        return true;
    }

    public CoroutineHandle(CoroutineContext context, boolean z) {
        super(context, z);
    }
}
