package unnamed

/** Defaults of the item placement animation (PlaybackStateMachine.startFade). */
object PlaybackDefaults {
    /**
     * The spec a placement animation interrupted mid-flight continues with when its own spec is no
     * spring: a critically damped spring of medium-low stiffness, settling within one pixel.
     */
    @JvmField
    val motionSpec: AnimationSpecFactory = ThrottleParams(1f, 400f, PackedPoint((1L shl 32) or 1L))
}
