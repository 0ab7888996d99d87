// Stand-in for com.google.firebase.auth.internal.GenericIdpActivity (firebase-auth, not served):
// the screen that opens an identity provider's web sign-in in the browser. The app's own code
// starts the browser; finishCanceled() is its failure path, which ends the screen without a result.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.os.Bundle;

public class GenericIdpActivity extends Activity {
    /** How many web sign-in flows this screen has started in the process. */
    public static int l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            synchronized (GenericIdpActivity.class) {
                l++;
            }
        }
    }

    public void finishCanceled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
