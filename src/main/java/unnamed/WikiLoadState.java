package unnamed;

/**
 * The outcome of a wiki layer load (the places of the visible area, or the details of one place):
 * LoadSuccess with the loaded data or LoadFailure with the error. The map screen's wiki controller
 * collects these (WikiStateCallback). MapIdsLoader.load reports its outcome the same way.
 */
public abstract class WikiLoadState {
}
