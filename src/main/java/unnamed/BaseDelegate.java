/*
 * Starts the AppContext's scheduler, passing it to AppContext.attachScheduler before calling its
 * start.
 */
package unnamed;

public abstract class BaseDelegate extends BaseHandle {
    @Override
    public final void start() {
        TaskScheduler2 taskScheduler2 = ((AppContext) this.components).scheduler;
        AppContext.attachScheduler(taskScheduler2);
        taskScheduler2.start();
    }

    public BaseDelegate(AppContext components) {
        super(components);
    }
}
