/*
 * Value object bundling five MapPresenter references with a CameraBoundsAction. Presenters compare
 * by identity and the action with equals. hashCode combines all six hashes in the usual
 * multiply-by-31 chain, so equal instances hash alike.
 */
package unnamed;

public final class MapsScreenHosts {
    public final MapPresenter mapLayer;
    public final MapPresenter mapOverlay;
    public final MapPresenter preferences;
    public final MapPresenter mapInitialization;
    public final MapPresenter location;
    public final CameraBoundsAction onPrimaryMapChanged;

    public MapsScreenHosts(MapPresenter mapPresenter, MapPresenter mapPresenter2, MapPresenter mapPresenter3, MapPresenter mapPresenter4, MapPresenter mapPresenter5, CameraBoundsAction cameraBoundsAction) {
        this.mapLayer = mapPresenter;
        this.mapOverlay = mapPresenter2;
        this.preferences = mapPresenter3;
        this.mapInitialization = mapPresenter4;
        this.location = mapPresenter5;
        this.onPrimaryMapChanged = cameraBoundsAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapsScreenHosts)) {
            return false;
        }
        MapsScreenHosts mapsScreenHosts = (MapsScreenHosts) obj;
        // With == rather than equals, two distinct but equal presenter objects make the holders
        // unequal. Identity-equal presenters share a hash code, so hashCode stays consistent.
        if (this.mapLayer == mapsScreenHosts.mapLayer && this.mapOverlay == mapsScreenHosts.mapOverlay && this.preferences == mapsScreenHosts.preferences && this.mapInitialization == mapsScreenHosts.mapInitialization && this.location == mapsScreenHosts.location) {
            return this.onPrimaryMapChanged.equals(mapsScreenHosts.onPrimaryMapChanged);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mapLayer.hashCode();
        int hashCode2 = this.mapOverlay.hashCode();
        int hashCode3 = this.preferences.hashCode();
        int hashCode4 = this.mapInitialization.hashCode();
        // Expands to ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6 in field order. For example, all six
        // hashes equal to 1 give 28629151+923521+29791+961+31+1 = 29583456. Every field is
        // dereferenced, so none may be null.
        return this.onPrimaryMapChanged.hashCode() + ((this.location.hashCode() + ((hashCode4 + ((hashCode3 + ((hashCode2 + (hashCode * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MapsScreenHosts(mapLayer=" + this.mapLayer + "" + this.mapOverlay + ", preferences=" + this.preferences + ", mapInitialization=" + this.mapInitialization + ", location=" + this.location + ", onPrimaryMapChanged=" + this.onPrimaryMapChanged + ')';
    }
}
