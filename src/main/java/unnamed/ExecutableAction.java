/*
 * An abstract action whose subclasses supply the work that execute runs.
 */
package unnamed;

public abstract class ExecutableAction {
    public abstract void execute();
}
