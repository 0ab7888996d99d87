/*
 * Runs settings-screen actions, chosen by the byte itemId given at construction. bind dispatches
 * on that id to one of several actions: asking the host to confirm a deletion, showing an about
 * dialog with the version name, opening other screens or a web page, requesting a
 * battery-optimization exemption, or, by default, sending a feedback email. onPreferenceClick
 * reads a delete target from a bundle and starts a CacheActionCoroutine on the host fragment's
 * lifecycle scope. Both methods call requireContext on the host, so they must run while the
 * fragment is attached.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;

import com.ralbemex.ralbemex.CacheActionCoroutine;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.SettingsActivity;
import com.ralbemex.ralbemex.account.UserAccountActivity;
import com.ralbemex.ralbemex.location.LocationTroubleshooterActivity;

import java.util.Arrays;
import java.util.Objects;

import okhttp3.OkHttpClient;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SettingsItemClickListener implements PreferenceClickHandler, PreferenceBinder {
    /**
     * Selects the branch in bind; ids 1 to 6 and 8 to 10 have their own cases, and 7 or any other
     * value falls to the feedback email.
     */
    public final byte itemId;
    public final SettingsActivity.SettingsFragment host;

    public SettingsItemClickListener(SettingsActivity.SettingsFragment fragment, byte b) {
        this.itemId = b;
        host = fragment;
    }

    @Override
    public void bind(Preference preference) {
        switch (itemId) {
            case 1:
                // Cases 1 to 4 only ask the host to confirm deletion of the matching data; nothing
                // is deleted in this method.
                host.showDeleteConfirmationDialog(DeleteTarget.IMAGE_CACHE);
                return;
            case 2:
                host.showDeleteConfirmationDialog(DeleteTarget.MARKERS);
                return;
            case 3:
                host.showDeleteConfirmationDialog(DeleteTarget.TRACKS);
                return;
            case 4:
                host.showDeleteConfirmationDialog(DeleteTarget.DRAWINGS);
                return;
            case 5: {
                Context context = host.requireContext();
                // The holder's secondary part supplies the popup layout, the version TextView and
                // the button used below.
                final ViewStateHolder2 viewStateHolder2Host = new ViewStateHolder2(context, (byte) 1);
                AlertDialogBuilder builder = new AlertDialogBuilder(context);

                KmlExporter viewHolder = (KmlExporter) viewStateHolder2Host.secondary;
                RelativeLayout popupView = (RelativeLayout) viewHolder.first;
                ((AlertDialogParams) builder.params).view = popupView;

                // The view is set on the params before building, so the dialog uses the custom
                // layout.
                Dialog builderDialog = builder.buildDialog();

                Window window = builderDialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the layout's own drawing
                    // visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Storing the dialog in the holder lets the HolderClickListener, which receives
                // the same holder, reach it.
                viewStateHolder2Host.primary = builderDialog;

                try {
                    // Lets the checked exception be caught below.
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    OkHttpClient httpClient = MyApp.httpClient;
                    // If the version name cannot be found, the error is logged and the dialog
                    // still opens without the version text.
                    String versionName = AppInfo.getVersionName();
                    ((TextView) viewHolder.second).setText(versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    CallbackRegistry.EMPTY_ENTRY.log(e);
                }
                ((Button) viewHolder.third).setOnClickListener(new HolderClickListener(viewStateHolder2Host, (byte) 0));

                // The dialog is read back from the holder and shown only if it is non-null.
                Dialog alertDialog = (AlertDialogImpl) viewStateHolder2Host.primary;
                if (alertDialog != null) {
                    alertDialog.show();
                }
                return;
            }
            case 6:
                Intent intent = new Intent(host.requireActivity(), UserAccountActivity.class);
                host.startActivity(intent);
                return;
            case 8: {
                Context context = host.requireContext();
                String packageName = context.getPackageName();

                // "power" is the power manager service key.
                Object systemService = context.getSystemService("power");
                PowerManager powerManager = (PowerManager) systemService;
                boolean isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);

                // When the app is already exempt, only a toast is shown, with the app name filled
                // into the message's format placeholder, and no settings screen opens.
                if (isIgnoring) {
                    Context applicationContext = context.getApplicationContext();
                    Resources resources = context.getResources();
                    String noNeedMsg = resources.getString(R.string.no_need_add_to_protected_apps_msg);

                    String appName = context.getString(R.string.app_name);

                    String format = String.format(noNeedMsg, Arrays.copyOf(new Object[]{appName}, 1));
                    Toast.makeText(applicationContext, format, Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    String hostContext = host.requireContext().getPackageName();
                    Intent directIntent = new Intent();
                    // The direct request names this app through a "package:" URI, so the system
                    // asks about this app alone.
                    directIntent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    Uri request_ignore_battery_optimizations = Uri.parse("package:" + hostContext);
                    directIntent.setData(request_ignore_battery_optimizations);
                    host.startActivity(directIntent);
                } catch (ActivityNotFoundException e) {
                    CallbackRegistry.EMPTY_ENTRY.log(e);
                    try {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                        host.startActivity(intent2);
                    } catch (Exception e2) {
                        CallbackRegistry.EMPTY_ENTRY.log(e2);
                        Toast.makeText(host.requireContext(), R.string.err_general, Toast.LENGTH_SHORT).show();
                    }
                } catch (SecurityException e) {
                    // Security and other failures get no fallback screen, only a log entry and the
                    // generic error toast.
                    CallbackRegistry.EMPTY_ENTRY.log(e);
                    Toast.makeText(host.requireContext(), R.string.err_general, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    CallbackRegistry.EMPTY_ENTRY.log(e);
                    Toast.makeText(host.requireContext(), R.string.err_general, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 9:
                Intent intent2 = new Intent(host.requireContext(), LocationTroubleshooterActivity.class);
                host.startActivity(intent2);
                return;
            case 10: {
                // Opens the web page in whatever app handles VIEW; both a missing handler and any
                // other failure are logged and shown as the generic error toast.
                Intent browserIntent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://www.oldcharts.example/")));
                try {
                    host.startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(host.requireContext(), host.getString(R.string.err_general), Toast.LENGTH_SHORT).show();
                    CallbackRegistry.EMPTY_ENTRY.log(e, "No activity found to handle intent");
                } catch (Exception e) {
                    Toast.makeText(host.requireContext(), host.getString(R.string.err_general), Toast.LENGTH_SHORT).show();
                    CallbackRegistry.EMPTY_ENTRY.log(e, "Произошла системная ошибка при открытии ссылки.");
                }
                return;
            }
            default:
                // Reached for id 7 and for every id without its own case.
                new MultiRoleHolder2((byte) 13).sendFeedbackEmail(host.requireContext());
                return;
        }
    }

    @Override
    public void onPreferenceClick(String key, Bundle extra) {
        // extra must be non-null because getString is called on it directly; key is not used.
        String targetString = extra.getString("target");
        DeleteTarget target = DeleteTarget.fromKey(targetString);
        // A missing or unrecognised target ends the click silently.
        if (target == null) return;

        Context hostContext = host.requireContext();
        Context appContext = hostContext.getApplicationContext();

        // The cast requires the application object to be a MyApp.
        MyApp app = (MyApp) appContext;

        LifecycleCoroutineScope fragment = Preconditions5.getLifecycleScope(host);

        DispatcherHolder3 dispatcherDefault = DispatcherHolder3.INSTANCE;
        // Runs on the default background dispatcher inside the fragment's lifecycle scope, so the
        // coroutine is cancelled when that lifecycle is destroyed.
        CoroutineBuilders.launch(fragment, Dispatchers.getDefault(), null, new CacheActionCoroutine(target, app, host), 2);
    }
}
