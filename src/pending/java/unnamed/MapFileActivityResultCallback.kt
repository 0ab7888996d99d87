package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The local maps list's pull-to-refresh and the result of its map file picker: a refresh rescans
 * the maps, and a picked document is imported.
 */
class MapFileActivityResultCallback(private val fragment: LocalMapsFragment) :
    VoidCallback, ActivityResultCallback<Any?> {

    override fun execute2() {
        fragment.lifecycleScope.launch { fragment.loadLocalMaps() }
    }

    // A cancelled picker, or one that returns no document, imports nothing.
    override fun onActivityResult(result: Any?) {
        val activityResult = result as? ActivityResult ?: return
        if (activityResult.resultCode != Activity.RESULT_OK) return
        val uri = activityResult.data?.data ?: return
        fragment.selectMapsFilesFromSDCard(uri)
    }
}
