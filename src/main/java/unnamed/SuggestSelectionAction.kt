/*
 * Asks a TextClassifier to suggest a selection around the given range and stores a classification
 * for the suggested range in the helper. On API 31 and later, one request returns both the
 * suggestion and its classification. On older versions, the helper's own classify call runs
 * separately.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

internal class SuggestSelectionAction(
    val selectionRange: TextRange,
    val text: CharSequence,
    val selectionHolder: TextClassificationHelper
) {
    suspend operator fun invoke(classifier: TextClassifier): TextRange {
        TextClassificationRequests.prewarm()
        val request = TextClassificationRequests.newTextSelectionRequestBuilder(
            text,
            selectionRange.start,
            selectionRange.end
        ).apply {
            setDefaultLocales(selectionHolder.getLocales())
            if (Build.VERSION.SDK_INT >= 31) {
                setIncludeTextClassification(true)
            }
        }.build()
        // The suggested offsets may extend beyond the original range.
        val selection = classifier.suggestSelection(request)
        val startOffset: Int = selection.selectionStartIndex
        val endOffset: Int = selection.selectionEndIndex
        val resultRange = TextRange(
            start = startOffset,
            end = endOffset
        )

        // From API 31 the suggestion already carries its classification
        if (Build.VERSION.SDK_INT >= 31) {
            selection.textClassification?.let {
                val result = selectionHolder.toResult(text, resultRange, it)
                // The mutex serializes writes to the helper's cached result.
                selectionHolder.resultMutex.withLock {
                    selectionHolder.cachedResult = result
                }
                // Returning here skips the second classifier call below.
                return resultRange
            }
        }

        // This path runs below API 31 or when no classification was returned.
        selectionHolder.classify(text, resultRange, classifier)
        return resultRange
    }
}
