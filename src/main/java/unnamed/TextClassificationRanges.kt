package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange

/** [TextClassificationHelper.toResult] for a selection given as a TextRange. */
internal fun TextClassificationHelper.toResult(
    text: CharSequence,
    selection: TextRange,
    classification: TextClassification
): TextClassificationResult =
    toResult(text, FloatUtils.packRange(selection.start, selection.end), classification)

/** Classifies the selection given as a TextRange and caches the result, as classifyText does. */
internal suspend fun TextClassificationHelper.classify(
    text: CharSequence,
    selection: TextRange,
    classifier: TextClassifier
) {
    classifyText(text, FloatUtils.packRange(selection.start, selection.end), classifier)
}
