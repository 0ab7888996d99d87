/*
 * Animates state.stopFade to 1.0 using spec and a FloatCallbackAction built from listener and
 * state. When resetFirst is set, it snaps to 0.0 first. It clears flagRequestStart afterwards.
 */
package unnamed

class TextFieldStartCoroutine(
    private val resetFirst: Boolean,
    private val state: PlaybackStateMachine,
    private val spec: ConfigMarker,
    private val listener: ClipRegion,
) {
    suspend operator fun invoke(scope: HasSupertype) {
        val isRunning = state.flagRequestStart
        val animator = state.stopFade
        try {
            if (resetFirst) {
                animator.snapTo(0.0f)
            }
            animator.animateTo(
                1.0f,
                spec,
                FloatCallbackAction(listener, state, 0)
            )
        } finally {
            // Clearing the flag in finally means it is reset even when the animation is cancelled
            // or throws.
            isRunning.value = false
        }
    }
}
