package unnamed

import androidx.compose.ui.MotionDurationScale

/**
 * The motion duration scale that fling and snap animations run under (CameraZoomAnimator's
 * scope): a factor of 1, so they keep their own speed whatever the system animation scale is.
 */
object CoroutineSingletons2 : MotionDurationScale {
    override val scaleFactor: Float
        get() = 1f
}
