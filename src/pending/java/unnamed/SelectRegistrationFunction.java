/*
 * Function object standing for AnimationJob's registerSelectForOnJoin, invoked with the job, the
 * select instance and an unused third argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectRegistrationFunction extends ReferenceFunctionBase implements Function3 {
    public static final SelectRegistrationFunction REGISTER_SELECT = new SelectRegistrationFunction(3, AnimationJob.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrationFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimationJob job = (AnimationJob) obj;
        SelectionHandle selection = (SelectionHandle) obj2;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AnimationJob.STATE_UPDATER;
        // The state is re-read on every pass, so a concurrent state change is seen on retry.
        while (true) {
            Object state = job.getState();
            // A job whose state is not Activatable2 gets Unit as the selection result at once,
            // with no handler attached.
            if (!(state instanceof Activatable2)) {
                Unit unit = Unit.INSTANCE;
                ((SelectionState) selection).result = unit;
            } else {
                // Retry while the job could not be started yet
                if (job.tryStart(state) < 0) {
                    continue;
                }
                // Once tryStart returns zero or more, a completion action is attached to the job
                // and its handle is stored as the selection's parent.
                VoidAction startJob = CoroutineBuilders.startJob(job, new CompletionAction(job, selection));
                ((SelectionState) selection).parent = startJob;
            }
            return Unit.INSTANCE;
        }
    }
}
