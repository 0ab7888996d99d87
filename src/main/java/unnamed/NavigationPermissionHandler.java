/*
 * Connects location-permission callbacks to a NavigationActivity. A grant result starts location
 * updates, while a refusal shows a long toast. The other two callbacks load localized explanation
 * or rationale text plus the platform OK and Cancel labels, then pass them to the given dispatcher
 * to show the dialog.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.compass.NavigationActivity;

import java.util.ArrayList;
import java.util.List;

public final class NavigationPermissionHandler implements PermissionResultListener, ArgumentsCallback, PermissionDeniedHandler {
    public final NavigationActivity activity;

    public NavigationPermissionHandler(NavigationActivity activity) {
        this.activity = activity;
    }

    /**
     * Despite its name, this callback branches on the granted flag and handles both outcomes; the
     * permission lists are not read.
     */
    @Override
    public void onDenied(boolean granted, ArrayList perms, ArrayList any) {
        int state = NavigationActivity.defaultState;
        if (granted) {
            this.activity.startLocationUpdates();
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.permission_rationale), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void accept(CommandDispatcher dispatcher, ArrayList permissions) {
        int state = NavigationActivity.defaultState;
        Context context = this.activity;
        String explanation = context.getString(R.string.permission_denied_explanation);
        explanation.getClass();

        String ok = context.getString(android.R.string.ok);
        ok.getClass();

        String cancel = context.getString(android.R.string.cancel);

        dispatcher.dispatch(permissions, explanation, ok, cancel);
    }

    @Override
    public void request(CommandDispatcher dispatcher, List permissions) {
        int state = NavigationActivity.defaultState;
        Context context = this.activity;
        String rationale = context.getString(R.string.location_permission_rationale);
        rationale.getClass();

        String ok = context.getString(android.R.string.ok);
        ok.getClass();

        String cancel = context.getString(android.R.string.cancel);

        dispatcher.handler.showRationaleDialog(dispatcher.client, true, permissions, rationale, ok, cancel);
    }
}
