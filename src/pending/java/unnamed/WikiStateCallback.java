package unnamed;

import java.util.List;

import kotlin.Unit;

public final class WikiStateCallback implements SuspendTransform {
    public final byte kind;
    public final Clock2 owner;

    public WikiStateCallback(Clock2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.SuspendTransform
    public final Object transform(Object value, Continuation3 continuation) {
        Clock2 owner = this.owner;
        switch (this.kind) {
            case 0: {
                LoadState state = (LoadState) value;
                ((WikiViewBinding) owner.viewHolder.content).progressView.setVisibility(8);
                if (state instanceof LoadSuccess) {
                    if (BuildInfo.variant.equalsIgnoreCase("")) {
                        WikiListController listController = owner.listController;
                        if (listController != null) {
                            List list = (List) ((LoadSuccess) state).getData();
                            try {
                                listController.adapter.submitList(list);
                            } catch (Exception e) {
                                Logging.LOGGER.error(e);
                            }
                        }
                    }
                } else {
                    if (!(state instanceof LoadFailure)) {
                        Errors.noWhenBranch();
                        return null;
                    }
                    Logging.LOGGER.error(((LoadFailure) state).getError());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LoadState state = (LoadState) value;
                if (state instanceof LoadSuccess) {
                    WikiPlace place = (WikiPlace) ((LoadSuccess) state).getData();
                    String placeId = place.getId();
                    WikiPlace current = owner.currentPlace;
                    // Only the result for the place that is still current is shown.
                    if (!Equality.areEqual(placeId, current != null ? current.getId() : null)) {
                        Logging.LOGGER.debug("Ignoring stale Wiki place result: %s", place.getId());
                    } else {
                        owner.currentPlace = place;
                        ScreenFragment fragment = owner.fragments.findByTag("wikiPlaceDialog");
                        if (fragment instanceof WikiPlaceDialog) {
                            ((WikiPlaceDialog) fragment).updateData(place);
                        }
                    }
                } else {
                    if (!(state instanceof LoadFailure)) {
                        Errors.noWhenBranch();
                        return null;
                    }
                    Logging.LOGGER.error(((LoadFailure) state).getError());
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] args = new Object[1];
                WikiEnabledEvent event = (WikiEnabledEvent) value;
                args[0] = event.enabled;
                Logging.LOGGER.debug("Wiki enabled changed: %s", args);
                owner.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
