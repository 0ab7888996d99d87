/*
 * Adapts a ValueConverter3 to SuspendTransform by handing each transform call to it.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendAdapter implements SuspendTransform {
    public final ValueConverter3 delegate;

    public SuspendAdapter(ValueConverter3 stateValueConverter) {
        this.delegate = stateValueConverter;
    }

    @Override
    public final Object transform(Object obj, Continuation3 continuation3) {
        ValueConverter3 valueConverter3 = this.delegate;
        // convertWith takes the continuation first, then the value.
        Object convertWith = valueConverter3.convertWith(continuation3, obj);
        // The suspension marker is passed through so the caller suspends; any other result is
        // dropped and Unit is returned.
        return convertWith == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? convertWith : Unit.INSTANCE;
    }
}
