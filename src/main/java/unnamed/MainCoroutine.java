/*
 * Runs one of four small suspend bodies, chosen by the label byte fixed at construction. invoke
 * casts its first argument, builds a fresh instance with the same label through create, and runs
 * that instance with Unit as the resume value. Each body first passes the resume value to
 * ResultUtils.throwOnFailure and then returns its own result.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainCoroutine extends LambdaContinuation implements Function2 {
    public final byte label;

    public MainCoroutine(int param, Continuation3 continuation, byte by) {
        super(param, continuation);
        this.label = by;
    }

    @Override
    public final Continuation3 create(Object object, Continuation3 continuation) {
        // Any label above 2 maps to 3, so a copy of label 5 gets label 3. The first constructor
        // argument is 2 in every case.
        switch (this.label) {
            case 0:
                return new MainCoroutine(2, continuation, (byte) 0);
            case 1:
                return new MainCoroutine(2, continuation, (byte) 1);
            case 2:
                return new MainCoroutine(2, continuation, (byte) 2);
            default:
                return new MainCoroutine(2, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.label) {
            case 0:
                return ((MainCoroutine) this.create((HasSupertype) object, (Continuation3) object2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MainCoroutine) this.create((CoroutineValue) object, (Continuation3) object2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MainCoroutine) this.create((Collector2) object, (Continuation3) object2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MainCoroutine) this.create((HasSupertype) object, (Continuation3) object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Label 0 yields the Choreographer of the calling thread, and labels 1 and 2 yield Unit.
        // Any other label yields a ColorComparator built from the current thread's id.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(object);
                return Choreographer.getInstance();

            case 1:
                ResultUtils.throwOnFailure(object);
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(object);
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(object);
                String name = DebugNames.NAME;
                return (new ColorComparator(Thread.currentThread().getId()));
        }
    }

}
