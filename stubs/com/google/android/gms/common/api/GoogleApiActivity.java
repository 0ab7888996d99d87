// Stand-in for play-services-base's GoogleApiActivity: starts a resolution PendingIntent and hands
// its result back; zaa builds the Intent that opens it.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public class GoogleApiActivity extends Activity implements DialogInterface.OnCancelListener {
    private static final String EXTRA_PENDING_INTENT = "pending_intent";
    private static final String EXTRA_ERROR_CODE = "error_code";
    private static final String EXTRA_NOTIFY_MANAGER = "notify_manager";
    private static final String STATE_RESOLUTION = "resolution";

    protected int zaa;

    public static Intent zaa(Context context, PendingIntent resolution, int errorCode, boolean notifyManager) {
        Intent intent = new Intent(context, GoogleApiActivity.class);
        intent.putExtra(EXTRA_PENDING_INTENT, resolution);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        intent.putExtra(EXTRA_NOTIFY_MANAGER, notifyManager);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            zaa = savedInstanceState.getInt(STATE_RESOLUTION);
        }
        if (zaa == 1) {
            return;
        }
        PendingIntent resolution = getIntent().getParcelableExtra(EXTRA_PENDING_INTENT);
        if (resolution == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
            zaa = 1;
        } catch (IntentSender.SendIntentException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        zaa = 0;
        setResult(resultCode, data);
        finish();
    }

    /** A cancelled error dialog ends the resolution as cancelled. */
    @Override
    public void onCancel(DialogInterface dialog) {
        zaa = 0;
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_RESOLUTION, zaa);
        super.onSaveInstanceState(outState);
    }
}
