// Stand-in for com.google.android.recaptcha.RecaptchaTasksClient (recaptcha, not served): the
// reCAPTCHA client of one site key.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
