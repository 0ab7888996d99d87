package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Java's door to FocusRequester.requestFocus, whose default-argument form Java cannot name. */
object KeyboardFocus {
    @JvmStatic
    fun request(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }
}
