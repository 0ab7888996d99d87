package unnamed

/** The motion scheme handed down the composition; the standard scheme where none is provided. */
object MotionSchemeLocal {
    @JvmField
    val KEY = PolicyHolder({ MotionScheme.STANDARD }, 1.toByte())
}
