package com.ralbemex.ralbemex.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.CallbackRegistry
import unnamed.DispatcherProvider

/**
 * Start-up work between the thumbnails and the app logs: writes a summary of the database (how
 * many markers, tracks and drawings it holds) to the app log.
 */
class LogToDbWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val markers = DispatcherProvider.getMarkers().count()
            val tracks = DispatcherProvider.getTracks().count()
            val draws = DispatcherProvider.getDraws().count()
            CallbackRegistry.EMPTY_ENTRY.logInfo("DB: %s markers, %s tracks, %s draws", markers, tracks, draws)
            Result.success()
        } catch (e: Exception) {
            // A database that cannot be read is logged; the chain goes on to the app logs.
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "LogToDbWorker failed")
            Result.success()
        }
    }
}
