package unnamed;

/**
 * The refresh spinner's ring in motion: the arc's start and end (fractions of a turn), its own
 * rotation, and the values they had when the running cycle began.
 */
public final class ProgressState extends RingSpec {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;

    /** Makes the present arc the starting point of the next cycle. */
    public final void storeOriginals() {
        this.startingStartTrim = this.startTrim;
        this.startingEndTrim = this.endTrim;
        this.startingRotation = this.rotation;
    }

    /** Back to an empty arc without rotation. */
    public final void resetOriginals() {
        this.startingStartTrim = 0.0f;
        this.startingEndTrim = 0.0f;
        this.startingRotation = 0.0f;
        this.startTrim = 0.0f;
        this.endTrim = 0.0f;
        this.rotation = 0.0f;
    }

    public final void goToNextColor() {
        setColorIndex((this.colorIndex + 1) % this.colors.length);
    }
}
