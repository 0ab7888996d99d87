package unnamed

import android.widget.CompoundButton
import androidx.core.content.ContextCompat

/**
 * Checked-state listener of the compass screen's voice-notifications switch (CompassFragment
 * passes kind 1): turning it on starts NavigationService with the fragment's serviceIntent, turning
 * it off stops it; the fragment's serviceRunning follows the switch.
 */
class CompassCheckListener(private val owner: Any, private val kind: Byte) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val fragment = owner as CompassFragment
        val intent = fragment.serviceIntent ?: return
        val context = fragment.context ?: return
        if (checked) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.stopService(intent)
        }
        fragment.serviceRunning = checked
    }
}
