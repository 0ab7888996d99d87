package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

/**
 * Watches the animator duration scale setting: every change it is told of runs [onChanged], so the
 * watcher reads the setting again.
 */
class AnimationScaleObserver(
    handler: Handler?,
    private val onChanged: () -> Unit,
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        onChanged()
    }
}
