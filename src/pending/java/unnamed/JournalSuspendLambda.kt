package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralbemex.ralbemex.journal.JournalActivity
import kotlinx.coroutines.CoroutineScope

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
                activity.getImportViewModel().importResult
                    .collect { e ->
                        if (e is Resource.Failure) activity.showSnack("Import failed: ${e.exception.message}")
                        // Both failure shapes show a snack. Any other result is ignored.
                        if (e is Resource.Error) activity.showSnack("Import failed: ${e.error.userMessage}")
                    }
            }
            3 -> {
                activity.getImportViewModel().importMessages
                    .collect { confirmation ->
                        activity.showSnack(confirmation
                        )
                    }
            }
            else -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    activity.getJournalViewModel().uiState
                        .collect { state ->
                            if (state is UiState.Success) {
                                // An empty list only shows the empty view and submits nothing, so
                                // the adapter keeps whatever it held before.
                                if (state.data.isEmpty()) activity.emptyState.visibility = View.VISIBLE
                                else {
                                    activity.emptyState.visibility = View.GONE
                                    activity.journalAdapter.submitList(state.data)
                                }
                            }

                            // The progress bar is hidden for every state except Loading, including
                            // Error.
                            activity.binding.progressBar.isVisible = state is UiState.Loading
                        }
                }

            }
        }
    }
}
