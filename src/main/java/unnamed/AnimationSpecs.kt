package unnamed

import androidx.compose.runtime.Composer

/**
 * Animation spec builders: springs (ThrottleParams: damping ratio, stiffness, visibility
 * threshold), tweens (LevelKey: duration, easing) and the springs of the standard motion scheme.
 * The defaults argument has a bit set for each argument to replace by its default.
 */
object AnimationSpecs {
    /** The default spring: no bounce, medium stiffness, no visibility threshold. */
    @JvmField
    val DEFAULT = ThrottleParams(null)

    @JvmStatic
    fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): ThrottleParams =
        ThrottleParams(
            if (defaults and 1 != 0) 1f else dampingRatio,
            if (defaults and 2 != 0) 1500f else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold,
        )

    /** A tween of durationMillis (300 by default) with the easing. */
    @JvmStatic
    fun tween(durationMillis: Int, easing: LevelScope, defaults: Int): LevelKey =
        LevelKey(if (defaults and 1 != 0) 300 else durationMillis, easing)

    /** The spring the standard motion scheme gives the token. */
    @JvmStatic
    fun specFor(token: AudioMode, composer: Composer): ThrottleParams = standardSpring(token)

    /** The standard motion scheme's spring for the token, also outside composition (MotionScheme). */
    @JvmStatic
    fun standardSpring(token: AudioMode): ThrottleParams = when (token) {
        AudioMode.DefaultSpatial -> ThrottleParams(0.9f, 700f, null)
        AudioMode.FastSpatial -> ThrottleParams(0.9f, 1400f, null)
        AudioMode.SlowSpatial -> ThrottleParams(0.9f, 300f, null)
        AudioMode.DefaultEffects -> ThrottleParams(1f, 1600f, null)
        AudioMode.FastEffects -> ThrottleParams(1f, 3800f, null)
        AudioMode.SlowEffects -> ThrottleParams(1f, 800f, null)
    }
}
