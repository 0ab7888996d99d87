/*
 * Two suspend forwarders: one passes text, start and classifier to classifyText; the other calls
 * action with the main-axis component of scrollPhase and an ActionLambda.
 */
package unnamed

import android.view.textclassifier.TextClassifier

internal suspend fun TextClassificationHelper.textClassifierCoroutine(text: CharSequence, start: Long, classifier: TextClassifier) {
    classifyText(text, start, classifier)
}

suspend fun ScrollableNode.textClassifierScrollCoroutine(scrollPhase: Long, scrollingState: FloatHolder3, targetScrolling: CoroutineScopeHolder2) {
    action(0f, mainAxisComponent(scrollPhase), 0f, animationSpecOf(), ActionLambda(scrollingState, this, targetScrolling, 2))
}
