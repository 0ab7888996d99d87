package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspending test "the subscriber count is above zero" (in its compiled form: value and
 * continuation in, the Boolean result out; it never suspends). Sharing waits on it for the first
 * subscriber.
 */
public final class CountPredicate implements Function2<Object, Continuation<? super Boolean>, Object> {

    @Override
    public Object invoke(Object count, Continuation<? super Boolean> continuation) {
        return ((Number) count).intValue() > 0;
    }
}
