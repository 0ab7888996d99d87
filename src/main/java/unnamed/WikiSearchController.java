package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A tapped wikimapia place (PlacesOverlay): onResult (the wiki controller's onPlaceSelected) gets it
 * as a WikiPlace, and when it has a detail URL the wiki places source in search loads the place
 * (MultiActionFunction's default kind).
 */
public final class WikiSearchController {
    public final Function1 onResult;
    public final ClientConfig2 search;

    public WikiSearchController(Function1 onResult, ClientConfig2 search) {
        this.onResult = onResult;
        this.search = search;
    }
}
