package unnamed

/** Job-state helpers for coroutines built on [CompletionSuperclass]. */
object Holder2 {
    /**
     * The value a completed job state stands for. CompletionSuperclass keeps the final state itself
     * (a value or an ExceptionResult) and never wraps an incomplete state in a box, so the state is
     * already that value.
     */
    @JvmStatic
    fun unboxState(state: Any?): Any? = state
}
