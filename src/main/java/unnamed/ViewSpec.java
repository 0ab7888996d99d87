package unnamed;

/**
 * The data a drag hands to the view's drag-and-drop start (ViewChecker.check). The only caller
 * passes none, so no member of it is read.
 */
public final class ViewSpec {
}
