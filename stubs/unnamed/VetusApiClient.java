package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for the subscription licence server client (vmstore bind/check calls of
 * SubscriptionBinder). The server and its protocol are not part of these sources, so this
 * stand-in ALWAYS REFUSES: every request fails with an IOException and no BindAnswer is ever
 * returned, so SubscriptionBinder reports the subscription as not bound.
 */
public final class VetusApiClient {
    /** Context the binder adds to Dispatchers.IO for its calls. */
    public final CoroutineContext callContext = EmptyCoroutineContext.INSTANCE;

    /** Binds the encoded device code; refused. */
    public Object bindData(String code, Continuation<? super Object> completion) throws IOException {
        throw new IOException("subscription server unavailable: request refused");
    }

    /** Checks a stored binding; refused. */
    public Object checkSubscription(String binding, Continuation<? super Object> completion) throws IOException {
        throw new IOException("subscription server unavailable: request refused");
    }
}
