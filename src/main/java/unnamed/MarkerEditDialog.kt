/*
 * A dialog fragment that edits a map marker's title, snippet and icon and manages the photos
 * attached to it, allowing at most 10. onCreate reads the coordinates and icon index from the
 * arguments and restores any pending camera path. onCreateDialog then inflates the layout, checks
 * for each required view and builds the binding. It also creates the photo store, repository and
 * adapter, and fills the fields from the stored marker or from the listener. The photo area is
 * always recomputed from the repository by updatePhotoSection, which runs at creation and whenever
 * a child fragment posts "marker-photos-changed". onDestroyView cancels the load job and clears
 * the binding, and methods that depend on the binding return early once it is null.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import unnamed.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.models.VMMarker
import kotlinx.coroutines.Job
import unnamed.DispatcherProvider.findMarker
import unnamed.MarkerTypeMap.icons
import unnamed.MarkerTypeMap.markerIcon
import java.io.File
import java.util.Objects

class MarkerEditDialog : DialogFragment(), AdapterView.OnItemSelectedListener {

    @JvmField var binding: DialogMarkerBinding? = null
    @JvmField var anchorView: View? = null
    @JvmField var cameraPath: String? = null
    lateinit var photoStore: MarkerPhotoStore
    lateinit var photoAdapter: MarkerListAdapter
    lateinit var photoRepository: ValueHolder9
    @JvmField var loadJob: Job? = null
    var coordinates: String = ""
    var listener: MapsFlag? = null
    var iconIndex = 0
    @JvmField val pickImageLauncher =
        registerForActivityResult(PickImagesContract(), MapRestoreCallback(this, 0) as androidx.activity.result.ActivityResultCallback<List<android.net.Uri>>)
    @JvmField val cameraLauncher =
        registerForActivityResult(RequestPermissionOrCaptureContract(1), MapRestoreCallback(this, 1))

    /**
     * The "marker_uuid" argument takes precedence; otherwise the listener's uuid is used, and the
     * result is null when neither exists.
     */
    val markerUuid: String?
        get() {
            val uuid = arguments?.getString("marker_uuid")
            if (uuid != null) return uuid
            return listener?.uuid?.toString()
        }

    /**
     * With no binding this does nothing. A null uuid is treated as an empty photo list, which
     * hides the count, shows the empty layout and enables the add button.
     */
    fun updatePhotoSection() {
        val ui = this.binding ?: return
        val photoCount = ui.currentValueState as TextView
        val uuid = this.markerUuid
        val photos = if (uuid != null) photoRepository.markerPhotos(uuid) else null
        val list = photos ?: emptyList()
        photoAdapter.submitList(list)
        photoCount.text = getString(R.string.marker_photo_count, list.size)
        photoCount.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        (ui.dragDelegate as LinearLayout).visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
        // A marker holds at most 10 photos
        (ui.targetValueState as MaterialButton).isEnabled = list.size < 10
    }

    /**
     * While loading, the progress bar is shown and the add button is disabled. Afterwards the
     * button is enabled only below the limit: for example, 9 stored photos enable it and 10 keep
     * it disabled.
     */
    fun setPhotoLoading(loading: Boolean) {
        val ui = binding
        if (ui != null) {
            (ui.anchorsState as LinearProgressIndicator).visibility =
                if (loading) View.VISIBLE else View.GONE
        }
        val ui2 = binding
        if (ui2 != null) {
            (ui2.targetValueState as MaterialButton).isEnabled = if (loading) {
                false
            } else {
                val uuid = this.markerUuid
                val count = if (uuid != null) photoRepository.markerPhotos(uuid).size else 0
                count < 10
            }
        }
    }

    fun showToast(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is tied to this fragment's lifecycle, so photo changes reported by child
        // fragments refresh the section only while the fragment is alive.
        childFragmentManager.setFragmentResultListener("marker-photos-changed", this) { _, _ ->
            updatePhotoSection()
        }
        val states = arguments
        // The camera path comes only from saved state, never from the arguments.
        cameraPath = savedInstanceState?.getString("camera_path")
        // If an argument is missing, the current value is kept, which is "" for the coordinates
        // and 0 for the icon index.
        coordinates = states?.getString("marker_coordinates") ?: coordinates
        iconIndex = states?.getInt("marker_icon", iconIndex) ?: iconIndex
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The path is persisted so that a capture started before recreation can still be found and
        // cleaned up in onCancel.
        outState.putString("camera_path", cameraPath)
        super.onSaveInstanceState(outState)
    }

    override fun onCancel(dialog: DialogInterface) {
        val path = cameraPath
        if (path != null) {
            // Drop a camera capture that was never written
            val file = File(path)
            // Deleting a missing or zero-length file ensures that a cancelled capture leaves no
            // empty file behind.
            if (!file.exists() || file.length() == 0L) {
                file.delete()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_marker, null, false)

        // The exception names the resource of the absent view, so a layout mismatch fails
        // immediately with a readable id.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addPhoto = ViewBindings.findChildViewById<MaterialButton>(view, R.id.addPhoto)
            ?: throw missingView(R.id.addPhoto)
        val iconSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.iconSpinner)
            ?: throw missingView(R.id.iconSpinner)
        val imageCopy = ViewBindings.findChildViewById<ImageView>(view, R.id.image_copy)
            ?: throw missingView(R.id.image_copy)
        val imageShare = ViewBindings.findChildViewById<ImageView>(view, R.id.image_share)
            ?: throw missingView(R.id.image_share)
        val imgCompass = ViewBindings.findChildViewById<ImageView>(view, R.id.img_compass)
            ?: throw missingView(R.id.img_compass)
        val markerDesc = ViewBindings.findChildViewById<EditText>(view, R.id.markerdesc)
            ?: throw missingView(R.id.markerdesc)
        val markerName = ViewBindings.findChildViewById<EditText>(view, R.id.markername)
            ?: throw missingView(R.id.markername)
        val photoCount = ViewBindings.findChildViewById<TextView>(view, R.id.photoCount)
            ?: throw missingView(R.id.photoCount)
        val photoEmptyState = ViewBindings.findChildViewById<LinearLayout>(view, R.id.photoEmptyState)
            ?: throw missingView(R.id.photoEmptyState)
        val photoList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.photoList)
            ?: throw missingView(R.id.photoList)
        val photoProgress = ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.photoProgress)
            ?: throw missingView(R.id.photoProgress)
        // The photo section is looked up only to verify that it exists; it is not kept.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.photoSection)
            ?: throw missingView(R.id.photoSection)
        // The layout root must be a ScrollView, otherwise this cast throws.
        val root = view as ScrollView
        val markerCoords = ViewBindings.findChildViewById<TextView>(view, R.id.textMarkerCoords)
            ?: throw missingView(R.id.textMarkerCoords)
        binding = DialogMarkerBinding(
            root, addPhoto, iconSpinner, imageCopy, imageShare, imgCompass,
            markerDesc, markerName, photoCount, photoEmptyState, photoList, photoProgress, markerCoords
        )
        // The store and repository are given the application context rather than the activity.
        photoStore = MarkerPhotoStore(Objects.requireNonNull(requireContext().applicationContext))
        val applicationContext: Context = requireContext().applicationContext
        photoRepository = ValueHolder9(applicationContext, 9)
        photoAdapter = MarkerListAdapter(photoStore, DispatchFunction1(this, 18))
        val ui = binding!!
        (ui.photoList as RecyclerView).setLayoutManager(
            LinearLayoutManager(this.requireContext(), RecyclerView.HORIZONTAL, false)
        )
        (ui.photoList as RecyclerView).setAdapter(photoAdapter)
        (ui.iconSpinner as Spinner).onItemSelectedListener = this
        (ui.iconSpinner as Spinner).adapter = ColorSpinnerAdapter(icons)
        (ui.iconSpinner as Spinner).setSelection(iconIndex)
        val uuid = this.markerUuid
        // Stored marker values win over the listener's values; the listener is used only when
        // there is no marker or a field is null.
        val marker: VMMarker? = if (uuid != null) findMarker(uuid) else null
        (ui.titleField as EditText).setText(marker?.title ?: listener?.title)
        (ui.snippetField as EditText).setText(marker?.snippet ?: listener?.snippet)
        (ui.coordinatesText as TextView).text = coordinates
        (ui.copyAction as ImageView).setOnClickListener(MarkerDialogClickListener(this, 0))
        (ui.shareAction as ImageView).setOnClickListener(MarkerDialogClickListener(this, 1))
        (ui.compassAction as ImageView).setOnClickListener(MarkerDialogClickListener(this, 2))
        (ui.targetValueState as MaterialButton).setOnClickListener(MarkerDialogClickListener(this, 3))
        updatePhotoSection()
        val builder = MaterialAlertDialogBuilder(
            requireActivity()
        )
        builder.setView(ui.root as ScrollView)
        // Both buttons are registered without click handlers here; the show listener receives the
        // fragment and the dialog.
        builder.setPositiveButton(R.string.title_save, null as DialogInterface.OnClickListener?)
        builder.setNegativeButton(R.string.title_delete, null as DialogInterface.OnClickListener?)
        val dialog = builder.create()
        dialog.setOnShowListener(DialogShowListener3(this, dialog))
        return dialog
    }

    override fun onDestroyView() {
        // The job is cancelled and the insets listener removed before the binding is cleared, so
        // that neither can reach views after this point.
        loadJob?.cancel(null)
        loadJob = null
        anchorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        anchorView = null
        (binding!!.photoList as RecyclerView).setAdapter(null)
        binding = null
        super.onDestroyView()
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // The index must be within icons, because it is used as an index into that list below.
        LogRouter.getInstance().setKey(i, "icon_key")
        iconIndex = i
        listener?.setIcon(markerIcon(icons[i]))
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
