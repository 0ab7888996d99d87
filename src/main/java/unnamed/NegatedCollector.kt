package unnamed

/**
 * Awaits pointer events in the initial pass and hands the negated
 * [WalkthroughHelper.isEmptySpec] result of each event to the callback.
 */
@Suppress("unused")
class NegatedCollector(private val callback: BranchedLambda) {
    suspend operator fun invoke(receiver: CoroutineScopeRef) {
        // Runs until cancelled and calls the callback once per event, whatever the check returns.
        while (true) {
            val event = (receiver as TimeoutPointerScope<*>).awaitPass(EventPass.Initial)
            callback.invoke(!WalkthroughHelper.isEmptySpec(event))
        }
    }
}
