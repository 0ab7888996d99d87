package unnamed;

/**
 * A piece of work run once, which may throw (ActionSource2 reports what it throws); SharedHelpers
 * kind 0 ("EmptyAction") is the one that does nothing.
 */
public interface RunnableAction {
    void run() throws Exception;
}
