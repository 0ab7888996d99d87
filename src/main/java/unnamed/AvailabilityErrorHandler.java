/*
 * Reports Google Play services availability errors either as a dialog inside an activity or as a
 * system notification. The dialog path (showErrorDialog, showErrorDialogForActivity) asks the base
 * class for a resolution intent, wraps it in an IntentLauncher, builds the AlertDialog in
 * createErrorDialog from ErrorStringResolver strings and hosts it through showDialogFragment. The
 * notification path in notifyErrorResult checks the static servicesVerified flag under lock,
 * builds and posts a notification on its own channel, then logs the result through
 * reportConnectionResult. The lock and the flag are static and shared by all instances, while the
 * StatsLogger is per instance and created on demand.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.zab;
import com.google.android.gms.common.util.DeviceProperties;
import com.ralbemex.ralbemex.R;

public final class AvailabilityErrorHandler extends AvailabilityBase {
    /**
     * Guards the first assignment of servicesVerified; notifyErrorResult also waits on it before
     * setting up the notification channel.
     */
    public static final Object lock = new Object();
    public static final AvailabilityErrorHandler INSTANCE = new AvailabilityErrorHandler();
    /**
     * Created by reportConnectionResult on its first call and reused afterwards.
     */
    public StatsLogger reporter;
    /**
     * Starts null and is set to false by the first notifyErrorResult call; while it is true,
     * notifyErrorResult posts and logs nothing. Volatile so the read outside the lock sees the
     * latest value.
     */
    public static volatile Boolean servicesVerified;

    /**
     * Uses the support fragment manager when the activity is a FragmentActivity and the framework
     * one otherwise; str becomes the fragment tag.
     */
    public static void showDialogFragment(Activity activity, AlertDialog dialog, String str, DialogInterface.OnCancelListener onCancelListener) {
        boolean isSupportActivity;
        try {
            isSupportActivity = activity instanceof FragmentActivity;
        } catch (NoClassDefFoundError e) {
            // the support classes may be missing at runtime
            isSupportActivity = false;
        }
        if (isSupportActivity) {
            CancelableDialogFragment.newInstance(dialog, onCancelListener).show(((FragmentActivity) activity).getSupportFragmentManager(), str);
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialogFragment.newInstance(dialog, onCancelListener).show(fragmentManager, str);
    }

    /**
     * Returns null for code 0, so each caller must check for null before showing anything. The
     * message always comes from ErrorStringResolver; the button and title are added only when the
     * resolver returns text for that code.
     */
    public static AlertDialog createErrorDialog(Activity activity, int i, IntentLauncher intentLauncher, DialogInterface.OnCancelListener onCancelListener, DefaultClickListener defaultClickListener) {
        if (i == 0) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        // If the theme's alertDialogTheme resolves to the entry named Theme.Dialog.Alert, the
        // builder gets theme 5 explicitly; otherwise the plain constructor is used.
        AlertDialog.Builder builder = "Theme.Dialog.Alert".equals(activity.getResources().getResourceEntryName(typedValue.resourceId)) ? new AlertDialog.Builder(activity, 5) : null;
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
        }
        builder.setMessage(ErrorStringResolver.getErrorMessage(activity, i));
        builder.setOnCancelListener(onCancelListener);
        String buttonText = ErrorStringResolver.getButtonText(activity, i);

        if (buttonText != null) {
            // Clicks go to the intent launcher when there is one, otherwise to
            // defaultClickListener.
            builder.setPositiveButton(buttonText, intentLauncher == null ? defaultClickListener : intentLauncher);
        }
        String title = ErrorStringResolver.getErrorTitle(activity, i);
        if (title != null) {
            builder.setTitle(title);
        }
        new IllegalArgumentException();
        return builder.create();
    }

    public final void showErrorDialog(Activity activity, ActivityHost activityHost, int i, DialogInterface.OnCancelListener onCancelListener) {
        // The resolution intent is requested with tag "d", and the launcher is built from
        // activityHost and that intent.
        Intent intent = super.getErrorResolutionIntent(activity, "d", i);
        AlertDialog createErrorDialog = createErrorDialog(activity, i, IntentLauncher.forFragment(activityHost, intent), onCancelListener, null);
        if (createErrorDialog == null) {
            return;
        }
        showDialogFragment(activity, createErrorDialog, "GooglePlayServicesErrorDialog", onCancelListener);
    }

    public final void notifyErrorResult(Context context, ConnectionResult connectionResult) {
        int i = connectionResult.errorCode;
        synchronized (lock) {
            // Makes the flag non-null before it is unboxed below, where a null would throw
            // NullPointerException.
            if (servicesVerified == null) {
                servicesVerified = false;
            }
        }
        if (!servicesVerified) {
            String.format("GMS core API Availability. ConnectionResult=%s, methodKey=%d, tag=%s",  connectionResult.errorCode, connectionResult.clientMethodKey, null);
            new IllegalArgumentException();
            // Code 18 gets no notification here: a ServicesErrorHandler is sent message 1 after
            // 120000 ms (two minutes) and the method returns without logging.
            if (i == 18) {
                new ServicesErrorHandler(this, context).sendEmptyMessageDelayed(1, 120000);
                return;
            }
            PendingIntent pendingIntent = connectionResult.resolution;
            // Without a resolution PendingIntent there is nothing for the notification to open, so
            // nothing is posted or logged.
            if (pendingIntent == null) {
                return;
            }
            String title = ErrorStringResolver.getNotificationTitle(context, i);
            String message = ErrorStringResolver.getNotificationMessage(context, i);
            Resources resources = context.getResources();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            Preconditions5.checkNotNull(notificationManager);
            NotificationBuilder builder = new NotificationBuilder(context);
            builder.enableLocalOnly();
            builder.enableAutoCancel();
            builder.setContentTitle(title);
            NotificationCompat.BigTextStyle valueHolder9 = new NotificationCompat.BigTextStyle();
            valueHolder9.bigText(message);
            builder.setStyle(valueHolder9);
            // On wearables the app icon is used when its id is nonzero, else the fixed fallback;
            // with no Play Store on the watch, the intent becomes an action labelled to open on
            // the phone instead of the tap target.
            if (DeviceProperties.isWearable(context)) {
                builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : 17301624);
                builder.setPriority(2);
                if (DeviceProperties.isWearableWithoutPlayStore(context)) {
                    builder.addAction(2131230867, pendingIntent, resources.getString(R.string.common_open_on_phone));
                } else {
                    builder.setContentIntent(pendingIntent);
                }
            } else {
                builder.setSmallIcon(17301624);
                builder.setTicker(resources.getString(R.string.common_google_play_services_notification_ticker));
                builder.setWhen(System.currentTimeMillis());
                builder.setContentIntent(pendingIntent);
                builder.setContentText(message);
            }
            // only waits for the lock; the channel set-up below runs outside it
            synchronized (lock) {
            }
            // Creates the channel when absent; when it exists under a name that differs from the
            // current string resource, renames it and re-registers it, since
            // createNotificationChannel on an existing id updates the name.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
            String string = context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
            if (notificationChannel == null) {

                notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", string, 4));
            } else if (!string.contentEquals(notificationChannel.getName())) {
                notificationChannel.setName(string);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            builder.applyChannel();
            Notification notification = builder.build();

            // Codes 1, 2, 3 and 21 share one notification id and clear
            // GmsFlags.errorNotificationShown; any other code uses the second id. Posting again
            // under the same id replaces the earlier notification, so at most one of each group is
            // visible.
            if (i == 1 || i == 2 || i == 3 || i == 21) {
                GmsFlags.errorNotificationShown.set(false);
                notificationManager.notify(10436, notification);

            } else {
                notificationManager.notify(39789, notification);
            }
            // Logged with false as the final flag.
            reportConnectionResult(context, connectionResult, false);
        } else {
            new StringBuilder(String.valueOf(i).length() + 54);
        }

    }

    /**
     * A null clientMethodKey is reported as -1. The reporter is created on the first call, without the
     * lock.
     */
    public final void reportConnectionResult(Context context, ConnectionResult connectionResult, boolean z) {
        Integer num = connectionResult.clientMethodKey;
        num = num == null ? -1 : num.intValue();
        String packageName = context.getPackageName();
        long currentTimeMillis = System.currentTimeMillis();
        int i = connectionResult.errorCode;
        // One record per call: method key, package, current time, error code and the caller's
        // flag.
        zab zabVar = new zab(num, packageName, currentTimeMillis, i, z);
        StatsLogger gmsClient;
        if (this.reporter == null) {
            this.reporter = new StatsLogger(context);
        }
        gmsClient = this.reporter;
        gmsClient.log(zabVar);
    }

    public final boolean isResolvableError(int i) {
        int state = GmsFlags.state;
        // Only codes 1, 2, 3 and 9 count as resolvable.
        return i == 1 || i == 2 || i == 3 || i == 9;
    }

    @Override
    public final Intent getErrorResolutionIntent(Context context, String str, int i) {
        return super.getErrorResolutionIntent(context, str, i);
    }

    public final void showErrorDialogForActivity(GoogleApiActivity googleApiActivity, int i, GoogleApiActivity googleApiActivity2) {
        // Same flow as showErrorDialog, but the activity itself launches the resolution and the
        // second activity argument also serves as the cancel listener.
        Intent intent = super.getErrorResolutionIntent(googleApiActivity, "d", i);
        AlertDialog createErrorDialog = createErrorDialog(googleApiActivity, i, IntentLauncher.forActivity(googleApiActivity, intent), googleApiActivity2, null);
        if (createErrorDialog == null) {
            return;
        }
        showDialogFragment(googleApiActivity, createErrorDialog, "GooglePlayServicesErrorDialog", googleApiActivity2);
    }

    @Override
    public final int getAvailability(Context context) {
        // Checks the installed version against AvailabilityBase.REQUIRED_VERSION.
        return checkVersion(context, AvailabilityBase.REQUIRED_VERSION);
    }
}
