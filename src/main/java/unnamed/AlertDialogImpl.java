package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog: the AppCompat alert dialog, built with a resolved dialog theme.
 */
public class AlertDialogImpl extends AlertDialog {

    public AlertDialogImpl(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
    }

    /**
     * The theme to use: themeResId when it names a theme resource, else the context theme's
     * alertDialogTheme attribute.
     */
    public static int resolveDialogTheme(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xff) >= 0x01) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
