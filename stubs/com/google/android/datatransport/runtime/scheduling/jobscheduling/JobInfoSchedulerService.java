// Stand-in for transport-runtime's JobInfoSchedulerService: a scheduled upload job rebuilds the
// transport context from the job's extras, asks the runtime's uploader to send the pending events
// and finishes the job when that is done. switch_ is the static that the app's job callback reads
// to load this class.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public class JobInfoSchedulerService extends JobService {
    public static int switch_;

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle bundle = params.getExtras();
        String backendName = bundle.getString("backendName");
        String extras = bundle.getString("extras");
        int priority = bundle.getInt("priority");
        int attemptNumber = bundle.getInt("attemptNumber");
        TransportRuntime.initialize(getApplicationContext());
        TransportContext.Builder builder = TransportContext.builder()
                .setBackendName(backendName)
                .setPriority(PriorityMapping.valueOf(priority));
        if (extras != null) {
            builder.setExtras(Base64.decode(extras, Base64.DEFAULT));
        }
        TransportRuntime.getInstance().getUploader().upload(builder.build(), attemptNumber, () -> {
            switch_++;
            jobFinished(params, false);
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
