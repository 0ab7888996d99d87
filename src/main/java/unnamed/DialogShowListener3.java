/*
 * Runs setup when an alert dialog is shown. The kind byte, fixed by whichever constructor was
 * used, picks one of two behaviours. Kind 0 serves a marker-edit dialog: it stores the window's
 * decor view on that dialog, installs a keyboard-insets listener on the view, and wires the
 * positive and negative buttons. Kind 1, like any value other than 0, serves a wiki-tags fragment:
 * it hands the decor view to the fragment and installs an insets listener with mode byte 3.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import java.util.WeakHashMap;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {
	public final DialogFragment owner;
	public final AlertDialogImpl dialog;
	public final byte kind;


	public DialogShowListener3(MarkerEditDialog owner, AlertDialogImpl dialog) {
		this.kind = 0;
		this.owner = owner;
		this.dialog = dialog;
	}

	public DialogShowListener3(AlertDialogImpl dialog, WikiTagsDialogFragment owner) {
		this.kind = 1;
		this.dialog = dialog;
		this.owner = owner;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		switch (this.kind) {
			case 0: {
				MarkerEditDialog markerDialog = (MarkerEditDialog) owner;
				Window window = dialog.getWindow();

				// getWindow can return null; then insets handling is skipped, but in kind 0 the
				// buttons are still wired.
				if (window != null) {
					BooleanHolder2 flag = new BooleanHolder2();
					markerDialog.anchorView = window.getDecorView();

					View decorView = window.getDecorView();
					KeyboardInsetsListener listener = new KeyboardInsetsListener(flag, window, (byte) 0);
					WeakHashMap viewMap = ViewAccessibilityCompat2.tagMap;
					ViewInsetsCompat.setOnApplyWindowInsetsListener(decorView, listener);
				}

				// -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; the byte 1 or
				// 0 tells the shared listener class which button it serves.
				dialog.getButton(-1).setOnClickListener(new MarkerActionListener(markerDialog, dialog, (byte) 1));
				dialog.getButton(-2).setOnClickListener(new MarkerActionListener(markerDialog, dialog, (byte) 0));
				break;
			}
			default: {
				WikiTagsDialogFragment fragment = (WikiTagsDialogFragment) owner;
				CookiePattern pattern = WikiTagsDialogFragment.nonLetterPattern;
				Window window = dialog.getWindow();

				if (window != null) {
					View decorView = window.getDecorView();
					BooleanHolder2 flag = new BooleanHolder2();
					fragment.setContentView(decorView);
					KeyboardInsetsListener listener = new KeyboardInsetsListener(flag, window, (byte) 3);
					WeakHashMap viewMap = ViewAccessibilityCompat2.tagMap;
					ViewInsetsCompat.setOnApplyWindowInsetsListener(decorView, listener);
				}
				break;
			}
		}
	}
}
