/*
 * A Kotlin one-argument function that casts its argument to PresenterImpl and returns
 * PresenterImpl.resolve for that presenter and the stored marker, cast to VMMarker.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function1 {
    public final byte kind;
    public final VMMarker marker;

    public FunctionAdapter(
            final VMMarker marker,
            final byte kind) {
        this.kind = kind;
        this.marker = marker;
    }

    @Override
    public final Object invoke(final Object p1) {
        // kind 0 and every other value run the same steps; a null argument fails at getClass
        // before resolve is reached.
        switch (this.kind) {
            case 0:
                ((PresenterImpl) p1).getClass();
                final VMMarker marker = this.marker;
                return (VMMarker) PresenterImpl.resolve((PresenterImpl) p1, marker);
            default:
                ((PresenterImpl) p1).getClass();
                final VMMarker marker2 = this.marker;
                return (VMMarker) PresenterImpl.resolve((PresenterImpl) p1, marker2);
        }
    }
}
