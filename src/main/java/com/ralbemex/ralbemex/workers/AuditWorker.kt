package com.ralbemex.ralbemex.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralbemex.ralbemex.MyApp
import unnamed.ErrorCategory
import unnamed.MapsModule
import unnamed.mapsConfig
import unnamed.tabDataSource
import unnamed.userRepository

/**
 * First step of the start-up work: sends the device audit report, built and sent the same way as
 * the support report of AppStartupTask. Remote Config switches it off with auditWorkerEnabled.
 */
class AuditWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val config = (applicationContext as MyApp).getRepository().currentState
        if (!config.auditWorkerEnabled) return Result.success()
        val app = applicationContext as MyApp
        MapsModule(
            app.tabDataSource(),
            app.userRepository(),
            app.mapsConfig.value
        ).execute(ErrorCategory.DEVICE_AUDIT)
        return Result.success()
    }
}
