package unnamed;

/**
 * Has a lifecycle that others can observe (an activity, the process, a view tree's owner).
 */
public interface Dispatcher5 {
    EmojiCompatState getLifecycle();
}
