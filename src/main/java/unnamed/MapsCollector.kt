package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the local-maps copy progress, picked by mode: 0 receives inProgress and shows the copy
 * dialog while a file is copied (dismissing it afterwards), any other mode receives the progress
 * in percent and puts it on the dialog's bar.
 */
class MapsCollector(private val owner: LocalMapsFragment, private val mode: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (mode.toInt() == 0) {
            if (value as Boolean) {
                owner.showCopyProgressDialog()
            } else {
                owner.dialog?.dismiss()
            }
        } else {
            val progress = value as Int
            val bar = owner.progressIndicator ?: return
            // Progress 0 leaves the bar indeterminate, as the dialog shows it at first.
            if (progress > 0) {
                bar.isIndeterminate = false
                bar.progress = progress
            }
        }
    }
}
