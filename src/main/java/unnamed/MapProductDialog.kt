/*
 * A bottom sheet shows one map passed in its arguments: its round icon, its name and a short text.
 * Tapping the card or the OK button goes through MapInfoClickListener, which can lead to
 * openProductPage. onCreateView checks every required view and builds binding, and onViewCreated
 * fills the views through it. onDestroyView clears binding, so the view must only be used between
 * those two calls.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.store.MapInfo
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity

class MapProductDialog : SheetDialogFragment() {

    /**
     * Binding is non-null only after onCreateView has found all the required views. The !! uses in
     * onViewCreated rely on that order.
     */
    var binding: DialogFreemapWaitingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.title as TextView).text = getString(R.string.download_freemap_text)
        (binding!!.mapName as TextView).text = ""

        // The map is null when there are no arguments or no parcel under "parcel_data". The rest
        // of the method then uses a placeholder icon and an empty name.
        val freeMap = arguments?.let { Bundles.getParcelableCompat(it, "parcel_data", MapInfo::class.java) as MapInfo? }

        CallbackRegistry.EMPTY_ENTRY.logDebug("getParcelable freeMap: %s", freeMap)

        // Without a map the placeholder file name is used. It is appended to both base image URLs
        // below.
        val mapIcon = freeMap?.mapIcon ?: "map_holder.png"
        // The image base URLs come from the repository's current state combined with the user's
        // country and region.
        val config = LocalMapConfig.orderedPair((requireContext().applicationContext as com.ralbemex.ralbemex.MyApp).getRepository().currentState, AppConstants.userCountry, AppConstants.userRegion)

        val mapIconView = binding!!.mapIcon as ImageView
        // The same file name is appended to the primary base and to the secondary base, and both
        // URLs are passed. The image is loaded at 96 by 96 with a circle crop.
        RealmTransport.loadImageWithNetworkCheck(requireContext(), mapIconView, Strings.concat(config.primaryImageUrl, mapIcon), Strings.concat(config.secondaryImageUrl, mapIcon), RouteOverlayState.create(CircleCrop()), 96, 96)

        (binding!!.mapName as TextView).text = freeMap?.fulMapName ?: ""

        // Both close the sheet, then open the product page; without a map a tap only closes it.
        (binding!!.mapContainer as MaterialCardView).setOnClickListener(MapInfoClickListener(this, freeMap, 0))

        (binding!!.okButton as MaterialButton).setOnClickListener(MapInfoClickListener(this, freeMap, 1))
        (binding!!.mapContainer as MaterialCardView).alpha = 0f
        (binding!!.mapContainer as MaterialCardView).translationY = 24f
        (binding!!.mapContainer as MaterialCardView).animate().alpha(1f).translationY(0f).setDuration(170L).start()
    }

    /**
     * The pending map id is set before the activity is started, so it is already in place when the
     * page opens.
     */
    fun openProductPage(info: MapInfo) {
        // The product page offers this map's download as the first free map.
        AppConstants.DEFAULT.pendingMapId = info.mapId
        Intent(requireActivity(), ProductPageActivity::class.java).apply {
            putExtra("showMapPage", "id")
            // The map travels under "parcel_data", the same key this dialog reads its own map
            // from.
            putExtra("parcel_data", info)
        }.also { requireActivity().startActivity(it) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // isNavigationBarContrastEnforced exists only from API 29, so older devices must skip
            // this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = false
            }
            // The window exists only once the dialog has been created. If there is no dialog, the
            // safe call skips the whole block.
            WindowStyles.applyWindowStyle(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old binding is dropped so the fragment holds no destroyed views. A recreated view
        // gets a new binding from onCreateView.
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to container, because the fragment returns
        // the root itself.
        val view = inflater.inflate(R.layout.dialog_freemap_waiting, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.dialogMessage
        val dialogMessage = ViewBindings.findChildViewById<View>(view, R.id.dialogMessage) as TextView?
        if (dialogMessage != null) {
            // Each check sets missingId before it looks the view up, so on failure missingId names
            // the first view not found. For example, if dialogTitle is absent, the report names
            // dialogTitle. dialogTitle, dragHandle, freeBadge and titleRow are only checked; they
            // are not kept in the binding.
            missingId = R.id.dialogTitle
            if ((ViewBindings.findChildViewById<View>(view, R.id.dialogTitle) as TextView?) != null) {
                missingId = R.id.dragHandle
                if (ViewBindings.findChildViewById<View>(view, R.id.dragHandle) != null) {
                    missingId = R.id.freeBadge
                    if ((ViewBindings.findChildViewById<View>(view, R.id.freeBadge) as Chip?) != null) {
                        missingId = R.id.mapContainer
                        val mapContainer = ViewBindings.findChildViewById<View>(view, R.id.mapContainer) as MaterialCardView?
                        if (mapContainer != null) {
                            missingId = R.id.mapIcon
                            val mapIconView = ViewBindings.findChildViewById<View>(view, R.id.mapIcon) as ImageView?
                            if (mapIconView != null) {
                                missingId = R.id.mapName
                                val mapName = ViewBindings.findChildViewById<View>(view, R.id.mapName) as TextView?
                                if (mapName != null) {
                                    missingId = R.id.okButton
                                    val okButton = ViewBindings.findChildViewById<View>(view, R.id.okButton) as MaterialButton?
                                    if (okButton != null) {
                                        missingId = R.id.titleRow
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.titleRow) as LinearLayout?) != null) {
                                            // The inflated root must be a ConstraintLayout; any
                                            // other root makes this cast throw.
                                            val layout = view as ConstraintLayout
                                            binding = DialogFreemapWaitingBinding(layout, dialogMessage, mapContainer, mapIconView, mapName, okButton)
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the full resource name of the first missing id.
        Errors.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
