package unnamed

import kotlin.coroutines.Continuation

/** The scrollable state a CoroutineRunner runs its guarded scrolls on. */
interface RunnerOwner {
    /**
     * Runs [block] (a compiled suspend block taking the scroll scope) as a scroll of priority
     * [mode], in the compiled form: the result now, or COROUTINE_SUSPENDED when [continuation]
     * gets it later.
     */
    fun scroll(mode: UserInputMode, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any?
}
