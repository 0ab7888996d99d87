package unnamed

/**
 * One scroll step asked of a scrollable (Runner kind 20): [delta] is a packed offset (x in the high
 * 32 bits, y in the low ones, float bits); with [reverse] the scrollable runs reversed and the step
 * is applied negated.
 */
class ScrollRequest(@JvmField val delta: Long, @JvmField val reverse: Boolean)
