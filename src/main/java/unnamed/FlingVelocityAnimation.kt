package unnamed

/**
 * Passes both velocity components to the animatable's state as one packed velocity (x in the
 * high bits, as Velocity packs it).
 */
internal suspend fun runFlingVelocityAnimation(animatable: Animatable3, velocityX: Float, velocityY: Float) {
    FlowFactory3.sleepSuspend(animatable.state,
        Flags.pack(velocityX, velocityY)
    )
}
