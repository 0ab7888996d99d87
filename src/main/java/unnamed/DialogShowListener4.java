/*
 * Finishes setting up an alert dialog when it is shown, because its buttons and window exist only
 * at that point. Type 0 replaces the negative button's click handler for the map cache screen.
 * Type 1 wires keyboard insets on the decor view, then either reports an error and closes when no
 * track properties were given, or hooks the positive button and refreshes the dialog's action
 * buttons.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.mapcache.MapCacheFragment;

import java.util.WeakHashMap;

public final class DialogShowListener4 implements DialogInterface.OnShowListener {
    public final byte type;
    public final Object target;
    public final AlertDialogImpl dialog;
    public final Object fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                BooleanHolder2 booleanHolder = (BooleanHolder2) this.target;
                MapCacheFragment mapCacheFragment = (MapCacheFragment) this.fragment;
                // Replaces the default dismiss-on-click of the negative (-2) button with a
                // listener that gets the shared flag holder and the fragment.
                this.dialog.getButton(-2).setOnClickListener(new DialogButtonClickListener(booleanHolder, mapCacheFragment, (byte) 4));
                return;
            default:
                TrackTrimDialog trackTrimDialog = (TrackTrimDialog) this.target;
                TrackProperties trackProperties = (TrackProperties) this.fragment;
                Window window = this.dialog.getWindow();
                // The window can be null; then the insets listener is skipped but button setup
                // below still runs.
                if (window != null) {
                    BooleanHolder2 booleanHolder2 = new BooleanHolder2();
                    trackTrimDialog.rootView = window.getDecorView();
                    View decorView = window.getDecorView();
                    KeyboardInsetsListener keyboardInsetsListener = new KeyboardInsetsListener(booleanHolder2, window, (byte) 2);
                    WeakHashMap viewMap = ViewCompatRegistry.views;
                    // Each show installs a new listener with a fresh flag holder on the decor
                    // view.
                    ViewInsetsCompat.setOnApplyWindowInsetsListener(decorView, keyboardInsetsListener);
                }
                // A missing track gives the user a general error and closes with
                // dismissAllowingStateLoss, so closing still works after state is saved.
                if (trackProperties == null) {
                    trackTrimDialog.showToast(R.string.err_general);
                    trackTrimDialog.dismissAllowingStateLoss();
                } else {
                    // Attaches the trim action to the positive (-1) button before the initial
                    // button states are computed.
                    this.dialog.getButton(-1).setOnClickListener(new ActionClickListener2(trackTrimDialog, (byte) 3));
                    trackTrimDialog.updateActionButtons();
                }
                return;
        }
    }

    public DialogShowListener4(AlertDialogImpl alertDialogImpl, BooleanHolder2 booleanHolder, MapCacheFragment mapCacheFragment) {
        this.type = (byte) 0;
        this.dialog = alertDialogImpl;
        this.target = booleanHolder;
        this.fragment = mapCacheFragment;
    }

    public DialogShowListener4(TrackTrimDialog trackTrimDialog, AlertDialogImpl alertDialogImpl, TrackProperties trackProperties) {
        this.type = (byte) 1;
        this.target = trackTrimDialog;
        this.dialog = alertDialogImpl;
        this.fragment = trackProperties;
    }
}
