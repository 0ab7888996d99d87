package unnamed;

/**
 * Takes one float each frame, such as a drag delta.
 */
public interface FloatCallback {
    void onFrame(float value);
}
