package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate

/** A classification of [selection] in [text] that a text field asked for, waiting in GestureAction.pendingRequest. */
class PendingClassificationRequest(val text: CharSequence, val selection: TextRange)

/** Suspends until the field has a classification request waiting. */
internal suspend fun GestureAction.awaitReady() {
    pendingRequest.first { it != null }
}

/** Takes the waiting request and leaves none behind; null when there is none. */
internal fun GestureAction.takePending(): PendingClassificationRequest? =
    pendingRequest.getAndUpdate { null } as PendingClassificationRequest?

/**
 * The step a pending request runs with the helper's classifier: classifies [selection] in [text]
 * and keeps the result in [helper]; nothing happens without a classifier.
 * [completion] is the caller's frame in the compiled form; the block gets its own when invoked.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun TextClassifierCoroutine(
    selection: TextRange,
    completion: Continuation<*>?,
    helper: TextClassificationHelper,
    text: CharSequence
): suspend (TextClassifier?) -> Unit = { classifier ->
    if (classifier != null) {
        helper.classify(text, selection, classifier)
    }
}
