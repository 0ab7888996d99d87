package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener, View.OnClickListener {
    public final MenuPopupHelper popupHelper;
    // As the resolve button of the Play services fallback view (StackedFragmentHost): the context
    // that starts the resolution intent.
    public Context context;
    public Intent intent;

    public DismissListener(MenuPopupHelper popupHelper) {
        this.popupHelper = popupHelper;
    }

    public DismissListener(Context context, Intent intent) {
        this.popupHelper = null;
        this.context = context;
        this.intent = intent;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.popupHelper.handleDismiss();
    }

    /** Starts the resolution; a missing activity for it is only logged. */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException e) {
            Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
        }
    }
}
