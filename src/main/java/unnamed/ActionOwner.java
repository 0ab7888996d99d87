package unnamed;

/**
 * The owner an action mode job runs for: a contextual action callback or a selection state
 * handler.
 */
public interface ActionOwner {
}
