// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (play-services-auth):
// the screen that runs the Google sign-in and hands its outcome back. The app reads the outcome
// through the obfuscated fields m (result code) and n (result data), which the served class hides.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class SignInHubActivity extends FragmentActivity {
    public int m = Activity.RESULT_CANCELED;
    public Intent n;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.m = resultCode;
        this.n = data;
    }
}
