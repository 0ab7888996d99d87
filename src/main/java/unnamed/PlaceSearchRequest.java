package unnamed;

/**
 * A search for one wikimapia place, as the wiki places runner reads it: the primary text is the
 * URL of its detail page and the secondary text its title.
 */
public final class PlaceSearchRequest implements PlaceRequest {
    public final String detailUrl;
    public final String title;

    public PlaceSearchRequest(String detailUrl, String title) {
        this.detailUrl = detailUrl;
        this.title = title;
    }

    @Override
    public final String primaryText() {
        return this.detailUrl;
    }

    @Override
    public final String secondaryText() {
        return this.title;
    }
}
