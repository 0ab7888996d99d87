/*
 * Suspend transform that ignores its arguments and always returns Unit, shared through one static
 * instance.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpFunction implements SuspendTransform {
    public static final NoOpFunction instance = new NoOpFunction();

    @Override
    public final Object transform(Object obj, Continuation3 continuation) {
        return Unit.INSTANCE;
    }
}
