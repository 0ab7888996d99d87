package unnamed

/** Animates towards the given value using the node's animation spec. */
suspend fun Repository.cameraAnimationCoroutine(rawValue: Float, cache: AnimatedPaddingNode) {
    // The animation target is rawValue as a Dp.
    val dp = Dp(rawValue)
    animate(dp, cache.cache)
}
