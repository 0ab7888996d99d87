package unnamed

import kotlin.coroutines.Continuation

/**
 * Asks the scrollable parents of an element to bring a rectangle of it into view (Runner kind 4
 * reveals the text field's cursor rectangle), in the compiled form: the suspension marker while
 * the parents scroll, else the result.
 */
fun interface ElementKey {
    fun reveal(rect: Rect2, continuation: Continuation<*>): Any?
}
