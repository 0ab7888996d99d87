package unnamed;

/**
 * A step queued on StackedFragmentHost until its fragment manager is attached; the action type
 * orders the queue (popTo drops the steps of at least a given type).
 */
public interface ActionSource {
    int getActionType();

    void execute();
}
