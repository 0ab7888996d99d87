package unnamed;

/**
 * Marks a modifier node that reads values provided by the layout it is attached to (density,
 * layout direction and the like, through ResultUtils.getNode). It declares no members.
 */
public interface MarkerScope {
}
