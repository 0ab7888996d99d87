/*
 * Reacts to emitted values for a map-screen owner, with the reaction chosen by kind. Kind 0 hides
 * the progress bar and, on success, may submit the loaded list to the places overlay's adapter.
 * Kind 1 applies a loaded wiki place only if it still matches the owner's current place, then
 * pushes it to the dialog if one is present. Other kinds log the enabled setting and refresh the
 * owner. Failures in the first two kinds are logged, and each branch returns Unit except for an
 * unexpected state.
 */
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
                WikiLoadState state = (WikiLoadState) value;
                ((MapLayoutViews) owner.layout.primary).progressBar.setVisibility(8);
                if (state instanceof LoadSuccess) {
                    if (BuildInfo.variant.equalsIgnoreCase("")) {
                        PlacesOverlay listController = owner.placesOverlay;
                        if (listController != null) {
                            List list = (List) ((LoadSuccess) state).getData();
                            // Exceptions from submitList are logged, not propagated, so the
                            // transform still returns Unit.
                            try {
                                listController.adapter.submitList(list);
                            } catch (Exception e) {
                                CallbackRegistry.EMPTY_ENTRY.error(e);
                            }
                        }
                    }
                } else {
                    if (!(state instanceof LoadFailure)) {
                        // A state that is neither success nor failure goes to noWhenBranch; null
                        // is returned only if that call returns.
                        Errors.noWhenBranch();
                        return null;
                    }
                    CallbackRegistry.EMPTY_ENTRY.error(((LoadFailure) state).getError());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WikiLoadState state = (WikiLoadState) value;
                if (state instanceof LoadSuccess) {
                    WikiPlace place = (WikiPlace) ((LoadSuccess) state).getData();
                    // Places are matched by URL; a null current place compares as null and so
                    // never matches a non-null URL.
                    String placeId = place.getUrl();
                    WikiPlace current = owner.currentPlace;
                    // Only the result for the place that is still current is shown.
                    if (!Equality.areEqual(placeId, current != null ? current.getUrl() : null)) {
                        CallbackRegistry.EMPTY_ENTRY.debug("Ignoring stale Wiki place result: %s", place.getUrl());
                    } else {
                        // The owner's current place is replaced by the loaded object, which has
                        // the same URL but fresh data.
                        owner.currentPlace = place;
                        // The dialog is looked up by tag and updated only if that fragment is a
                        // WikiPlaceDialog; otherwise only currentPlace changes.
                        androidx.fragment.app.Fragment fragment = owner.fragmentManager.findFragmentByTag("wikiPlaceDialog");
                        if (fragment instanceof WikiPlaceDialog) {
                            ((WikiPlaceDialog) fragment).updateData(place);
                        }
                    }
                } else {
                    if (!(state instanceof LoadFailure)) {
                        Errors.noWhenBranch();
                        return null;
                    }
                    CallbackRegistry.EMPTY_ENTRY.error(((LoadFailure) state).getError());
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] args = new Object[1];
                WikiSettings event = (WikiSettings) value;
                args[0] = event.enabled;
                CallbackRegistry.EMPTY_ENTRY.debug("Wiki enabled changed: %s", args);
                // Refresh runs on every settings emission, whatever the flag's value.
                owner.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
