package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.journal.JournalActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each branch collects until it is cancelled, so the caller's scope controls how long it lasts.
 */
class JournalSuspendLambda(private val activity: JournalActivity, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                activity.getJournalViewModel().uiState
                    .collect { state ->
                        if (state is UiState.Error) activity.showSnack(state.message)
                    }
            }
            1 -> {
                // The error collector runs only while STARTED and restarts each time the activity
                // starts again.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED, JournalSuspendLambda(activity, 0))
            }
            2 -> {
                activity.getImportViewModel().loadingStateFlow
                    .collect { e ->
                        if (e is Resource.Failure) activity.showSnack("Import failed: ${e.exception.message}")
                        // Both failure shapes show a snack. Any other result is ignored.
                        if (e === ResultUtils.FAILURE) activity.showSnack("Import failed")
                        // An import that ended clears the busy flag that confirming it set, and the
                        // tabs reload so that what it stored is listed.
                        if (e != null && e !== DefaultSerializerHolder.INSTANCE && e !is Confirmation) {
                            activity.refreshTracks()
                            Tab.ENTRIES.forEach { activity.getJournalViewModel().launchTask(it) }
                        }
                    }
            }
            3 -> {
                activity.getImportViewModel().loadingStateFlow
                    .collect { confirmation ->
                        // Several items of one kind: the user imports them all (JournalClickListener
                        // 1) or drops them (0).
                        if (confirmation is Confirmation) {
                            val kind = activity.getString(intArrayOf(R.string.markers_tab_title, R.string.tracks_tab_title,
                                R.string.draws_tab_title)[confirmation.kind.ordinal])
                            AlertDialog.Builder(activity)
                                .setMessage(activity.getString(R.string.import_confirm_msg, kind, confirmation.count))
                                .setPositiveButton(R.string.action_import, JournalClickListener(activity, 1))
                                .setNegativeButton(android.R.string.cancel, JournalClickListener(activity, 0))
                                .setCancelable(false)
                                .show()
                        }
                    }
            }
            else -> {
                // The list, the empty view and the progress are drawn by the Compose content
                // (Function2Dispatch kind 4) from the ui state. While started, the activity shows
                // the import's messages (AppTaskCoroutine kind 7 runs kinds 2 and 3) and opens the
                // map for the view model's show-on-map events.
                coroutineScope.launch {
                    repeatOnLifecycle(activity, LifecycleState.STARTED, AppTaskCoroutine(activity, null, 7.toByte()))
                }
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A shared item's file goes to the app the user picks; a failed share shows its message.
                    launch {
                        for (event in activity.getJournalViewModel().objects.events) {
                            if (event is ShareData) {
                                val send = Intent(Intent.ACTION_SEND).setType(event.mimeType).putExtra(Intent.EXTRA_STREAM, event.uri)
                                    .putExtra(Intent.EXTRA_SUBJECT, event.subject).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                if (event.text != null) send.putExtra(Intent.EXTRA_TEXT, event.text)
                                activity.startActivity(Intent.createChooser(send, null))
                            }
                            if (event is MessageEvent) activity.showSnack(activity.getString(event.messageRes))
                        }
                    }
                    activity.getJournalViewModel().events
                        .collect { event ->
                            if (event is ShowOnMapEvent) activity.startMapsActivity(event.action, event.key, event.value)
                            if (event is MessageEvent) activity.showSnack(activity.getString(event.messageRes))
                            if (event is Intent) activity.startActivity(event)
                            if (event is Bundle) TrackTrimDialog().apply { arguments = event }
                                .show(activity.supportFragmentManager, "TrackPropertiesDialog")
                        }
                }

            }
        }
    }
}
