/*
 * Wraps a TaskOutcome: accept checks for null the result when the status code is 1 and the error
 * when it is 2, and apply returns the wrapped outcome.
 */
package unnamed;

public final class BooleanConsumer implements Mapper3, Consumer2 {
    public final TaskOutcome current;

    public BooleanConsumer(TaskOutcome task) {
        this.current = task;
    }

    @Override
    public void accept(Object it) {
        TaskOutcome task = this.current;
        if (HashUtils.equalsCode(task.getStatus(), 1)) {
            // getClass is called only to raise a NullPointerException when the value is null.
            task.getResult().getClass();
            return;
        }
        if (HashUtils.equalsCode(task.getStatus(), 2)) {
            task.getError().getClass();
        }
    }

    @Override
    public Object apply(Object it) {
        return this.current;
    }
}
