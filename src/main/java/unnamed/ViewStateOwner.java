package unnamed;

/**
 * What DispatchFunction0 kind 16 marks for an update: the owner of a view state. Nothing in the
 * tree builds one.
 */
public final class ViewStateOwner {
    public final OwnedViewState viewState;

    public ViewStateOwner(OwnedViewState viewState) {
        this.viewState = viewState;
    }
}
