/*
 * Creates or updates one stored marker inside a realm callback. invoke looks up a VMMarker by the
 * captured data's uuid. When none exists, it builds a new one from the title, description and
 * coordinates and copies it into the realm, returning that call's result. Otherwise it updates the
 * found marker in place and returns Unit.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarkerUpdater implements Function1 {
    public final BackupFeature markerData;
    public final double latitude;
    public final double longitude;


    public MarkerUpdater(BackupFeature markerData, double latitude, double longitude) {
        super();

        this.markerData = markerData;
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @Override
    public final Object invoke(Object realm) {
        PresenterImpl rm = (PresenterImpl)realm;
        BackupFeature markerData = this.markerData;
        double latitude = this.latitude;
        double longitude = this.longitude;

        FeatureStyle2 fs = markerData.style;
        String title = markerData.title;
        String description = markerData.description;

        // $0 is bound to the uuid. findFirstObject gives null when nothing matches, and when
        // several markers share a uuid only the first one is updated.
        VMMarker exMarker = (VMMarker)rm.query(AdapterFactory.factory.classOf(VMMarker.class), "uuid = $0", markerData.uuid).snapshot().findFirstObject();

        if (exMarker == null) {
            VMMarker newMarker = new VMMarker();
            newMarker.setUuid(markerData.uuid);
            newMarker.setTitle(title);
            newMarker.setSnippet(description);
            newMarker.setLatitude(latitude);
            newMarker.setLongitude(longitude);
            // New markers fall back to "red" when there is no style or the style has no
            // markerColor.
            String icon = "red";
            if (fs != null) {
                icon = fs.markerColor;
                if (icon == null) {
                    icon = "red";
                }
            }
            newMarker.setIcon(icon);
            return rm.copyToRealm(newMarker, ErrorPolicy2.ALL);
        }

        exMarker.setTitle(title);
        exMarker.setSnippet(description);
        exMarker.setLatitude(latitude);
        exMarker.setLongitude(longitude);
        // Unlike creation, an update with no markerColor keeps the marker's current icon. For
        // example, with a null style an existing "blue" marker stays blue, while a new marker
        // would get "red".
        String icon = null;
        if (fs != null) {
            icon = fs.markerColor;
        }
        if (icon == null) {
            icon = exMarker.getIcon();
        }
        exMarker.setIcon(icon);
        return Unit.INSTANCE;
    }
}
