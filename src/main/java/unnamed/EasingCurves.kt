package unnamed

/** Easing curves of the scroll animations. */
object EasingCurves {
    /** The fling step tween's curve: linear, the shown fraction equals the time fraction. */
    @JvmField
    val flingCurve: LevelScope = LevelScope { fraction -> fraction }
}
