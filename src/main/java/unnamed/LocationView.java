package unnamed;

import androidx.activity.result.IntentSenderRequest;

/** The map screen as the location controllers see it (MapsScreenHosts.location). */
public interface LocationView {
    void showLocationError(String message);

    /** Starts the system dialog that can turn location on. */
    void launchLocationResolution(IntentSenderRequest request);

    /** Asks for the maps of the visible area. */
    void requestFastMaps();

    void updateAddMarkerButtonVisibility();
}
