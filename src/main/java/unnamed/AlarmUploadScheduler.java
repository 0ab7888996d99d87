/*
 * Cancels pending measurement upload work in both AlarmManager and JobScheduler. Each alarm cancel
 * rebuilds the upload broadcast PendingIntent so that it matches an alarm set with the same
 * intent, and both cancel() and schedule() end in cancelJob(), which uses a per-package job id
 * cached in jobId.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

public final class AlarmUploadScheduler extends BaseUploader {
	public final AlarmManager alarmManager;
	public ScheduledTask uploadTask;
	/**
	 * Null until getJobId() first computes it, then reused.
	 */
	public Integer jobId;

	public AlarmUploadScheduler(final AppMeasurementImpl measurement) {
		super(measurement);
		alarmManager = (AlarmManager) ((AppContext) appContext).context.getSystemService(
				Context.ALARM_SERVICE);
	}

	public final int getJobId() {
		if (jobId == null) {
			// The String hash of "measurement" plus the package name, so the id is the same on
			// every call and in every process of the same package.
			jobId = ("measurement" + ((AppContext) appContext).context.getPackageName()).hashCode();
		}
		return jobId;
	}

	@Override
	public void cancel() {
		// The alarm service can be null; the job is still cancelled below.
		if (alarmManager != null) {
			final var msPerf = ((AppContext) appContext).context;
			final Intent intent =
					new Intent()
							.setClassName(
									msPerf, "com.google.android.gms.measurement.AppMeasurementReceiver")
							.setAction("com.google.android.gms.measurement.UPLOAD");
			// AlarmManager.cancel removes alarms whose PendingIntent is equal, so the component,
			// action and request code 0 have to match the ones used when the alarm was set.
			alarmManager.cancel(
					PendingIntent.getBroadcast(msPerf, 0, intent, PendingIntentFlags.mutableFlag));
		}
		cancelJob();
	}

	public final void schedule() {
		prepare();
		var context = (AppContext) appContext;
		var logger = context.logger;
		AppContext.checkInitialized(logger);
		logger.verbose.logMessage("Unscheduling upload");
		if (alarmManager != null) {
			final var msPerf = context.context;
			final Intent intent =
					new Intent()
							.setClassName(
									msPerf, "com.google.android.gms.measurement.AppMeasurementReceiver")
							.setAction("com.google.android.gms.measurement.UPLOAD");
			alarmManager.cancel(
					PendingIntent.getBroadcast(msPerf, 0, intent, PendingIntentFlags.mutableFlag));
		}
		// Created on the first call and reused afterwards, then cancelled each time.
		if (uploadTask == null) {
			uploadTask = new ScheduledTask(this, appContext, (byte) 1);
		}
		uploadTask.cancel();
		cancelJob();
	}

	public final void cancelJob() {
		JobScheduler jobScheduler =
				(JobScheduler) ((AppContext) appContext).context.getSystemService(
						Context.JOB_SCHEDULER_SERVICE);
		if (jobScheduler != null) {
			jobScheduler.cancel(getJobId());
		}
	}
}
