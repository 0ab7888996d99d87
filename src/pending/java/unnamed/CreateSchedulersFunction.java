/*
 * Function reference object for a six-argument createSchedulers that builds the work schedulers:
 * it enables the system job service component and returns a platform job scheduler followed by a
 * greedy scheduler.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.background.systemjob.SystemJobService;

import kotlin.jvm.functions.Function6;

public final class CreateSchedulersFunction extends FunctionRefBase implements Function6 {

    /**
     * Singleton reference that records arity 6, the owner class, the name and the JVM signature.
     */
    public static final CreateSchedulersFunction CREATE_SCHEDULERS = new CreateSchedulersFunction(6, StaticFunctions.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    public CreateSchedulersFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        Context context = (Context) p1;
        Executors2 executors2 = (Executors2) p2;
        TaskDispatcher3 taskDispatcher3 = (TaskDispatcher3) p3;
        WorkDatabase workDatabase = (WorkDatabase) p4;
        TrackerSet trackerSet = (TrackerSet) p5;
        WorkRunnerRegistry workRunnerRegistry = (WorkRunnerRegistry) p6;
        int tag = SchedulerDefaults.TAG;
        SystemJobScheduler scheduler = new SystemJobScheduler(context, workDatabase, executors2);
        ComponentEnabler.setComponentEnabled(context, SystemJobService.class, true);
        ValuePolicies.getInstance();
        return CollectionUtils3.listOf(new WorkScheduler[]{scheduler, new GreedyWorkScheduler(context, executors2, trackerSet, workRunnerRegistry, new ProcessorLauncher(workRunnerRegistry, taskDispatcher3), taskDispatcher3)});
    }
}
