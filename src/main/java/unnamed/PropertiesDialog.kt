package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

/**
 * The properties dialog of a saved track, opened from the track's menu on the map: the track dialog
 * (TrackTrimDialog, title, description, colour and trimming) for [trackId], shown over [context].
 * [trackRepository] is the screen's lifecycle scope and [scheduler] the map-controls action the
 * overlay holds; the dialog itself reads and writes the track through the app realm.
 */
class PropertiesDialog(
    val context: FragmentActivity,
    val trackRepository: LifecycleJobObserver,
    val trackId: String,
    val scheduler: ControllerAction
) {
    fun show() {
        val manager = context.supportFragmentManager
        // A saved state cannot take a new fragment transaction; the tap is then dropped.
        if (manager.isStateSaved) return
        TrackTrimDialog().apply {
            arguments = bundleOf("track_uuid" to trackId)
        }.show(manager, "TrackPropertiesDialog")
    }
}
