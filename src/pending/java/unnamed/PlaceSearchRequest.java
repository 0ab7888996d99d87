package unnamed;

/**
 * A search for one wikimapia place: the URL of its detail page and its title.
 */
public final class PlaceSearchRequest {
    public final String detailUrl;
    public final String title;

    public PlaceSearchRequest(String detailUrl, String title) {
        this.detailUrl = detailUrl;
        this.title = title;
    }
}
