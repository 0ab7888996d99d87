package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.invalidateSubtree

/** The value a StateHolderAdapter carries: any object, compared with equals. */
typealias StateValue = Any

/**
 * The node of StateHolderAdapter: it holds the element's value for the content below it. When an
 * update brings a different value, that content is measured, laid out and drawn again.
 */
class StateHolderNode : Modifier.Node() {
    lateinit var value: StateValue

    fun onValueChanged() {
        if (isAttached) {
            invalidateSubtree()
        }
    }
}
