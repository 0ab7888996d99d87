package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentResultListener

/**
 * Fragment result listener picked by mode. Mode 16: a MoveMapDialog hears whether the map now has
 * an adjustment ("has_adjustment") and shows its reset button only then.
 */
class SelectorCallback(private val owner: Any, private val mode: Int) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (mode) {
            16 -> {
                val dialog = owner as MoveMapDialog
                val hasAdjustment = result.getBoolean("has_adjustment", false)
                val binding = dialog.binding ?: return
                (binding.body as AppCompatImageButton).visibility =
                    if (hasAdjustment) View.VISIBLE else View.INVISIBLE
            }
            else -> error("No fragment result handler for mode $mode")
        }
    }
}
