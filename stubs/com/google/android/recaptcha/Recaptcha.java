// Stand-in for com.google.android.recaptcha.Recaptcha (recaptcha, not served). The reCAPTCHA
// service is not rebuilt: the client it gives never produces a token, so every check it is asked
// for fails and the caller's failure path runs.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> fetchTaskClient(Application application, String siteKey) {
        TaskCompletionSource<RecaptchaTasksClient> source = new TaskCompletionSource<>();
        if (application == null || siteKey == null || siteKey.isEmpty()) {
            source.setException(new IllegalArgumentException("An application and a site key are needed."));
        } else {
            source.setResult(new NoServiceClient(siteKey));
        }
        return source.getTask();
    }

    private static final class NoServiceClient implements RecaptchaTasksClient {
        private final String siteKey;

        NoServiceClient(String siteKey) {
            this.siteKey = siteKey;
        }

        @Override
        public Task<String> executeTask(RecaptchaAction action) {
            TaskCompletionSource<String> source = new TaskCompletionSource<>();
            source.setException(new Exception("reCAPTCHA service unavailable for site key " + siteKey + " (action " + action.getAction() + ")"));
            return source.getTask();
        }
    }
}
