/*
 * Shows one marker's photos full-screen in a dialog, paging through them with a ViewPager2.
 * onCreateView inflates the layout, checks that every required child view exists, stores them in a
 * PhotoViewerBinding, wires the pager and the share, edit-note, delete and close buttons (tags 0
 * to 3 of one listener class), then loads photos through showPhoto. The photos list drives both
 * the adapter and the position label. binding is non-null only between onCreateView and
 * onDestroyView, so its users must run in that span.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.button.MaterialButton
import com.ralbemex.ralbemex.R

class PhotoViewerDialogFragment : AppDialogFragment() {

    /**
     * Read with !!, so touching it after onDestroyView throws.
     */
    var binding: PhotoViewerBinding? = null
    lateinit var repository: ValueHolder9
    lateinit var adapter: MarkerPhotoAdapter
    /**
     * Photos last loaded by showPhoto; empty until then.
     */
    var photos: List<MarkerPhotoItem> = emptyList()

    /**
     * Null when the pager's page has no matching photo, such as before any load.
     */
    val currentPhoto: MarkerPhotoItem?
        get() = photos.getOrNull((binding!!.photoPager as ViewPager2).currentItem)

    /**
     * The full-screen no-title theme makes the viewer cover the screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(
            requireContext(),
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        ).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to match the parent in both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_marker_photo_viewer, container, false)

        // Id of the child view that is looked up next, reported if it is missing
        var missingId = R.id.closePhotoViewer
        // Each lookup runs only if the previous view was found; the first missing one leaves
        // missingId set to its own id for the error below.
        val closeButton = ViewBindings.findChildViewById<View>(view, R.id.closePhotoViewer) as ImageButton?
        if (closeButton != null) {
            missingId = R.id.deletePhoto
            val deleteButton = ViewBindings.findChildViewById<View>(view, R.id.deletePhoto) as MaterialButton?
            if (deleteButton != null) {
                missingId = R.id.editPhotoNote
                val editNoteButton = ViewBindings.findChildViewById<View>(view, R.id.editPhotoNote) as MaterialButton?
                if (editNoteButton != null) {
                    missingId = R.id.photoPager
                    val pager = ViewBindings.findChildViewById<View>(view, R.id.photoPager) as ViewPager2?
                    if (pager != null) {
                        missingId = R.id.photoPosition
                        val positionText = ViewBindings.findChildViewById<View>(view, R.id.photoPosition) as TextView?
                        if (positionText != null) {
                            missingId = R.id.sharePhoto
                            val shareButton = ViewBindings.findChildViewById<View>(view, R.id.sharePhoto) as MaterialButton?
                            if (shareButton != null) {
                                binding = PhotoViewerBinding().apply {
                                    root = view as FrameLayout
                                    closePhotoViewer = closeButton
                                    deletePhoto = deleteButton
                                    editPhotoNote = editNoteButton
                                    photoPager = pager
                                    photoPosition = positionText
                                    sharePhoto = shareButton
                                }

                                // Created anew for every view, together with the adapter.
                                repository = ValueHolder9(requireContext(), 9.toByte())
                                adapter = MarkerPhotoAdapter(
                                    MarkerPhotoStore(requireContext()),
                                    DispatchFunction6(this, 20.toByte())
                                )

                                (binding!!.photoPager as ViewPager2).setAdapter(adapter)
                                (binding!!.photoPager as ViewPager2).registerOnPageChangeCallback(
                                    object : ViewPager2.OnPageChangeCallback() {
                                        // Keeps the position label in step when the user swipes.
                                        override fun onPageSelected(position: Int) {
                                            updatePosition(position)
                                        }
                                    }
                                )
                                (binding!!.sharePhoto as MaterialButton).setOnClickListener(
                                    PhotoViewerClickListener(this, 0.toByte())
                                )

                                (binding!!.editPhotoNote as MaterialButton).setOnClickListener(
                                    PhotoViewerClickListener(this, 1.toByte())
                                )

                                (binding!!.deletePhoto as MaterialButton).setOnClickListener(
                                    PhotoViewerClickListener(this, 2.toByte())
                                )

                                (binding!!.closePhotoViewer as ImageButton).setOnClickListener(
                                    PhotoViewerClickListener(this, 3.toByte())
                                )

                                // Loads the photos and opens on the one named by photo_uuid, which
                                // may be absent.
                                showPhoto(requireArguments().getString("photo_uuid"))

                                return binding!!.root as FrameLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names its resource.
        Failures.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    /**
     * Reloads the marker's photos (marker_uuid must be in the arguments), dismisses the dialog
     * when there are none, otherwise refreshes the adapter and jumps to the matching photo.
     */
    fun showPhoto(uuid: String?) {
        val markerUuid = requireArguments().getString("marker_uuid")!!
        photos = repository.markerPhotos(markerUuid)

        if (photos.isEmpty()) {
            // Allowing state loss lets the dismissal happen even after state has been saved.
            dismissAllowingStateLoss()
            return
        }

        adapter.data = photos
        // The whole list is replaced, so every item is rebound.
        adapter.notifyDataSetChanged()

        // indexOfFirst gives -1 when nothing matches or uuid is null, which becomes 0; for photos
        // a, b, c and uuid b the start is 1.
        val startPosition = photos.indexOfFirst { it.uuid == uuid }
            .takeIf { it >= 0 } ?: 0

        (binding!!.photoPager as ViewPager2).setCurrentItem(startPosition, false)
        // Set directly because the pager reports no selection when it is already on that page.
        updatePosition(startPosition)
    }

    /**
     * One-based position over total, e.g. index 2 of 5 photos shows 3/5.
     */
    fun updatePosition(index: Int) {
        (binding!!.photoPosition as TextView).text = "${index + 1}/${photos.size}"
    }

    /**
     * The adapter is detached before the binding is dropped, so the pager does not keep it past
     * the view's life.
     */
    override fun onDestroyView() {
        (binding!!.photoPager as ViewPager2).adapter = null
        binding = null
        super.onDestroyView()
    }

}
