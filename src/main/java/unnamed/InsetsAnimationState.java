/*
 * State for one named insets animation: source and target rulers labelled with the name plus "
 * source" and " target", observable active and paused flags, progress, elapsed nanoseconds and
 * speed. Active starts true, paused false, progress at 0 and speed at 1; the four start and end
 * times start at -1.
 */
package unnamed;

public final class InsetsAnimationState {
    public final RectRulers source;
    public final RectRulers target;
    public final ParcelableMutableState isActive = ValuePolicies.stateOf(Boolean.TRUE);
    public final ParcelableMutableState isPaused = ValuePolicies.stateOf(Boolean.FALSE);
    public final Dimension progress = new Dimension(0.0f);
    public final MutableLongStateHolder elapsedNanos = new MutableLongStateHolder(0L);
    public final Dimension speed = new Dimension(1.0f);
    public long sourceStartTime = -1;
    public long sourceEndTime = -1;
    public long targetStartTime = -1;
    public long targetEndTime = -1;

    public InsetsAnimationState(String name) {
        this.source = new RectRulers(name.concat(" source"));
        this.target = new RectRulers(name.concat(" target"));
    }
}
