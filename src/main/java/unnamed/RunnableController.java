/*
 * Declares start, stop and state queries for a controllable runnable, and attaching another
 * controller.
 */
package unnamed;

public interface RunnableController {
    public abstract boolean canStop();

    public abstract void resume();

    public abstract void clear();

    public abstract boolean isStopped();

    public abstract void pause();

    public abstract boolean isFinished();

    public abstract boolean isRunning();

    public abstract boolean attach(RunnableController controller);
}
