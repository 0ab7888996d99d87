package unnamed

/**
 * Which motion-scheme spec an animation asks for: the fast one for effects (colour, alpha) or the
 * fast one for spatial changes (position, size). MotionSpecs.specFor picks the spec by this key.
 */
enum class MotionSpeed {
    FastSpatial,
    FastEffects,
}
