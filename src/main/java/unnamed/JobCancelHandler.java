/*
 * Callback that ignores its argument, cancels the held HttpCall and returns Unit; variant is only
 * stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobCancelHandler implements Function1 {
    public final byte variant;
    public final HttpCall job;

    public JobCancelHandler(final HttpCall job, final byte variant) {
        this.variant = variant;
        this.job = job;
    }

    @Override
    public final Object invoke(final Object o) {
        this.job.cancel();
        return Unit.INSTANCE;
    }
}
