/*
 * Runs a task and passes any Exception it throws to the callback. Mode 0 then rethrows it and mode
 * 1 swallows it. Any other mode swallows it too, and also calls onSuccess with null after a normal
 * run.
 */
package unnamed;

public final class ExceptionReportingRunnable implements Runnable {
  public final Runnable task;
  public final ConscryptKeyFactory callback;
  public final byte mode;

  public ExceptionReportingRunnable(Runnable task, ConscryptKeyFactory callback, byte mode) {
    this.mode = mode;
    this.task = task;
    this.callback = callback;
  }

  public final void run() {
    switch (this.mode) {
      case 0:
        try {
          this.task.run();
        } catch (Exception e) {
          this.callback.onFailure(e);
          throw e;
        }
        break;

      case 1:
        try {
          this.task.run();
        } catch (Exception e) {
          this.callback.onFailure(e);
        }
        break;

      default:
        try {
          this.task.run();
          // onSuccess is inside the try, so an exception thrown by it is also sent to onFailure.
          ConscryptKeyFactory valueCallback = this.callback;
          valueCallback.onSuccess((Object) null);
        } catch (Exception e) {
          this.callback.onFailure(e);
        }
    }

  }
}
