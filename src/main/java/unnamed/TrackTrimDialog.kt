/*
 * Shows one track's summary in a dialog and lets the user edit its name, description and color,
 * toggle its map visibility, and set a trim range through a second dialog. A trim range is tied to
 * a digest of the track snapshot taken when trimming began. That digest is checked again before
 * range figures are shown, before the trim dialog reopens and before trimming, so a track that
 * changed in the meantime is never trimmed with stale indices. hasChanges compares the current
 * inputs with the state loaded at creation. Its answer decides whether the positive button reads
 * save or close, except while setSaving has locked the dialog.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import com.ralbemex.ralbemex.R
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackTrimDialog : AppDialogFragment() {
	val trackUuid: String
		get() = requireArguments().getString("track_uuid").orEmpty()

	@JvmField var shownOnMap = false
	@JvmField var binding: TrackDetailViews? = null
	@JvmField var rootView: View? = null
	/**
	 * Name, description and color as loaded, with the trim flag false. It stays null when the
	 * track is not found, and then hasChanges always returns false.
	 */
	@JvmField var originalState: TrackCardDraft? = null
	/**
	 * Start and end indices into the snapshot's points. Null means no trim is configured.
	 */
	@JvmField var trimRange: TrackTrimSelection? = null
	/**
	 * Not saved in instance state, so after recreation it is null until startTrim runs again.
	 * refreshTrimInfo and trimTrack reload the snapshot in that case.
	 */
	@JvmField var trimData: TrackTrimSnapshot? = null
	@JvmField var trimSignature: String? = null
	@JvmField var saving = false
	/**
	 * Holds the region text from populateSummary; refreshTrimInfo reuses it as the first summary
	 * candidate.
	 */
	private var trackName: String = ""

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putBoolean("shown_on_map", shownOnMap)
		// The indices are written only when a range exists. When they are missing, onCreate reads
		// -1 for both and restores no range.
		trimRange?.let {
			outState.putInt("trim_start", it.startIndex)
			outState.putInt("trim_end", it.endIndex)
		}
		trimSignature?.let { outState.putString("trim_signature", it) }
		super.onSaveInstanceState(outState)
	}

	override fun onResume() {
		super.onResume()
		updateActionButtons()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		shownOnMap = savedInstanceState?.getBoolean("shown_on_map") ?: false
		trimRange = savedInstanceState?.let {
			val start = it.getInt("trim_start", -1)
			val end = it.getInt("trim_end", -1)
			// A saved range of 0..0 is kept, but a missing one yields -1 and -1, which gives null.
			TrackTrimSelection(start, end).takeIf { start >= 0 && end >= 0 }
		}
		trimSignature = savedInstanceState?.getString("trim_signature")
		// Because this fragment is the lifecycle owner, results set under this key on the parent
		// fragment manager are delivered only while it is at least started.
		parentFragmentManager.setFragmentResultListener(
			TRIM_SELECTION_REQ,
			this,
			TaskCallbackDispatcher(this, 20),
		)
	}

	override fun onDestroyView() {
		// Detach the insets listener before the view reference is dropped, so the listener does
		// not outlive the view.
		rootView?.let {
			ViewCompat.setOnApplyWindowInsetsListener(it, null)
		}
		rootView = null
		binding = null
		super.onDestroyView()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val root = requireActivity().layoutInflater.inflate(R.layout.dialog_track, null, false)

		// Every view of the layout is required; a missing one is fatal.
		fun <T : View> requireChild(id: Int): T =
			ViewBindings.findChildViewById<T>(root, id)
				?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

		val trimButton = requireChild<Button>(R.id.buttonTrimTrack)
		val colorSpinner = requireChild<Spinner>(R.id.colorSpinner)
		val mapVisibilityButton = requireChild<ImageView>(R.id.imageMapVisibility)
		val shareButton = requireChild<ImageView>(R.id.imageShare)
		val dateRow = requireChild<TableRow>(R.id.rowDate)
		val savingStatusLayout = requireChild<LinearLayout>(R.id.savingStatus)
		val trackSummary = requireChild<TextView>(R.id.textTrackSummary)
		val descriptionView = requireChild<EditText>(R.id.trackDescription)
		// Looked up only to fail early if the table is absent; the view itself is not kept.
		requireChild<TableLayout>(R.id.trackInfo)
		val nameView = requireChild<EditText>(R.id.trackName)
		val trimWarning = requireChild<TextView>(R.id.trimWarning)
		val dateView = requireChild<TextView>(R.id.valueDate)
		val distanceView = requireChild<TextView>(R.id.valueDistance)
		val durationView = requireChild<TextView>(R.id.valueDuration)
		val regionView = requireChild<TextView>(R.id.valueRegion)
		// The layout root must be a ScrollView, otherwise this cast throws.
		binding = TrackDetailViews(
			root as ScrollView,
			trimButton,
			colorSpinner,
			mapVisibilityButton,
			shareButton,
			dateRow,
			savingStatusLayout,
			trackSummary,
			descriptionView,
			nameView,
			trimWarning,
			dateView,
			distanceView,
			durationView,
			regionView,
		)
		// If the track is unknown, no summary or fields are filled and originalState stays null.
		val track = DispatcherProvider.findTrack(trackUuid)
		val props = track?.toTrackProperties()
		originalState = props?.let {
			TrackCardDraft(
				it.name,
				it.description,
				it.color,
				false,
			)
		}
		binding!!.apply {
			colorSpinner.adapter = ColorSpinnerAdapter()
			props?.let {
				populateSummary(it)
				// On recreation the fields restore their own text and selection, and shownOnMap
				// comes from saved state, so writing the loaded values here would overwrite the
				// user's edits.
				if (savedInstanceState == null) {
					trackName.setText(it.name)
					trackDescription.setText(it.description)
					colorSpinner.setSelection(it.color.ordinal)
					shownOnMap = it.isShownOnMap
				}
			}
			updateMapVisibilityIcon()
			imageShare.setOnClickListener(ActionClickListener2(this@TrackTrimDialog, 0))
			imageMapVisibility.setOnClickListener(ActionClickListener2(this@TrackTrimDialog, 1))
			buttonTrimTrack.setOnClickListener(ActionClickListener2(this@TrackTrimDialog, 2))
			trackName.addTextChangedListener(
				TrackTextWatcher(this@TrackTrimDialog, 0),
			)
			trackDescription.addTextChangedListener(
				TrackTextWatcher(this@TrackTrimDialog, 1),
			)
			colorSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this@TrackTrimDialog, 3)
			// Applies a range restored in onCreate to the warning, the button label and the
			// summary.
			refreshTrimInfo()
		}
		val builder = AlertDialogBuilder(requireActivity())
		builder.setView(root)
		// Neither button gets a listener here; the show listener receives the created dialog and
		// the loaded properties.
		builder.setPositiveButton(R.string.title_save, null)
		builder.setNegativeButton(android.R.string.cancel, null)
		return builder.create().also {
			it.setOnShowListener(
				DialogShowListener4(this@TrackTrimDialog, it, props),
			)
		}
	}

	/**
	 * Distance is shown only when it is positive and finite, so 0.0 or NaN produces the no-data
	 * label. The region, distance, duration and track name are passed in that order to
	 * firstNonBlank for the one-line summary.
	 */
	private fun populateSummary(track: TrackProperties) {
		val trackName = track.region.also { this.trackName = it }
		val noTrackData = getString(R.string.track_no_data)
		val formattedDistance = track.distanceMeters
			.takeIf { it > 0.0 && it.isFinite() }
			?.formatDistance()
		val formattedSpeed = track.durationMillis.formatDuration(Locale.getDefault())
		binding!!.apply {
			textTrackSummary.text = firstNonBlank(trackName, formattedDistance, formattedSpeed, track.name)
			valueRegion.text = trackName.ifBlank { noTrackData }
			valueDistance.text = formattedDistance ?: noTrackData
			valueDuration.text = formattedSpeed ?: noTrackData
			// The date row is hidden when the track has no date, so an old value is never left
			// showing.
			rowDate.visibility = if (track.dateMillis == null) View.GONE else View.VISIBLE
			track.dateMillis?.let { millis ->
				valueDate.text = DateUtils.formatDateTime(
					requireContext(),
					millis,
					FORMAT_DATETIME,
				)
			}
		}
	}

	fun hasChanges(): Boolean {
		val original = originalState ?: return false
		val view = binding!!
		val name = view.trackName.text?.toString().orEmpty()
		val description = view.trackDescription.text?.toString().orEmpty()
		// With nothing selected, DEFAULT is compared, the same fallback startTrim uses.
		val selectedColor = view.colorSpinner.selectedItem as? ColorItem ?: ColorItem.DEFAULT
		// The original was built with false as the trim flag, while here it is true whenever a
		// range is set.
		return TrackCardDraft(name, description, selectedColor, trimRange != null) != original
	}

	fun startTrim() {
		val ctx = requireContext()
		val uuid = trackUuid
		// The track whose uuid ActiveTrackStore reports as active cannot be trimmed.
		if (ActiveTrackStore.getActiveTrackUuid(ctx) == uuid) {
			showToast(R.string.track_trim_active)
			return
		}
		val snapshot = DispatcherProvider.findSnapshot(uuid)
		if (snapshot == null) {
			showToast(R.string.track_trim_unavailable)
			return
		}
		val signature = snapshot.computeDigest()
		val currentRange = trimRange
		// A range chosen against an older snapshot is not reused silently. The user is asked
		// whether to reset it instead, and nothing else happens here.
		if (currentRange != null && trimSignature != signature) {
			AlertDialogBuilder(ctx).apply {
				setTitle(R.string.track_trim_changed)
				setNegativeButton(android.R.string.cancel, null)
				setPositiveButton(R.string.track_trim_reset, DialogClickListener2(this@TrackTrimDialog, 7))
				show()
			}
			return
		}
		trimData = snapshot
		trimSignature = signature
		// The old range is passed on only if it fits the current points. For example, with 100
		// points a range ending at index 120 is dropped, and null start and end go to the trim
		// dialog.
		val selection = currentRange?.takeIf { it.isWithinLength(snapshot.calculator.points.size) }
		val currentColor = binding!!.colorSpinner.selectedItem as? ColorItem ?: ColorItem.DEFAULT
		TrackTrimDialog2().apply {
			arguments = bundleOf(
				"track_uuid" to uuid,
				ARG_TRIM_START to selection?.startIndex,
				ARG_TRIM_END to selection?.endIndex,
				"color" to currentColor.hex,
				ARG_TRIM_SIGNATURE to signature,
			)
		}.show(parentFragmentManager, "TrackTrimDialogFragment")
	}

	fun notifyTrackChanged() {
		parentFragmentManager.setFragmentResult(
			"track_data_changed",
			bundleOf("track_uuid" to trackUuid),
		)
	}

	/**
	 * Without a range, only the metadata is updated on the IO dispatcher, and that call's result
	 * is returned as is. With a range, the snapshot digest must still match trimSignature before
	 * the trim runs. Every failure shows a toast and returns false, and only SUCCESS returns true.
	 */
	suspend fun trimTrack(name: String, description: String, color: ColorItem): Any? {
		val selected = trimRange
		if (selected == null) {
			val uuid = trackUuid
			return withContext(Dispatchers.IO) {
				DispatcherProvider.updateTrack(uuid, name, description, color)
			}
		}
		val snapshot = trimData ?: withContext(Dispatchers.IO) {
			DispatcherProvider.findSnapshot(trackUuid)
		} ?: run {
			showToast(R.string.err_general)
			return false
		}
		// The digest is computed off the main thread because it covers the whole snapshot.
		val unchanged = withContext(Dispatchers.Default) {
			snapshot.computeDigest() == trimSignature
		}
		if (!unchanged) {
			showToast(R.string.track_trim_changed)
			return false
		}
		val appContext = requireContext().applicationContext
		// Any exception from trimming other than cancellation is logged and reported as a generic
		// error rather than propagated.
		val result = try {
			val trackStore = DispatchingFunction(appContext, 6)
			withContext(Dispatchers.IO) {
				TrackTrimmer.trim(
					selected,
					snapshot,
					trackStore,
					MultiCaseFunction2(2, DurationFormatter.DEFAULT, DurationFormatter::class.java, "formatWithDuration", "formatWithDuration(DJ)Ljava/lang/String;", 0, 8),
					name,
					description,
					color,
				)
			}
		} catch (e: CancellationException) {
			// Cancellation is rethrown so that the coroutine still stops, instead of being
			// reported as a trim error below.
			throw e
		} catch (e: Exception) {
			CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Cannot trim track %s", trackUuid)
			showToast(R.string.err_general)
			return false
		}
		return when (result) {
			TrimResult.ACTIVE -> {
				showToast(R.string.track_trim_active)
				false
			}
			TrimResult.CHANGED -> {
				showToast(R.string.track_trim_changed)
				false
			}
			TrimResult.UNAVAILABLE -> {
				showToast(R.string.track_trim_unavailable)
				false
			}
			TrimResult.FAILED -> {
				showToast(R.string.err_general)
				false
			}
			TrimResult.SUCCESS -> true
		}
	}

	/**
	 * While saving, every input, both dialog buttons, outside touches and back-cancel are
	 * disabled, and the positive button shows the saving text.
	 */
	fun setSaving(saving: Boolean) {
		this.saving = saving
		binding!!.let { view ->
			view.savingStatus.visibility = if (saving) View.VISIBLE else View.GONE
			view.trackName.isEnabled = !saving
			view.trackDescription.isEnabled = !saving
			view.colorSpinner.isEnabled = !saving
			view.buttonTrimTrack.isEnabled = !saving
			view.imageShare.isEnabled = !saving
			view.imageMapVisibility.isEnabled = !saving
		}
		(dialog as? AlertDialogImpl)?.apply {
			getButton(AlertDialog.BUTTON_POSITIVE)?.also {
				it.isEnabled = !saving
				if (saving) {
					it.setText(R.string.track_saving)
				}
			}
			getButton(AlertDialog.BUTTON_NEGATIVE)?.isEnabled = !saving
			setCanceledOnTouchOutside(!saving)
		}
		// Both the fragment flag and the dialog itself are set, so that back presses are blocked
		// as well as outside touches.
		isCancelable = !saving
		dialog?.setCancelable(!saving)
		// updateActionButtons returns early while saving is true, so the positive button label can
		// be reset from the saving text only after the flag has been cleared.
		if (!saving) updateActionButtons()
	}

	fun showToast(messageRes: Int) {
		Toast.makeText(requireContext(), messageRes, Toast.LENGTH_LONG).show()
	}

	fun updateActionButtons() {
		if (saving) return
		(dialog as? AlertDialogImpl)?.let { dialog ->
			val hasChanges = hasChanges()
			dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setText(
				if (hasChanges) R.string.title_save else R.string.track_close,
			)
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.visibility =
				if (hasChanges) View.VISIBLE else View.GONE
		}
	}

	/**
	 * Without a range, the summary for the whole track is restored. With a range, distance,
	 * duration and the summary are recomputed for that range only, but only if the snapshot digest
	 * still matches and the range fits the points. Otherwise the values for the whole track are
	 * left in place.
	 */
	fun refreshTrimInfo() {
		val view = binding ?: return
		val selected = trimRange
		view.trimWarning.visibility = if (selected == null) View.GONE else View.VISIBLE
		view.buttonTrimTrack.setText(
			if (selected == null) R.string.track_trim_action else R.string.track_trim_configured,
		)
		if (selected == null) {
			DispatcherProvider.findTrack(trackUuid)?.let {
				populateSummary(it.toTrackProperties())
			}
			updateActionButtons()
			return
		}
		updateActionButtons()
		// Unlike trimTrack, the snapshot is reloaded here on the calling thread.
		val snapshot = trimData ?: DispatcherProvider.findSnapshot(trackUuid) ?: return
		val calculator = snapshot.calculator
		val points = calculator.points
		if (snapshot.computeDigest() != trimSignature || !selected.isWithinLength(points.size)) return
		val distance = calculator.rangeDelta(selected).formatDistance()
		val duration = calculator.timeDelta(selected)?.formatDuration(Locale.getDefault())
		view.valueDistance.text = distance
		view.valueDuration.text = duration ?: getString(R.string.track_no_data)
		// The current text of the name field, used as the last summary candidate.
		val timelineText = view.trackName.text?.toString().orEmpty()
		view.textTrackSummary.text = firstNonBlank(trackName, distance, duration, timelineText)
		// The date row switches to the first kept point's timestamp when that point has one;
		// otherwise the track's own date stays.
		val deleteSelectionStart = points[selected.startIndex].timestamp
		if (deleteSelectionStart != null) {
			view.rowDate.visibility = View.VISIBLE
			view.valueDate.text = DateUtils.formatDateTime(
				requireContext(),
				deleteSelectionStart,
				FORMAT_DATETIME,
			)
		}
	}

	/**
	 * The icon and description show the action a tap would take: a shown track gets the hide icon
	 * and text.
	 */
	fun updateMapVisibilityIcon() {
		val view = binding ?: return
		view.imageMapVisibility.apply {
			setImageResource(
				if (shownOnMap) R.drawable.ic_menu_view_off_24px else R.drawable.ic_menu_view_on_24px,
			)
			contentDescription = getString(
				if (shownOnMap) R.string.track_hide_from_map else R.string.menu_show_on_map,
			)
		}
	}

}

/**
 * Date and time with the year and an abbreviated month name.
 */
private const val FORMAT_DATETIME =
	DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or
		DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
private const val TRIM_SELECTION_REQ = "track_trim_selection"
/**
 * These argument keys, together with the signature key below, are read back by the trim dialog
 * that startTrim opens.
 */
private const val ARG_TRIM_START = "start"
private const val ARG_TRIM_END = "end"
private const val ARG_TRIM_SIGNATURE = "signature"
