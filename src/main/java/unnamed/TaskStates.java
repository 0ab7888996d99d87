/*
 * Two named markers, REMOVED_TASK and CLOSED_EMPTY, kept as shared distinct objects.
 */
package unnamed;

public abstract class TaskStates {
    public static final KeyPrefixInfo removedTask = new KeyPrefixInfo("REMOVED_TASK", (byte) 10);
    public static final KeyPrefixInfo closedEmpty = new KeyPrefixInfo("CLOSED_EMPTY", (byte) 10);
}
