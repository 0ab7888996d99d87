/*
 * Kotlin callback that takes a Throwable, cancels the wrapped CancellationSignal and returns Unit;
 * both branches of invoke do the same thing, so kind does not change the outcome.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelSignalAction implements Function1 {

    public final byte kind;

    public final CancellationSignal signal;

    public CancelSignalAction(
        CancellationSignal signal,
        byte kind
    ) {
        this.kind = kind;
        this.signal = signal;
    }

    @Override
    public final Object invoke(Object o) {
        switch ( this.kind ) {
            case 0: {
                // The argument must be a Throwable or null; anything else fails this cast before
                // the signal is cancelled.
                Throwable throwable = ( Throwable ) o;
                this.signal.cancel();
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = ( Throwable ) o;
                this.signal.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
