package unnamed

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.mapcache.MapCacheFragment
import com.ralbemex.ralbemex.store.OnlineMapInfo
import kotlinx.coroutines.launch

/**
 * The create button of the zoom dialog: takes the chosen zoom span, refuses a span over the tile
 * budget (the dialog stays open), otherwise closes the dialog, opens the progress dialog and
 * caches the framed area's tiles in the fragment's view scope.
 */
class CreateTileClickListener(
    private val binding: CompassBinding,
    private val fragment: MapCacheFragment,
    private val mapInfo: OnlineMapInfo,
    private val dialog: AlertDialogImpl,
    root: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Kind 10 binding: strokePaint is the maximum zoom spinner, paintStyle the minimum one.
        val minZoom = (binding.paintStyle as Spinner).selectedItem.toString().toInt()
        val maxZoom = (binding.strokePaint as Spinner).selectedItem.toString().toInt()
        val area = fragment.getTileBudget()
        if (fragment.isOverLimit(TileRangeUtils.createTileRange(mapInfo, minZoom, maxZoom, area))) {
            return
        }
        dialog.dismiss()

        val progress = LayoutStateHolder.inflateProgressDialog(fragment.layoutInflater)
        (progress.fourthValue as TextView).text = fragment.getString(R.string.geopackage_create_tiles_label)
        (progress.secondValue as TextView).text = mapInfo.mapName
        val builder = AlertDialogBuilder(fragment.requireActivity())
        builder.setView(progress.firstValue as View)
        builder.setCancelable(false)
        // The cancel button gets its own click listener once the dialog shows (DialogShowListener4).
        builder.setNegativeButton(android.R.string.cancel, null)
        val progressDialog = builder.buildDialog()
        val interrupted = BooleanHolder2()
        progressDialog.setOnShowListener(DialogShowListener4(progressDialog, interrupted, fragment))
        progressDialog.show()

        fragment.setFinished(false)
        val area2 = TileRangeUtils.toGeoBounds(area)
        val job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            cacheMapTilesTask(fragment, mapInfo, minZoom, maxZoom, area2, progress, interrupted, progressDialog)
        }
        fragment.setCurrentTask(job)
    }
}
