/*
 * Function reference to LongBox.register that registers a timed clause with a select instance. A
 * box value of zero or less sets the instance's result to Unit at once. A positive value schedules
 * a DispatchRunnable after that time through the delay support of the instance's context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectRegisterFunction extends FunctionReferenceImpl implements Function3 {
    public static final SelectRegisterFunction INSTANCE = new SelectRegisterFunction(3, LongBox.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LongBox box = (LongBox) p1;
        SelectInstance instance = (SelectInstance) p2;
        long time = box.value;
        // Example: a value of 0 or -5 sets the result immediately; 250 passes 250 to scheduleDelay
        // and stores the returned handle in impl.parent.
        if (time <= 0) {
            ((SelectImpl) instance).result = Unit.INSTANCE;
        } else {
            DispatchRunnable runnable = new DispatchRunnable(instance, box, (byte) 20);
            instance.getClass();
            SelectImpl impl = (SelectImpl) instance;
            CoroutineContext context = impl.context;
            impl.parent = DelayHelper.delayFor(context).scheduleDelay(time, runnable, context);
        }
        return Unit.INSTANCE;
    }
}
