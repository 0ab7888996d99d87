/*
 * Runs a suspend action with the helper's text classifier, making a new one under the helper's
 * mutex if it is missing or destroyed. Creation gets 300 ms and passes null on when it times out,
 * and the action gets 200 ms before run returns null.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal class ClassifierWarmupCoroutine<T>(
    private val helper: TextClassificationHelper,
    private val action: suspend (TextClassifier?) -> T
) {
    suspend fun run(): T? {
        val classifier: TextClassifier?
        helper.resultMutex.withLock {
            classifier = helper.textClassifier.let {
                if (it == null || it.isDestroyed) {
                    withTimeoutOrNull(300.milliseconds) { helper.createTextClassifier() }
                } else it
            }
        }
        return withTimeoutOrNull(200.milliseconds) { action(classifier) }
    }
}
