package com.ralbemex.ralbemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host, Robolectric, as a device does, and prints what the screen shows: the
 * launcher of a first run and of the run after it, and each activity that it goes on to. Not a test
 * (its name keeps it out of `mvn test`); the README's Start section runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // AppStart puts MyApp in its place
public class Start {
    @Test
    public void start() throws Exception {
        MyApp app = AppStart.start();
        // A device's package manager has the platform permission groups; the host's has none.
        PermissionGroupInfo location = new PermissionGroupInfo();
        location.name = "android.permission-group.LOCATION";
        location.labelRes = android.R.string.ok;
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(location);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo found = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, found.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("== First run");
        show(launcher);
        System.out.println("== Second run");
        show(launcher);
    }

    /** Starts the activity of the intent, prints its screen, then that of each activity it starts. */
    private static void show(Intent intent) throws Exception {
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("-- " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            if (!activity.isFinishing()) {
                print(activity.getWindow().getDecorView(), "  ");
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("   toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("   starts " + intent);
                intent = null;
            }
        }
    }

    /** The visible views that have an id or a text, indented as they nest. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() != View.NO_ID && view.getResources() != null ? idName(view) : null;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        boolean shown = id != null || (text != null && text.length() > 0);
        if (shown) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text != null && text.length() > 0 ? " \"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), shown ? indent + "  " : indent);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            return null;
        }
    }
}
