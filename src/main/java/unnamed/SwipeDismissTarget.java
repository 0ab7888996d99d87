package unnamed;

/**
 * A bar that a swipe can dismiss: hideView ends its showing with the given dismiss event (0 for a
 * swipe), once its view is already out of sight.
 */
public interface SwipeDismissTarget {
    void hideView(int event);
}
