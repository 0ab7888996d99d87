package unnamed;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Shows a loaded list of wiki places on the overlay's map (the overlay's adapter): shown places that
 * are not in the new list are taken off, and each new place gets a marker at its point and an outline
 * along its boundary.
 */
public final class PlacesAdapter {
    public final PlacesOverlay overlay;

    public PlacesAdapter(PlacesOverlay overlay) {
        this.overlay = overlay;
    }

    public final void submitList(List places) {
        HashSet wanted = new HashSet(places);
        HashSet shown = new HashSet();
        for (Object item : new ArrayList(this.overlay.renderedPlaces.values())) {
            RenderedPlace rendered = (RenderedPlace) item;
            if (wanted.contains(rendered.place)) {
                shown.add(rendered.place);
            } else {
                this.overlay.dropPlace(rendered);
            }
        }
        for (Object item : places) {
            WikiMapiaPlace place = (WikiMapiaPlace) item;
            if (!shown.add(place)) {
                continue;
            }
            MapsMarker marker = this.overlay.builder.addMarker(new MarkerOptions().position(place.point).title(place.title));
            PolygonShape polygon = this.overlay.map.addPolygon(new PolygonOptions().addAll(place.boundary));
            if (polygon == null) {
                marker.remove();
                continue;
            }
            RenderedPlace rendered = new RenderedPlace(place, marker, polygon);
            this.overlay.renderedPlaces.put(marker, rendered);
            this.overlay.entries.put(polygon, rendered);
        }
    }
}
