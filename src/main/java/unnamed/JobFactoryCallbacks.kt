package unnamed

/** JobFactory.EMPTY_CALLBACK as NodeHandle reads it: the callback of a detached nested-scroll link. */
val JobFactory.Companion.EMPTY_CALLBACK: Function0<Any?>
    get() = NodeLink.EMPTY_CALLBACK as Function0<Any?>
