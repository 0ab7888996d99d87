// Stand-in for transport-runtime's JobInfoSchedulerService, the job the app's transport work
// scheduler sets for a transport context. Uploads stay on the device: no backend is reached, so
// each job ends as an upload without a network does, asking to be run again later. jobsStarted (the
// number of jobs started) is the static that the app's job callback reads to load this class.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int jobsStarted;

    @Override
    public boolean onStartJob(JobParameters params) {
        jobsStarted++;
        jobFinished(params, true);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
