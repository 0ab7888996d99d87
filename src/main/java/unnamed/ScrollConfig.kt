package unnamed

/**
 * How scroll input is applied along [orientation]: with [shouldApplyImmediately] a step jumps the
 * whole remaining distance instead of animating toward it.
 */
class ScrollConfig(
    @JvmField val orientation: Orientation,
    @JvmField val shouldApplyImmediately: Boolean,
)
