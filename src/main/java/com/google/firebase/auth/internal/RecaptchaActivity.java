// Stand-in for com.google.firebase.auth.internal.RecaptchaActivity (firebase-auth, not served): the
// screen that opens the reCAPTCHA check in the browser. The app's own code starts the browser;
// finishCanceled() is its failure path, which ends the screen without a result. l is the shared
// configuration holder the app reads through it.
package com.google.firebase.auth.internal;

import android.app.Activity;

import unnamed.ConfigHolder;

public class RecaptchaActivity extends Activity {
    public static final ConfigHolder l = ConfigHolder.INSTANCE;

    public void finishCanceled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
