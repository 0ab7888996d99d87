package unnamed;

/**
 * A class named in the saved state to be recreated (by its no-argument constructor) once its owner
 * is created again, and then told which owner that is.
 */
public interface RecreationObserver {
    void onRecreation(TrackableSource owner);
}
