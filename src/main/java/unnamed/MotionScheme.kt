package unnamed

/**
 * A motion scheme: the animation spec it gives each motion token (AudioMode). [STANDARD] is the
 * standard scheme, whose springs AnimationSpecs also gives to composables.
 */
class MotionScheme private constructor() {
    fun specFor(token: AudioMode): AnimationSpecFactory = AnimationSpecs.standardSpring(token)

    companion object {
        @JvmField
        val STANDARD = MotionScheme()
    }
}
