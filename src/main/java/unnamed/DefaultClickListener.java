package unnamed;

import android.app.PendingIntent;
import android.content.DialogInterface;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;

/**
 * The resolve button of a Google Play services error dialog shown for a result launcher: it
 * launches the error's resolution through the launcher and closes the dialog.
 */
public final class DefaultClickListener implements DialogInterface.OnClickListener {
    public final AvailabilityErrorHandler availability;
    public final FragmentActivity activity;
    public final int errorCode;
    public final ActivityLauncher launcher;

    public DefaultClickListener(AvailabilityErrorHandler availability, FragmentActivity activity, int errorCode, ActivityLauncher launcher) {
        this.availability = availability;
        this.activity = activity;
        this.errorCode = errorCode;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // An error without a resolution launches nothing.
            PendingIntent resolution = this.availability.getErrorResolutionPendingIntent(this.activity, "d", this.errorCode);
            if (resolution != null) {
                this.launcher.launch(new IntentSenderRequest.Builder(resolution.getIntentSender()).build());
            }
        } finally {
            dialog.dismiss();
        }
    }
}
