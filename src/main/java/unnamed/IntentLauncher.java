/*
 * Dialog click listener that starts a stored intent for result with request code 2, from a
 * GoogleApiActivity (type 0) or an ActivityHost (any other type). A null intent starts nothing,
 * and the dialog is dismissed after every click.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class IntentLauncher implements DialogInterface.OnClickListener {
    public final Intent intent;
    public final Object target;
    public final byte type;

    public IntentLauncher(Intent intent, Object target, byte type) {
        this.type = type;
        this.intent = intent;
        this.target = target;
    }

    public static IntentLauncher forActivity(GoogleApiActivity activity, Intent intent) {
        return new IntentLauncher(intent, activity, (byte) 0);
    }

    public static IntentLauncher forFragment(ActivityHost fragment, Intent intent) {
        return new IntentLauncher(intent, fragment, (byte) 1);
    }

    public final void launch() {
        switch (this.type) {
            case 0:
                if (this.intent != null) {
                    ((GoogleApiActivity) this.target).startActivityForResult(this.intent, 2);
                }
                return;
            default:
                if (this.intent != null) {
                    ((ActivityHost) this.target).startActivityForResult(this.intent, 2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // ActivityNotFoundException is caught so a missing handler does not crash the click, and
        // finally closes the dialog whatever happens.
        try {
            launch();
        } catch (ActivityNotFoundException e) {
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialogInterface.dismiss();
        }
    }
}
