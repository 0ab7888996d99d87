/*
 * Function1 that cancels the stored okhttp call when it is invoked with a throwable, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.connection.RealCall;

public final class CancelOnErrorHandler implements Function1 {
    public final byte kind;
    public final RealCall call;

    public CancelOnErrorHandler(RealCall call, byte kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        RealCall call = this.call;
        // Both kind values take the same steps: cast the argument to Throwable, cancel the call,
        // return Unit. An argument that is not a Throwable makes the cast throw before cancel is
        // reached.
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) value;
                call.cancel();
                return Unit.INSTANCE;
            default:
                Throwable throwable2 = (Throwable) value;
                call.cancel();
                return Unit.INSTANCE;
        }
    }
}
