package unnamed;

/**
 * Base of the action holders.
 */
public abstract class ActionBase {
}
