package unnamed;

/**
 * The map screen's wait for location fixes: active from the start of location updates until they
 * stop. The controller's timeout check only fires while the session is active.
 */
public final class LocationSession {
    public boolean isActive;
}
