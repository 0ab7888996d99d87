package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The window-insets listeners that screens build by kind (InsetsListener itself is the interface of
 * the insets-dispatch role). Kind 4 is the settings screen drawn edge to edge: its content view is
 * padded by the system bars and display cutout, and the insets are consumed there. Any other kind
 * passes the insets on unchanged.
 */
fun InsetsListener(kind: Int): OnApplyWindowInsetsListener =
    OnApplyWindowInsetsListener { view: View, insets: WindowInsetsCompat ->
        when (kind) {
            4 -> {
                val bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                WindowInsetsCompat.CONSUMED
            }
            else -> insets
        }
    }
