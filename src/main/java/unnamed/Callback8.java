package unnamed;

/**
 * Listener for a click on a marker's info window (the map's IOnInfoWindowClickListener role, map
 * transaction 32): gets the clicked marker.
 */
public interface Callback8 {

    void accept(CompletionHandler2 marker);
}
