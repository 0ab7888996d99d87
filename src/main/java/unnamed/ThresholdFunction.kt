package unnamed

/**
 * Positional threshold of a swipe: given the distance between two anchors, how far past the
 * current anchor the position must go before the next anchor is chosen (a Number).
 */
typealias ThresholdFunction = Function1<Float, Any?>
