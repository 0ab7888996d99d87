package unnamed;

/**
 * A marker on the map, reached through its IMarkerDelegate binder: the marker the map's addMarker
 * hands back. Its calls are those of CompletionHandler2 (the project's fuller name for the marker).
 */
public class MapsMarker extends CompletionHandler2 {
    public MapsMarker(ClickCallback delegate) {
        super(delegate);
    }
}
