/*
 * Shows a dialog that lets the user trim a recorded track to a sub-range of its points, with a map
 * and a timeline showing the kept part. onCreateDialog checks the track's state and restores or
 * reads the selection, then binds the views and wires every control. Controls change the selection
 * through setSelectionStart, setSelectionEnd, the timeline listener or the reset button, and each
 * path ends in refreshUi. refreshUi updates the labels and buttons and then calls updateOverlays
 * to move the polylines and markers. The map overlays exist only after onMapReady and are cleared
 * in onDestroyView, so every overlay call is null-guarded.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.trackfeature.TrackTrimTimelineView
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

class TrackTrimDialog2 : DialogFragment(), OnMapReadyCallback {
    /**
     * Non-null only from the end of onCreateDialog's binding step until onDestroyView; methods
     * that use it with !! must run inside that window.
     */
    private var views: DialogTrackTrimBinding? = null
    private var map: GoogleMap? = null
    private var leadingPolyline: Polyline? = null
    private var selectedPolyline: Polyline? = null
    private var trailingPolyline: Polyline? = null
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    lateinit var snapshot: TrackTrimSnapshot
    lateinit var selection: TrackTrimSelection
    /**
     * The range in effect when the dialog first opened, restored across recreation; confirmDiscard
     * compares the live selection against it to decide whether to ask before closing.
     */
    private lateinit var openedSelection: TrackTrimSelection
    /**
     * Chooses which marker shows its info window on the next updateOverlays: 0 for the start
     * marker, 1 for the end marker, null to leave both as they are.
     */
    @JvmField var markerFocus: Int? = null
    /**
     * The track's coordinates as map points, with indexes matching calculator.points, so selection
     * indexes address both lists.
     */
    private var points: List<LatLng> = emptyList()

    /**
     * Builds the label for one point according to the calculator's scale mode: a clock time, a
     * distance, or a 1-based point number.
     */
    private fun formatPointLabel(index: Int): String {
        val calculator = snapshot.calculator
        val time = calculator.points[index].time
        val scale = calculator.scaleMode
        // The date is added only when the first and last points fall on different local days. A
        // missing time on either end falls back to this point's time, which counts as the same
        // day.
        if (scale == ScaleMode.TIME && time != null) {
            val startTime = calculator.points.first().time ?: time
            val endTime = calculator.points.last().time ?: time
            val zone = ZoneId.systemDefault()
            val differentDates = Instant.ofEpochMilli(startTime).atZone(zone).toLocalDate() !=
                Instant.ofEpochMilli(endTime).atZone(zone).toLocalDate()
            return DateUtils.formatDateTime(
                requireContext(),
                time,
                DateUtils.FORMAT_SHOW_TIME or (if (differentDates) DateUtils.FORMAT_SHOW_DATE else 0),
            )
        }
        return when (scale) {
            // Reached only in TIME mode when this point has no time, so the raw 0-based index is
            // shown; for example, index 4 gives "4", while POINTS mode gives "5".
            ScaleMode.TIME -> index.toString()
            ScaleMode.DISTANCE -> formatDistance(calculator.distances[index])
            ScaleMode.POINTS -> (index + 1).toString()
        }
    }

    private fun formatDuration(durationMillis: Long?): String {
        // Delegates to the top-level formatDuration with the default locale; a null duration,
        // meaning no time data, becomes the no-duration string.
        return durationMillis?.let { unnamed.formatDuration(it, Locale.getDefault()) }
            ?: getString(R.string.track_trim_no_duration)
    }

    /**
     * Moves the camera to frame either the selected range or the whole track; does nothing until
     * the map is ready.
     */
    fun fitCamera(selectionOnly: Boolean) {
        val map = map ?: return
        val indexes = when {
            selectionOnly -> selection.startIndex..selection.endIndex
            else -> points.indices
        }
        val boundsBuilder = LatLngBounds.Builder()
        for (index in indexes) boundsBuilder.include(points[index])
        val bounds = boundsBuilder.build()
        val mapView = views!!.trimMap
        val width = mapView.width
        val height = mapView.height
        // A view of 96 pixels or less on either side is skipped, which also covers a MapView that
        // has not been measured yet.
        if (width <= 96 || height <= 96) return
        // The 48 is the bounds padding in pixels on each side.
        val update = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 48)
        map.animateCamera(update)
    }

    private fun updateOverlays() {
        // pointsBetween needs at least two points, and the polylines and markers exist only after
        // onMapReady.
        if (map == null || points.size < 2) return
        // The three polylines share the boundary points startIndex and endIndex, so the dimmed
        // outer parts meet the solid selected part without a gap. A selection starting at 0 gives
        // an empty leading line.
        leadingPolyline?.setPoints(pointsBetween(this, 0, selection.startIndex))
        selectedPolyline?.setPoints(pointsBetween(this, selection.startIndex, selection.endIndex))
        trailingPolyline?.setPoints(pointsBetween(this, selection.endIndex, points.lastIndex))
        startMarker?.apply {
            position = points[selection.startIndex]
            // The marker titles reuse the start and end label text that refreshUi has just set, so
            // refreshUi must update those labels before it calls this method.
            title = views!!.trimStart.text.toString()
            snippet = formatDistance(snapshot.calculator.distances[selection.startIndex])
        }
        endMarker?.apply {
            position = points[selection.endIndex]
            title = views!!.trimEnd.text.toString()
            snippet = formatDistance(snapshot.calculator.distances[selection.endIndex])
        }
        when (markerFocus) {
            0 -> {
                endMarker?.hideInfoWindow()
                startMarker?.showInfoWindow()
            }
            1 -> {
                startMarker?.hideInfoWindow()
                endMarker?.showInfoWindow()
            }
        }
    }

    fun confirmDiscard() {
        // openedSelection stays uninitialized when onCreateDialog returned one of its message-only
        // dialogs, and then the dialog closes at once. It also closes at once when the range is
        // unchanged; any other case asks first.
        if (!::openedSelection.isInitialized || selection == openedSelection) {
            dismiss()
            return
        }
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(R.string.track_trim_discard_question)
            setNegativeButton(android.R.string.cancel, null)
            setPositiveButton(R.string.track_trim_discard) { _, _ -> dismiss() }
        }.show()
    }

    /**
     * Recomputes everything shown from the selection and the calculator, then repositions the map
     * overlays. Every selection change goes through here.
     */
    fun refreshUi() {
        val calculator = snapshot.calculator
        val views = views!!
        views.trimTimeline.selection = selection
        views.trimStart.text = getString(R.string.track_trim_start, formatPointLabel(selection.startIndex))
        views.trimEnd.text = getString(R.string.track_trim_end, formatPointLabel(selection.endIndex))
        // These enable rules keep startIndex below endIndex and both within the track. A selection
        // of 3..4 disables startNext and endPrevious, because either move would leave fewer than
        // two points.
        views.startPrevious.isEnabled = selection.startIndex > 0
        views.startNext.isEnabled = selection.startIndex < selection.endIndex - 1
        views.endPrevious.isEnabled = selection.endIndex > selection.startIndex + 1
        views.endNext.isEnabled = selection.endIndex < calculator.points.lastIndex
        val keptDistance = calculator.rangeDelta(selection)
        // Removed distance is the full range's rangeDelta minus the selection's. For example, a 10
        // km track with 6 km kept reports 4 km removed.
        val removedDistance = calculator.rangeDelta(calculator.fullRange()) - keptDistance
        views.trimRemaining.text = getString(
            R.string.track_trim_remaining,
            formatDistance(keptDistance),
            formatDuration(calculator.timeDelta(selection)),
        )
        views.trimRemoved.text = getString(
            R.string.track_trim_removed,
            formatDistance(removedDistance),
            formatDuration(
                calculator.timeDelta(calculator.fullRange())?.let { total ->
                    calculator.timeDelta(selection)?.let { total - it }
                }
            ),
        )
        // Reset is enabled only when the range differs from the calculator's full range.
        views.buttonResetTrim.isEnabled = selection != calculator.fullRange()
        updateOverlays()
    }

    /**
     * The end is clamped to stay above the start and within the track. With start 4 and last index
     * 20, a request for 25 gives 20 and a request for 3 gives 5.
     */
    fun setSelectionEnd(index: Int) {
        val maximum = snapshot.calculator.points.lastIndex
        val current = selection
        selection = current.copy(endIndex = index.coerceIn(current.startIndex + 1, maximum))
        markerFocus = 1
        refreshUi()
    }

    fun setSelectionStart(index: Int) {
        val current = selection
        // The start is clamped to 0 at the low end and to one below the end at the high end. With
        // end 10, a request for -1 gives 0 and a request for 12 gives 9.
        selection = current.copy(startIndex = index.coerceIn(0, current.endIndex - 1))
        markerFocus = 0
        refreshUi()
    }

    /**
     * Each lifecycle callback forwards to the MapView, as MapView requires of its host.
     */
    override fun onPause() {
        views?.trimMap?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        views?.trimMap?.onResume()
    }

    /** Writes the current and opened ranges and the map state into the saved bundle. */
    override fun onSaveInstanceState(outState: Bundle) {
        // Both ranges are skipped when an early message dialog left the selection uninitialized.
        if (::selection.isInitialized) {
            outState.putInt(STATE_START, selection.startIndex)
            outState.putInt(STATE_END, selection.endIndex)
            outState.putInt(STATE_OPEN_START, openedSelection.startIndex)
            outState.putInt(STATE_OPEN_END, openedSelection.endIndex)
        }
        views?.trimMap?.let { mapView ->
            val mapState = Bundle()
            mapView.onSaveInstanceState(mapState)
            outState.putBundle(STATE_MAP, mapState)
        }
        // The map's own state is nested under STATE_MAP; onCreateDialog passes it back to
        // MapView.onCreate.
        super.onSaveInstanceState(outState)
    }

    /** Routes the negative button through the discard check and sizes the map and the dialog to the screen. */
    override fun onStart() {
        super.onStart()
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener { confirmDiscard() }
        val configuration = resources.configuration
        val width = configuration.screenWidthDp
        val height = configuration.screenHeightDp
        views?.let { views ->
            val mapHeight = if (height < 700) 140 else 220
            views.trimMap.updateLayoutParams {
                this.height = (mapHeight * resources.displayMetrics.density).toInt()
            }
            dialog?.window?.setLayout(
                if (width < 600) ViewGroup.LayoutParams.MATCH_PARENT else {
                    // Wide screens use the smaller of 700 dp and 90% of the screen width. At 800
                    // dp wide with density 2, this is min(1400, 1440) = 1400 pixels.
                    val preferred = (700 * resources.displayMetrics.density).toInt()
                    val maximum = (width * resources.displayMetrics.density * 0.9f).toInt()
                    preferred.coerceAtMost(maximum)
                },
                if (width < 600) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        views?.trimMap?.onStart()
    }

    /** Adds the dimmed outer polylines, the selected polyline and the two end markers. */
    override fun onMapReady(map: GoogleMap) {
        // The view may already be gone when the map callback arrives, and no overlays are added
        // then.
        if (views == null) return
        map.uiSettings.isRotateGesturesEnabled = false
        this.map = map
        val colorName = requireArguments().getString(ARG_COLOR).orEmpty()
        val color = ColorItem.findEntryByName(colorName).colorValue
        // The outer parts use the track color with alpha 110, so they look dimmed beside the
        // opaque selected line.
        val mutedColor = color.withAlpha(110)
        leadingPolyline = createPolyline(map, mutedColor)
        trailingPolyline = createPolyline(map, mutedColor)
        selectedPolyline = map.addPolyline(PolylineOptions().apply { color(color); width(10f) })
        startMarker = map.addMarker(MarkerOptions().position(points[selection.startIndex]).icon(BitmapDescriptorFactory.defaultMarker()))
        endMarker = map.addMarker(MarkerOptions().position(points[selection.endIndex]).icon(BitmapDescriptorFactory.defaultMarker()))
        // The markers are created at their positions, but the polyline points and marker titles
        // come from this call.
        updateOverlays()
        // The fit is posted so that it runs after layout, when the MapView has a real size;
        // fitCamera returns early otherwise.
        views!!.trimMap.post { fitCamera(selectionOnly = true) }
    }

    override fun onStop() {
        views?.trimMap?.onStop()
        super.onStop()
    }

    /** Destroys the map view and drops the references to the views and map objects. */
    override fun onDestroyView() {
        views?.trimMap?.onDestroy()
        views = null
        map = null
        leadingPolyline = null
        selectedPolyline = null
        trailingPolyline = null
        startMarker = null
        endMarker = null
        points = emptyList()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        views?.trimMap?.onLowMemory()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If no snapshot exists for the track, an info-only dialog is returned. In that case the
        // selection fields are never set and no views are bound.
        snapshot = DispatcherProvider.findSnapshot(requireArguments().getString(ARG_TRACK_UUID).orEmpty())
            ?: return MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.track_trim_unavailable)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        // A track that ActiveTrackStore reports as the active one is refused with its own message.
        if (ActiveTrackStore.getActiveTrackUuid(requireContext()) == requireArguments().getString(ARG_TRACK_UUID).orEmpty()) {
            return MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.track_trim_active)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }
        // The stored digest must match the snapshot's current digest; a mismatch is reported as a
        // changed track instead of trimming stale data.
        if (snapshot.computeDigest() != requireArguments().getString(ARG_DIGEST)) {
            return MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.track_trim_changed)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }
        val calculator = snapshot.calculator
        val points = calculator.points
        // A saved state takes priority over the arguments, and arguments missing a key fall back
        // to the full range's ends. Any range that fails isWithinLength for the point count is
        // replaced by the full range.
        selection = TrackTrimSelection(
            savedInstanceState?.getInt(STATE_START)
                ?: requireArguments().getInt(ARG_START_INDEX, calculator.fullRange().startIndex),
            savedInstanceState?.getInt(STATE_END)
                ?: requireArguments().getInt(ARG_END_INDEX, calculator.fullRange().endIndex),
        ).takeIf { it.isWithinLength(points.size) } ?: calculator.fullRange()
        // After recreation the opened range comes back from the saved state, so the discard check
        // still compares against the range the user first saw.
        openedSelection = if (savedInstanceState != null && savedInstanceState.containsKey(STATE_OPEN_START)) {
            TrackTrimSelection(savedInstanceState.getInt(STATE_OPEN_START), savedInstanceState.getInt(STATE_OPEN_END))
        } else {
            selection
        }
        this.points = points.map { LatLng(it.latitude, it.longitude) }

        // Bind the inflated layout, failing on the first view that is missing.
        val root = requireActivity().layoutInflater.inflate(R.layout.dialog_track_trim, null, false)
        // The exception message names the missing resource, so a layout that lacks any of these
        // ids fails here when the dialog is created.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val buttonResetTrim = ViewBindings.findChildViewById<Button>(root, R.id.buttonResetTrim)
            ?: throw missingView(R.id.buttonResetTrim)
        val buttonSelectedTrack = ViewBindings.findChildViewById<Button>(root, R.id.buttonSelectedTrack)
            ?: throw missingView(R.id.buttonSelectedTrack)
        val buttonWholeTrack = ViewBindings.findChildViewById<Button>(root, R.id.buttonWholeTrack)
            ?: throw missingView(R.id.buttonWholeTrack)
        val endNext = ViewBindings.findChildViewById<Button>(root, R.id.endNext)
            ?: throw missingView(R.id.endNext)
        val endPrevious = ViewBindings.findChildViewById<Button>(root, R.id.endPrevious)
            ?: throw missingView(R.id.endPrevious)
        val startNext = ViewBindings.findChildViewById<Button>(root, R.id.startNext)
            ?: throw missingView(R.id.startNext)
        val startPrevious = ViewBindings.findChildViewById<Button>(root, R.id.startPrevious)
            ?: throw missingView(R.id.startPrevious)
        val trimEnd = ViewBindings.findChildViewById<TextView>(root, R.id.trimEnd)
            ?: throw missingView(R.id.trimEnd)
        val trimMap = ViewBindings.findChildViewById<MapView>(root, R.id.trimMap)
            ?: throw missingView(R.id.trimMap)
        val trimRemaining = ViewBindings.findChildViewById<TextView>(root, R.id.trimRemaining)
            ?: throw missingView(R.id.trimRemaining)
        val trimRemoved = ViewBindings.findChildViewById<TextView>(root, R.id.trimRemoved)
            ?: throw missingView(R.id.trimRemoved)
        val trimScale = ViewBindings.findChildViewById<TextView>(root, R.id.trimScale)
            ?: throw missingView(R.id.trimScale)
        val trimStart = ViewBindings.findChildViewById<TextView>(root, R.id.trimStart)
            ?: throw missingView(R.id.trimStart)
        val trimTimeline = ViewBindings.findChildViewById<TrackTrimTimelineView>(root, R.id.trimTimeline)
            ?: throw missingView(R.id.trimTimeline)
        val binding = DialogTrackTrimBinding(
            root as ScrollView,
            buttonResetTrim,
            buttonSelectedTrack,
            buttonWholeTrack,
            endNext,
            endPrevious,
            startNext,
            startPrevious,
            trimEnd,
            trimMap,
            trimRemaining,
            trimRemoved,
            trimScale,
            trimStart,
            trimTimeline,
        )
        views = binding

        val savedMapState = savedInstanceState?.getBundle(STATE_MAP)
        // The MapView must receive onCreate before getMapAsync; the nested bundle restores its
        // camera and state.
        binding.trimMap.onCreate(savedMapState)
        binding.trimMap.getMapAsync(this)
        binding.trimTimeline.apply {
            this.track = calculator
            this.selection = this@TrackTrimDialog2.selection
            // The timeline starts showing the whole track: no offset and a visible fraction of 1.
            viewStart = 0.0
            visibleFraction = 1.0
            updateLabels()
            invalidate()
            contentDescription = getString(R.string.track_trim_drag_hint)
            setOnSelectionChanged { selected, _ ->
                this@TrackTrimDialog2.selection = selected
                // A drag on the timeline moves both ends at once, so no marker is singled out and
                // the info windows keep their state.
                markerFocus = null
                refreshUi()
            }
        }
        binding.startPrevious.setOnClickListener { setSelectionStart(selection.startIndex - 1) }
        binding.startNext.setOnClickListener { setSelectionStart(selection.startIndex + 1) }
        binding.endPrevious.setOnClickListener { setSelectionEnd(selection.endIndex - 1) }
        binding.endNext.setOnClickListener { setSelectionEnd(selection.endIndex + 1) }
        // The step buttons' spoken descriptions reuse the start and end templates with a minus
        // sign or plus followed by 1.
        binding.startPrevious.contentDescription = getString(R.string.track_trim_start, "\u2212" + "1")
        binding.startNext.contentDescription = getString(R.string.track_trim_start, "+" + "1")
        binding.endPrevious.contentDescription = getString(R.string.track_trim_end, "\u2212" + "1")
        binding.endNext.contentDescription = getString(R.string.track_trim_end, "+" + "1")
        binding.buttonResetTrim.setOnClickListener {
            selection = calculator.fullRange()
            markerFocus = null
            refreshUi()
        }
        binding.buttonSelectedTrack.setOnClickListener { fitCamera(selectionOnly = true) }
        binding.buttonWholeTrack.setOnClickListener { fitCamera(selectionOnly = false) }
        binding.trimScale.setText(
            when (calculator.scaleMode) {
                ScaleMode.TIME -> R.string.track_trim_scale_time
                ScaleMode.DISTANCE -> R.string.track_trim_scale_distance
                ScaleMode.POINTS -> R.string.track_trim_scale_points
            },
        )
        refreshUi()
        // Disabling cancel, touch-outside and plain Back handling makes every close path other
        // than Apply go through confirmDiscard.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.track_trim_title)
            .setView(binding.root)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.track_trim_apply, TrimSelectionClickListener(this, 0))
            .create().apply {
                setCanceledOnTouchOutside(false)
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        confirmDiscard()
                        true
                    } else false
                }
            }
    }

    companion object {
        private const val ARG_TRACK_UUID = "track_uuid"
        private const val ARG_DIGEST = "signature"
        private const val ARG_START_INDEX = "start"
        private const val ARG_END_INDEX = "end"
        private const val ARG_COLOR = "color"
        private const val STATE_START = "state_start"
        private const val STATE_END = "state_end"
        private const val STATE_OPEN_START = "state_open_start"
        private const val STATE_OPEN_END = "state_open_end"
        private const val STATE_MAP = "state_map"
        /**
         * The cap on vertices passed to any one polyline; longer ranges are sampled down by
         * pointsBetween.
         */
        private const val MAX_SELECTED_SEGMENT_VERTICES = 1_000

        /** Returns the points from start to end, evenly sampled down to at most 1000 vertices. */
        private fun pointsBetween(fragment: TrackTrimDialog2, start: Int, end: Int): List<LatLng> {
            // Equal ends give an empty line, which happens for the outer parts when the selection
            // touches either end of the track.
            if (start == end) return emptyList()
            val source = fragment.points
            require(start in source.indices && end in source.indices && start <= end)
            val sourceRange = end - start + 1
            return if (sourceRange <= MAX_SELECTED_SEGMENT_VERTICES) {
                source.subList(start, end + 1)
            } else List(MAX_SELECTED_SEGMENT_VERTICES) { offset ->
                source[start + (offset.toLong() * (sourceRange - 1) / (MAX_SELECTED_SEGMENT_VERTICES - 1)).toInt()]
            }
        }

        /**
         * Creates one dashed line, 7 wide against the selected line's 10, for the parts outside
         * the selection.
         */
        private fun createPolyline(map: GoogleMap, color: Int): Polyline = map.addPolyline(
            PolylineOptions().apply {
                color(color)
                width(7f)
                pattern(listOf(Dash(18f), Gap(12f)))
            },
        )
    }

}
