/*
 * Handles a view click in one of two modes fixed by the constructor used. Mode 0 reports a click
 * dismissal to the holder's listener and hands the activity to the holder. Mode 1 starts the
 * stored intent from the stored context.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final byte kind;
    public final Context context;
    public final Object target;

    public ActionClickListener(OverlayHolder manager, Activity activity) {
        this.kind = 0;
        this.target = manager;
        this.context = activity;
    }

    public ActionClickListener(Context context, Intent intent) {
        this.kind = 1;
        this.context = context;
        this.target = intent;
    }

    @Override
    public final void onClick(View view) {
        // Only the holder constructor sets kind 0; for any other kind, target is taken to be an
        // Intent.
        switch(this.kind) {
            case 0:
                OverlayHolder manager = (OverlayHolder)this.target;
                DismissHandler listener = manager.listener;
                if (listener != null) {
                    ((DismissHandler)listener).onDismiss(DismissType.CLICK);
                }

                manager.attach((Activity)this.context);
                // The activity and listener are cleared after attach, so a later click reports no
                // dismissal unless a new listener is set.
                manager.activity = null;
                manager.listener = null;
                break;
            default:
                try {
                    this.context.startActivity((Intent)this.target);
                } catch (ActivityNotFoundException exception) {
                    // No activity handles the intent; the click is ignored.
                }
        }
    }
}
