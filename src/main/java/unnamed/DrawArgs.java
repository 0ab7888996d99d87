package unnamed;

/**
 * What one progress-indicator segment is drawn with: its color, its extent (half the indicator
 * size), where the drawn part starts and ends (startFraction, fraction), the animation's periodic
 * fraction, how far it is within the visible level range (0 to 1), and whether it is shown.
 */
public final class DrawArgs {
    public int color;
    public int extent;
    public float startFraction;
    public float fraction;
    public float periodicFraction;
    public float inRange;
    public boolean visible;
}
