package unnamed

import androidx.compose.ui.unit.Velocity

/**
 * Passes both velocity components to the animatable's state as one Velocity.
 */
internal suspend fun runFlingVelocityAnimation(animatable: Animatable3, velocityX: Float, velocityY: Float) {
    FlowFactory3.sleepSuspend(animatable.state,
        Velocity(velocityX, velocityY)
    )
}
