/*
 * Shows a place in a dialog: title, scrolling description, a rounded preview image and, when there
 * are several images, a horizontal thumbnail strip that switches the preview. The place lives in
 * wikiPlace. It is copied into the fragment arguments before the fragment is added, and into the
 * saved state, so onCreateDialog can rebuild it after recreation. onCreateDialog checks that each
 * required view exists, then builds the binding and the dialog. updateData rebinds the views while
 * a binding exists, and onDestroyView drops it.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList

import com.ralbemex.ralbemex.R

class WikiPlaceDialog : AppDialogFragment() {

    /**
     * Non-null only between onCreateDialog and onDestroyView; bindViews and loadPreviewImage use
     * it with !!, so they must run only in that window.
     */
    private var binding: DialogWikiplaceBinding? = null
    var wikiPlace: WikiPlace = WikiPlace()

    /**
     * Returns without loading when the list is null or empty, or the index is out of range, so a
     * stray index from the thumbnail strip does nothing.
     */
    private fun loadPreviewImage(index: Int) {
        val imagesUrls = wikiPlace.imagesUrls ?: return
        if (imagesUrls.isEmpty()) return
        if (index < 0 || index >= imagesUrls.size) {
            return
        }
        // Asks for the large variant, e.g. "photo_75.jpg" becomes "photo_big.jpg"; URLs without
        // that suffix load unchanged, scaled to 200x200 with corners rounded by 10.
        val url = imagesUrls[index].replace("_75.jpg", "_big.jpg")
        (Glide.with(this)
            .asDrawable()
            .load(url)
            .override(200, 200)
            .apply(RouteOverlayState.create(RoundedCornersTransform(10)))
            .diskCacheStrategy(DiskCacheStrategy.DATA) as ImageRequestBuilder)
            .into(binding!!.imagePreview as ImageView)
    }

    /**
     * Safe to call before or after showing: the new place is always stored, written into arguments
     * only while the fragment is not yet added, and drawn at once only if views exist.
     */
    fun updateData(wikiPlace: WikiPlace) {
        CallbackRegistry.EMPTY_ENTRY.logDebug("updateData dialog != null: %s dialog?.isShowing: %s", dialog != null, dialog?.isShowing)
        this.wikiPlace = wikiPlace
        if (!isAdded) {
            arguments = Bundle().also {
                it.putInt("wiki_place_id", wikiPlace.placeId)
                it.putString("wiki_place_url", wikiPlace.url)
                it.putString("wiki_place_name", wikiPlace.name)
                it.putString("wiki_place_description", wikiPlace.description)
                it.putStringArray("wiki_place_images", wikiPlace.imagesUrls)
            }
        }
        // Without a binding there are no views yet; onCreateDialog calls bindViews itself later.
        if (binding != null) {
            bindViews()
        }
    }

    /**
     * Null and empty image lists both hide the preview and the strip. One image shows only the
     * preview. Two or more also fill the strip.
     */
    private fun bindViews() {
        binding!!.run {
            val tvPlaceTitle = placeTitle as TextView
            val tvPlaceDescription = placeDesc as TextView
            val rvMinImageRecyclerView = minImgRecyclerView as RecyclerView
            val ivImagePreview = imagePreview as ImageView
            tvPlaceTitle.text = wikiPlace.name
            tvPlaceDescription.text = wikiPlace.description
            tvPlaceDescription.movementMethod = ScrollingMovementMethod()
            val imagesUrls = wikiPlace.imagesUrls
            if (imagesUrls == null) {
                ivImagePreview.isVisible = false
                rvMinImageRecyclerView.isVisible = false
                return
            } else {
                if (imagesUrls.isEmpty()) {
                    ivImagePreview.isVisible = false
                    rvMinImageRecyclerView.isVisible = false
                    return
                }
                ivImagePreview.isVisible = true
                loadPreviewImage(0)
                if (imagesUrls.size > 1) {
                    rvMinImageRecyclerView.isVisible = true
                    val adapter: MarkerPhotoAdapter =
                        MarkerPhotoAdapter(ArrayList(wikiPlace.imagesUrls?.toList() ?: emptyList()), requireContext())
                    // A tap on thumbnail i shows image i in the large preview.
                    adapter.data = android.content.DialogInterface.OnClickListener { _, i -> loadPreviewImage(i) }
                    rvMinImageRecyclerView.setLayoutManager(
                        LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    )
                    rvMinImageRecyclerView.setHasFixedSize(true)
                    rvMinImageRecyclerView.adapter = adapter
                } else {
                    rvMinImageRecyclerView.isVisible = false
                }
            }
        }
    }

    /**
     * Uses the same keys as updateData; onCreateDialog prefers this bundle only when it holds the
     * name key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("wiki_place_id", wikiPlace.placeId)
        outState.putString("wiki_place_url", wikiPlace.url)
        outState.putString("wiki_place_name", wikiPlace.name)
        outState.putString("wiki_place_description", wikiPlace.description)
        outState.putStringArray("wiki_place_images", wikiPlace.imagesUrls)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, updateData only stores the place until a new dialog is created.
        binding = null
    }

    /**
     * Each required view is looked up in order, and missingId is set just before each lookup. If
     * placeDesc is absent, for example, the exception names R.id.placeDesc. The progress bar must
     * exist but is not kept in the binding.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view: View = layoutInflater.inflate(R.layout.dialog_wikiplace, null, false)
        var missingId = R.id.imagePreview
        val imagePreview = ViewBindings.findChildViewById<View>(view, R.id.imagePreview) as ImageView?
        if (imagePreview != null) {
            val root = view as LinearLayout
            missingId = R.id.minImgRecyclerView
            val minImgRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.minImgRecyclerView) as RecyclerView?
            if (minImgRecyclerView != null) {
                missingId = R.id.placeDesc
                val placeDesc = ViewBindings.findChildViewById<View>(view, R.id.placeDesc) as TextView?
                if (placeDesc != null) {
                    missingId = R.id.placeTitle
                    val placeTitle = ViewBindings.findChildViewById<View>(view, R.id.placeTitle) as TextView?
                    if (placeTitle != null) {
                        missingId = R.id.progressBar
                        if ((ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?) != null) {
                            binding = DialogWikiplaceBinding(root, imagePreview, minImgRecyclerView, placeDesc, placeTitle)
                            // An empty saved bundle falls back to arguments. Absent values become
                            // Int.MIN_VALUE for the id and empty strings for the text, while the
                            // image array may stay null.
                            val dialogData = savedInstanceState?.takeIf { it.containsKey("wiki_place_name") } ?: arguments
                            wikiPlace = WikiPlace(
                                dialogData?.getInt("wiki_place_id", Int.MIN_VALUE) ?: Int.MIN_VALUE,
                                dialogData?.getString("wiki_place_url") ?: "",
                                dialogData?.getString("wiki_place_name") ?: "",
                                dialogData?.getString("wiki_place_description") ?: "",
                                dialogData?.getStringArray("wiki_place_images")
                            )
                            bindViews()
                            val builder = MaterialAlertDialogBuilder(requireActivity())
                            (builder.params as AlertDialogParams).customView = binding!!.root as LinearLayout
                            builder.setNegativeButton(
                                R.string.err_ok_btn_unsupported_file,
                                DialogButtonClickListener(this@WikiPlaceDialog, 8)
                            )
                            return builder.create()
                        }
                    }
                }
            }
        }
        // The inflated layout lacks one of the views the dialog relies on
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The tag argument s is ignored; the fragment is always added under "wikiPlaceDialog". An
     * IllegalStateException from the transaction is logged instead of thrown, so the dialog simply
     * does not appear.
     */
    override fun show(shutdownHandler: androidx.fragment.app.FragmentManager, s: String?) {
        try {
            val transaction = DialogTransaction(shutdownHandler)
            transaction.add(0, this@WikiPlaceDialog, "wikiPlaceDialog", 1)
            transaction.commit(true, true)
        } catch (ex: IllegalStateException) {
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(ex)
        }
    }
}
