/*
 * Callbacks a job service relies on: handling an intent, deciding on retry for an int, and
 * starting a job from its parameters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void handleIntent(Intent intent);

    boolean shouldRetry(int i);

    void startJob(JobParameters jobParameters);
}
