package unnamed

/** Animates towards the given value using the node's animation spec. */
suspend fun Repository.cameraAnimationCoroutine(rawValue: Float, cache: AnimatedPaddingNode) {
    // The animation target is the result of g12, not rawValue itself.
    val dp = g12(rawValue)
    animate(dp, cache.animationSpec)
}
