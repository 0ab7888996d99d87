package unnamed

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

// The dialog_track views under their layout ids, as TrackTrimDialog reads them; TrackDetailViews'
// editable-layout constructor stores them in its generic slots.

val TrackDetailViews.buttonTrimTrack: Button get() = primaryButton

val TrackDetailViews.colorSpinner: Spinner get() = secondaryControl as Spinner

val TrackDetailViews.imageMapVisibility: ImageView get() = leadingActionView as ImageView

val TrackDetailViews.imageShare: ImageView get() = trailingActionView as ImageView

val TrackDetailViews.rowDate: View get() = actionRowView

val TrackDetailViews.savingStatus: View get() = actionContainerView

val TrackDetailViews.textTrackSummary: TextView get() = titleView

val TrackDetailViews.trackDescription: EditText get() = contentView as EditText

val TrackDetailViews.trackName: EditText get() = detailView as EditText

val TrackDetailViews.trimWarning: TextView get() = startTimeView

val TrackDetailViews.valueDate: TextView get() = endTimeView

val TrackDetailViews.valueDistance: TextView get() = distanceView

val TrackDetailViews.valueDuration: TextView get() = speedView

val TrackDetailViews.valueRegion: TextView get() = footerTextView
