package unnamed;

/**
 * What a parsing MapOverlayPulse holds at one point (zone, offset and saved fields), so that a
 * parser trying alternatives can go back to it with restoreState.
 */
public final class ParseSavedState {
    public final MapOverlayPulse owner;
    public final Object animator;
    public final Object moveAnimator;
    public final LocaleVersion[] items;
    public final int size;

    /** Captures bucket as it is now; the saved-field array is shared, not copied. */
    public ParseSavedState(MapOverlayPulse bucket) {
        this.owner = bucket;
        this.animator = bucket.pulseAnim;
        this.moveAnimator = bucket.moveAnim;
        this.items = (LocaleVersion[]) bucket.marker;
        this.size = bucket.maxRadiusMeters;
    }
}
