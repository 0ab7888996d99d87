package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a credential request's outcome to the suspended caller: a result resumes the continuation
 * with it, an error resumes it with the failure. As a function, a Throwable counts as the error
 * and any other value as the result. kind 0 is the only form the app builds.
 */
public final class CredentialCallback implements ResultCallback6, Function1 {
    public final byte kind;
    public final Object continuation;

    public CredentialCallback(Object continuation, byte kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        ((Continuation2) this.continuation).resumeWith(result);
    }

    @Override
    public void onError(Object error) {
        ((Continuation2) this.continuation).resumeWith(new Failure3((Throwable) error));
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof Throwable) {
            onError(value);
        } else {
            onResult(value);
        }
        return Unit.INSTANCE;
    }
}
