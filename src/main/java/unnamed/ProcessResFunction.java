/*
 * Function reference that unwraps a result: invoke returns its third argument unless it is an
 * ExceptionResult, whose exception is thrown instead. The first argument must be an AnimationJob,
 * and the second is not read. sneakyThrow lets checked throwables leave invoke, which cannot
 * declare them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function3;

public final class ProcessResFunction extends FunctionReference2 implements Function3 {

    /**
     * One shared instance of arity 3 referring to AnimationJob's onAwaitInternalProcessResFunc by
     * name and JVM signature.
     */
    public static final ProcessResFunction instance = new ProcessResFunction(3, AnimationJob.class, "onAwaitInternalProcessResFunc",
            "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessResFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        try {
            // A p1 of another type throws ClassCastException, which the catch rethrows unchanged.
            AnimationJob job = (AnimationJob) p1;
            AtomicReferenceFieldUpdater stateUpdater = AnimationJob.STATE_UPDATER;
            // A failed result rethrows its cause; any other result is passed through.
            if (p3 instanceof ExceptionResult) {
                throw ((ExceptionResult) p3).exception;
            }
            return p3;
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees the branch end; sneakyThrow itself always
            // throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
