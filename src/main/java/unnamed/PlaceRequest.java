package unnamed;

/**
 * A place search request: the main text typed or picked and the secondary text (the area) that
 * narrows it.
 */
public interface PlaceRequest {
    String primaryText();

    String secondaryText();
}
