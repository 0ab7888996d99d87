package unnamed

/** What a scroll or fling moves: scrollBy applies a delta and returns the part it consumed. */
interface ScrollTarget {
    fun scrollBy(pixels: Float): Float
}
