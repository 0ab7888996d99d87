package com.ralbemex.ralbemex.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralbemex.ralbemex.MyApp
import unnamed.AppLogSender
import unnamed.ViewStateHolder2

/**
 * Last step of the start-up work: sends the app log (location, device and map statistics, built
 * by ViewStateHolder2.buildLogsData) through AppLogSender, which sends at most once every 12 hours
 * and only with a known location. Remote Config switches it off with appLogsWorkerEnabled.
 */
class AppLogsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as MyApp
        // The app's remote config holder (ServiceFactory case 13) gives the current snapshot.
        val config = app.getRepository().currentState
        if (!config.appLogsWorkerEnabled) return Result.success()
        // The value holder carries the subscription state, the location holder the last location.
        AppLogSender().sendAppLog(ViewStateHolder2(app.getMutableValueHolder(), app.locationHolder))
        return Result.success()
    }
}
