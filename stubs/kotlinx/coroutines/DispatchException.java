// Stand-in for kotlinx.coroutines.DispatchException (kotlinx-coroutines-core 1.10.2): the code reads the
// wrapped cause through the obfuscated field switch_ as well as through getCause().
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class DispatchException extends Exception {
    public final Throwable switch_;

    public DispatchException(Throwable cause, CoroutineDispatcher dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.switch_ = cause;
    }

    @Override
    public Throwable getCause() {
        return this.switch_;
    }
}
