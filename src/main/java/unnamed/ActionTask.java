/*
 * Declares a disposable task with one parameterless execute action.
 */
package unnamed;

public interface ActionTask extends Disposable2 {
    void execute();
}
