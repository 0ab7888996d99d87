/*
 * When the alert dialog is shown, attaches a keyboard-insets listener to its window's decor view,
 * giving the listener a fresh BooleanHolder2 and the window.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialogImpl dialogHost;

    public DialogShowListener(AlertDialogImpl alertDialog) {
        dialogHost = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = dialogHost.getWindow();
        // A dialog that has no window gets no listener.
        if (window == null) {
            return;
        }
        Assertions.assertNotNull(window);

        // A new holder is made on each show, so no state carries over from an earlier show.
        BooleanHolder2 holder = new BooleanHolder2();
        View decorView = window.getDecorView();
        KeyboardInsetsListener keyboardInsetsListener = new KeyboardInsetsListener(holder, window, (byte) 1);
        WeakHashMap weakHashMap = ViewAccessibilityCompat2.tagMap;
        ViewInsetsCompat.setOnApplyWindowInsetsListener(decorView, keyboardInsetsListener);
    }
}
