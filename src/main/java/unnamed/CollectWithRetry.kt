/*
 * Returns a suspend receiver block applying block to TransactionRunner.get().
 */
package unnamed

fun <T> collectWithRetry(
    windowLayoutInfo: DatabaseDriver,
    block: (Any?) -> T,
    isAvailable: Boolean
): suspend CoroutineSupport.() -> T = {
    block((this as TransactionRunner).get())
}
