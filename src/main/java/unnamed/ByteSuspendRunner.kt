/*
 * Suspends until the held flow's awaitCompletion call returns, and does nothing else.
 */
package unnamed

class ByteSuspendRunner(
    private val flow: CoroutineScopeHolder
) {
    suspend fun run() {
        flow.awaitCompletion()
    }
}
