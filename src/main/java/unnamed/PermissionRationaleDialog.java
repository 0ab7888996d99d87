/*
 * Explains which permissions are about to be requested. The constructor only stores the texts and
 * the permission list. onCreate inflates the layout, checks every required view, fills the message
 * and button texts, adds rows to the permissions container and finally sizes the window. Rows are
 * one per permission group, plus separate rows for background permissions. A missing view is
 * reported by its resource name and onCreate stops there. Any throwable, checked ones included,
 * leaves onCreate through rethrow.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralbemex.ralbemex.R;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class PermissionRationaleDialog extends Dialog {
    /**
     * Null until onCreate has found all six required views; it is set before setContentView and
     * read by every later step.
     */
    public CompassBinding binding;
    /**
     * Permission name strings, visited in order; each one yields at most one row.
     */
    public final List permissions;
    public final String message;
    public final String positiveText;
    /**
     * A null negativeText hides the whole negative area instead of showing an empty button.
     */
    public final String negativeText;
    /**
     * The value -1 means no colour override; any other value tints both button texts and every row
     * icon. The constructor sets both colours to -1.
     */
    public final int dayColor;
    public final int nightColor;

    public PermissionRationaleDialog(
            final FragmentActivity activity,
            final List permissions,
            final String message,
            final String positiveText,
            final String negativeText
    ) {
        // Applies the dialog theme resource before any view exists.
        super(activity, R.style.PermissionXDefaultDialog);
        this.permissions = permissions;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.dayColor = -1;
        this.nightColor = -1;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The root is inflated without a parent and must be a LinearLayout, because it is cast
            // to one before being set as content.
            final View root = this.getLayoutInflater().inflate(R.layout.permissionx_default_dialog_layout, null, false);
            // id always holds the ID of the view about to be looked up, so a failed lookup falls
            // through to the report at the end with the right name. For example, if negativeLayout
            // is absent, id is R.id.negativeLayout when the nested checks unwind.
            int id = R.id.messageText;
            final AppCompatTextView messageText = (AppCompatTextView) ViewFinder.findViewInChildren(root, R.id.messageText);
            if (messageText != null) {
                id = R.id.negativeBtn;
                final Button negativeButton = (Button) ViewFinder.findViewInChildren(root, R.id.negativeBtn);
                if (negativeButton != null) {
                    id = R.id.negativeLayout;
                    final LinearLayout negativeLayout = (LinearLayout) ViewFinder.findViewInChildren(root, R.id.negativeLayout);
                    if (negativeLayout != null) {
                        id = R.id.permissionsLayout;
                        final LinearLayout permissionsLayout = (LinearLayout) ViewFinder.findViewInChildren(root, R.id.permissionsLayout);
                        if (permissionsLayout != null) {
                            id = R.id.positiveBtn;
                            final Button positiveButton = (Button) ViewFinder.findViewInChildren(root, R.id.positiveBtn);
                            if (positiveButton != null) {
                                id = R.id.positiveLayout;
                                // The positive layout is only required to exist; it is not kept in
                                // the binding.
                                if ((LinearLayout) ViewFinder.findViewInChildren(root, R.id.positiveLayout) != null) {
                                    final LinearLayout rootLayout = (LinearLayout) root;
                                    this.binding = new CompassBinding(rootLayout, messageText, negativeButton,
                                            negativeLayout, permissionsLayout, positiveButton, (byte) 11);
                                    // setContentView runs only after every lookup has succeeded,
                                    // so a partial layout is never shown.
                                    this.setContentView(rootLayout);
                                    ((AppCompatTextView) this.binding.host).setText(this.message);
                                    ((Button) this.binding.paintStyle).setText(this.positiveText);
                                    final String negativeText = this.negativeText;
                                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a
                                    // missing negative text also removes its layout's space.
                                    if (negativeText != null) {
                                        ((LinearLayout) this.binding.fillPaint).setVisibility(0);
                                        ((Button) this.binding.canvas).setText(negativeText);
                                    } else {
                                        ((LinearLayout) this.binding.fillPaint).setVisibility(8);
                                    }
                                    // Masking uiMode with 0x30 keeps the night-mode bits, and 0x20
                                    // means night. Night mode reads only nightColor and every
                                    // other mode reads only dayColor; -1 leaves the theme's text
                                    // colour.
                                    final int nightMode = getContext().getResources().getConfiguration().uiMode & 0x30;
                                    final int nightColor = this.nightColor;
                                    final int dayColor = this.dayColor;
                                    if (nightMode == 0x20) {
                                        if (nightColor != -1) {
                                            ((Button) this.binding.paintStyle).setTextColor(nightColor);
                                            ((Button) this.binding.canvas).setTextColor(nightColor);
                                        }
                                    } else if (dayColor != -1) {
                                        ((Button) this.binding.paintStyle).setTextColor(dayColor);
                                        ((Button) this.binding.canvas).setTextColor(dayColor);
                                    }
                                    // Holds each group already shown, or a permission name when
                                    // its group was null, so permissions of one group share a row.
                                    final HashSet set = new HashSet();
                                    final int sdkInt = Build.VERSION.SDK_INT;
                                    for (final String permission : (List<String>) this.permissions) {
                                        String group;
                                        // Below level 29 the group is asked of PackageManager; an
                                        // unknown permission prints its stack trace and leaves
                                        // group null.
                                        if (sdkInt < 29) {
                                            try {
                                                group = this.getContext().getPackageManager().getPermissionInfo(permission, 0).group;
                                            } catch (PackageManager.NameNotFoundException e) {
                                                e.printStackTrace();
                                                group = null;
                                            }
                                        } else if (sdkInt == 29) {
                                            group = (String) PermissionGroups.api29Groups.get(permission);
                                        } else if (sdkInt == 30) {
                                            group = (String) PermissionGroups.api30Groups.get(permission);
                                        } else if (sdkInt == 31) {
                                            group = (String) PermissionGroups.api31Groups.get(permission);
                                        } else if (sdkInt == 33) {
                                            group = (String) PermissionGroups.api33Groups.get(permission);
                                        } else {
                                            group = (String) PermissionGroups.api33Groups.get(permission);
                                        }
                                        // Two permissions in group G: the first adds G to set, and
                                        // the second finds G and is skipped. A background
                                        // permission is tested by its own name, and set holds that
                                        // name only when its group was null, so it gets its own
                                        // row even after G's row. A non-background permission with
                                        // a null group gets no row.
                                        if (PermissionGroups.backgroundPermissions.contains(permission) && !set.contains(permission)
                                                || group != null && !set.contains(group)) {
                                            final LayoutInflater layoutInflater = this.getLayoutInflater();
                                            // The permissions container is passed only for layout
                                            // parameters; the row is attached once its text and
                                            // icon are filled in.
                                            final View item = layoutInflater.inflate(R.layout.permissionx_permission_item,
                                                    (LinearLayout) this.binding.strokePaint, false);
                                            // itemId names whichever item view failed: it starts
                                            // at the icon and moves to the text once the icon is
                                            // found.
                                            int itemId = R.id.permissionIcon;
                                            final ImageView imageView = (ImageView) ViewFinder.findViewInChildren(item, R.id.permissionIcon);
                                            if (imageView != null) {
                                                final TextView textView = (TextView) ViewFinder.findViewInChildren(item, R.id.permissionText);
                                                if (textView != null) {
                                                    final LinearLayout linearLayout = (LinearLayout) item;
                                                    // Special permissions take fixed texts. Some take
                                                    // their icon from the group's PermissionGroupInfo,
                                                    // others from bundled drawables.
                                                    if (ComposeParcelUtils.nullSafeEquals(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                                        textView.setText(this.getContext().getString(R.string.permissionx_access_background_location));
                                                        final PackageManager packageManager = this.getContext().getPackageManager();
                                                        // This branch needs a group; a null group throws
                                                        // NullPointerException here, which leaves onCreate
                                                        // through the catch below.
                                                        Objects.requireNonNull(group);
                                                        imageView.setImageResource(packageManager.getPermissionGroupInfo(group, 0).icon);
                                                    } else if (ComposeParcelUtils.nullSafeEquals(permission, "android.permission.SYSTEM_ALERT_WINDOW")) {
                                                        textView.setText(this.getContext().getString(R.string.permissionx_system_alert_window));
                                                        imageView.setImageResource(R.drawable.permissionx_ic_alert);
                                                    } else if (ComposeParcelUtils.nullSafeEquals(permission, "android.permission.WRITE_SETTINGS")) {
                                                        textView.setText(this.getContext().getString(R.string.permissionx_write_settings));
                                                        imageView.setImageResource(R.drawable.permissionx_ic_setting);
                                                    } else if (ComposeParcelUtils.nullSafeEquals(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                                        textView.setText(this.getContext().getString(R.string.permissionx_manage_external_storage));
                                                        final PackageManager packageManager = this.getContext().getPackageManager();
                                                        Objects.requireNonNull(group);
                                                        imageView.setImageResource(packageManager.getPermissionGroupInfo(group, 0).icon);
                                                    } else if (ComposeParcelUtils.nullSafeEquals(permission, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                                                        textView.setText(this.getContext().getString(R.string.permissionx_request_install_packages));
                                                        imageView.setImageResource(R.drawable.permissionx_ic_install);
                                                    } else if (ComposeParcelUtils.nullSafeEquals(permission, "android.permission.POST_NOTIFICATIONS") && sdkInt < 33) {
                                                        textView.setText(this.getContext().getString(R.string.permissionx_post_notification));
                                                        imageView.setImageResource(R.drawable.permissionx_ic_notification);
                                                    } else if (ComposeParcelUtils.nullSafeEquals(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                                                        textView.setText(this.getContext().getString(R.string.permissionx_body_sensor_background));
                                                        final PackageManager packageManager = this.getContext().getPackageManager();
                                                        Objects.requireNonNull(group);
                                                        imageView.setImageResource(packageManager.getPermissionGroupInfo(group, 0).icon);
                                                    } else {
                                                        final Context context = this.getContext();
                                                        final PackageManager packageManager = this.getContext().getPackageManager();
                                                        Objects.requireNonNull(group);
                                                        // Label and icon come from two separate
                                                        // getPermissionGroupInfo calls. Either call can
                                                        // throw the checked NameNotFoundException, which
                                                        // escapes through rethrow.
                                                        textView.setText(context.getString(packageManager.getPermissionGroupInfo(group, 0).labelRes));
                                                        imageView.setImageResource(this.getContext().getPackageManager().getPermissionGroupInfo(group, 0).icon);
                                                    }
                                                    // The same day/night rule as for the buttons,
                                                    // applied as an SRC_ATOP colour filter on the icon.
                                                    if ((this.getContext().getResources().getConfiguration().uiMode & 0x30) == 0x20) {
                                                        if (nightColor != -1) {
                                                            imageView.setColorFilter(nightColor, PorterDuff.Mode.SRC_ATOP);
                                                        }
                                                    } else if (dayColor != -1) {
                                                        imageView.setColorFilter(dayColor, PorterDuff.Mode.SRC_ATOP);
                                                    }
                                                    ((LinearLayout) this.binding.strokePaint).addView(linearLayout);
                                                    // Recording the group, or the name when the group is
                                                    // null, makes later permissions with the same key
                                                    // skip their row.
                                                    set.add(group != null ? group : permission);
                                                    // continue skips the missing-view report just below.
                                                    continue;
                                                }
                                                itemId = R.id.permissionText;
                                            }
                                            // Reached only when the row lacks its icon or text
                                            // view. It reports itemId's resource name and abandons
                                            // onCreate, leaving the rows added so far in place and
                                            // the window unsized.
                                            Preconditions.failWithNullPointer("Missing required view with ID: "
                                                    .concat(item.getResources().getResourceName(itemId)));
                                            return;
                                        }
                                    }
                                    // A narrower-than-tall screen gets 86% of its width and any
                                    // other screen 60%, truncated. Example: a 1080 px portrait
                                    // width gives 928 (928.8), and a 2400 px landscape width gives
                                    // 1440. Gravity 17 is Gravity.CENTER.
                                    final int widthPixels = this.getContext().getResources().getDisplayMetrics().widthPixels;
                                    if (widthPixels < this.getContext().getResources().getDisplayMetrics().heightPixels) {
                                        final Window window = this.getWindow();
                                        // getWindow can return null; the dialog then keeps its
                                        // default size.
                                        if (window != null) {
                                            final WindowManager.LayoutParams attributes = window.getAttributes();
                                            window.setGravity(17);
                                            attributes.width = (int) (widthPixels * 0.86);
                                            window.setAttributes(attributes);
                                        }
                                    } else {
                                        final Window window2 = this.getWindow();
                                        if (window2 != null) {
                                            final WindowManager.LayoutParams attributes2 = window2.getAttributes();
                                            window2.setGravity(17);
                                            attributes2.width = (int) (widthPixels * 0.6);
                                            window2.setAttributes(attributes2);
                                        }
                                    }
                                    // Returning here keeps the success path away from the
                                    // missing-view report below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the six layout views is missing, with id naming it.
            Preconditions.failWithNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        } catch (Throwable thrown) {
            // Catching Throwable around the whole body lets checked exceptions such as
            // NameNotFoundException leave onCreate undeclared. rethrow never returns; the throw in
            // front only satisfies the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
