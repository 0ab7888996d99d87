package unnamed

import kotlin.coroutines.Continuation

/** Moves a scrollable's content by an offset, animating towards it (Runner kind 20). */
interface ScrollController {
    /**
     * Scrolls by [offset] (a packed offset); [fling] tells whether the step ends in a fling. The
     * compiled form: the result now, or COROUTINE_SUSPENDED when [continuation] gets it later.
     */
    fun animateScroll(offset: Long, fling: Boolean, continuation: Continuation<Any?>): Any?
}
