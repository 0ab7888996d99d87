package unnamed;

/**
 * The value an animation step saw last, so the next step can work with the difference; starts at
 * 0.
 */
public final class PreviousValue {
    public float value;
}
