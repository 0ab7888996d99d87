/*
 * Per-frame float callback that clamps each received value to the swipe state's maximum anchor and
 * drags the state's drag scope to it, passing 0 as the second argument.
 */
package unnamed;

public final class TargetFrameCallback implements unnamed.FloatCallback {
    public final unnamed.SwipeAnchorState target;

    public TargetFrameCallback(unnamed.SwipeAnchorState target) {
        this.target = target;
    }

    @Override
    public final void onFrame(float offsetDelta) {
        unnamed.SwipeAnchorState target = this.target;
        ((unnamed.DragScope) target.dragScope).dragTo(target.clampOffsetToMaxAnchor(offsetDelta), 0.0f);
    }
}
