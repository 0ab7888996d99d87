package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The wiki places drawn on the map screen's map (the wiki controller's placesOverlay): each place is
 * a marker in builder's collection and an outline in target's, both kept in RenderedPlace. A tap on
 * a place's marker or outline goes to the places' click router, which selects the place (and shows
 * the marker's name) and loads its details (WikiSearchController over search, the wiki places source);
 * a tap on its info window runs action (the controller's openPlaceDialog).
 */
public final class PlacesOverlay {
    public final Context context;
    public final MultiRoleHolder map;
    public final RemoteListenerRegistry registry;
    public final ValueSupplier5 settings;
    public final Function1 onPlaceSelected;
    public final ClientConfig2 search;
    public final Function0 action;
    public final View panel;
    /** The places' markers; its click and info-window listeners are the click router. */
    public final MarkerBuilder builder;
    /** The places' outlines; group is their click router. */
    public final PolygonEntry target;
    /** The shown places by marker and by outline. */
    public final LinkedHashMap renderedPlaces = new LinkedHashMap();
    public final LinkedHashMap entries = new LinkedHashMap();
    /** Shows each loaded list of places. */
    public final PlacesAdapter adapter = new PlacesAdapter(this);

    public PlacesOverlay(Context context, MultiRoleHolder map, RemoteListenerRegistry registry, ValueSupplier5 settings,
            Function1 onPlaceSelected, ClientConfig2 search, Function0 openPlaceDialog, View panel) {
        this.context = context;
        this.map = map;
        this.registry = registry;
        this.settings = settings;
        this.onPlaceSelected = onPlaceSelected;
        this.search = search;
        this.action = openPlaceDialog;
        this.panel = panel;
        EventRouter router = new EventRouter(this);
        this.builder = new MarkerBuilder(registry);
        this.builder.markerRenderer = router;
        this.builder.markerIcon = router;
        this.target = new PolygonEntry(router);
    }

    /** A place was tapped (its marker or its outline): it becomes the place whose details are shown, and they load. */
    public final void removePlace(RenderedPlace place) {
        new MultiActionFunction(1, new WikiSearchController(this.onPlaceSelected, this.search), WikiSearchController.class, "onPlaceClicked",
                "onPlaceClicked(Lcom/ralbemex/ralbemex/wiki/WikiMapiaPlace;)V", 0, (byte) 8).invoke(place.place);
    }

    /** Takes one place off the map: its marker and its outline. */
    public final void dropPlace(RenderedPlace place) {
        this.renderedPlaces.remove(place.marker);
        this.entries.remove(place.polygon);
        place.marker.remove();
        place.polygon.remove();
    }

    /** Takes every shown place off the map. */
    public final void clear() {
        for (Object place : new ArrayList(this.renderedPlaces.values())) {
            dropPlace((RenderedPlace) place);
        }
    }
}
