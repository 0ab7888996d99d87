package unnamed;

public abstract class TaskStates {
    public static final TaggedLogger2 removedTask = new TaggedLogger2("REMOVED_TASK", (byte) 10);
    public static final TaggedLogger2 closedEmpty = new TaggedLogger2("CLOSED_EMPTY", (byte) 10);
}
