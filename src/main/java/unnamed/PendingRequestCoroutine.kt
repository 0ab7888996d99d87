/*
 * Waits until ready, takes the pending request and, if a classifier is present, runs warmup in
 * that helper's coroutine scope; done is then set on every path that does not throw.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun GestureAction.runPendingRequest() {
    awaitReady()
    val pending = takePending()
    if (pending != null) {
        val text = pending.text
        val selection = pending.selection
        val helper = classifier
        if (helper != null) {
            // Throws ClassCastException if the classifier is another type.
            val textStore = helper as TextClassificationHelper
            // Skipped for an empty text or a collapsed selection
            if (text.isNotEmpty() && !selection.collapsed) {
                val runner = TextClassifierCoroutine(selection, null, textStore, text)
                withContext(textStore.coroutineScope) {
                    ClassifierWarmupCoroutine(textStore, runner).run()
                }
            }
        }
    }
    done = true
}
