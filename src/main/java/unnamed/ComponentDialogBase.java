package unnamed;

import android.content.Context;

import androidx.activity.ComponentDialog;

/**
 * Base of the app's dialogs that host their own lifecycle, saved state and back handling: the
 * activity library's ComponentDialog, themed with the given style resource (0 for the
 * context's dialog theme).
 */
public class ComponentDialogBase extends ComponentDialog {

    public ComponentDialogBase(Context context, int themeResId) {
        super(context, themeResId);
    }
}
