package unnamed;

public final class EmptyMarker implements Marker {

    /**
     * Shared single instance; the class holds no state, so one instance serves every use.
     */
    public static final EmptyMarker instance = new EmptyMarker();

}
