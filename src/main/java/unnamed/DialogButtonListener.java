/*
 * Click listener whose action byte chooses whether the dialog is dismissed, cancelled or left
 * open.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

	public final byte action;

	public DialogButtonListener(byte action) {
		this.action = action;
	}

	private void handleClick(DialogInterface dialog, int which) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (action) {
			case 0:
				dialog.dismiss();
				break;
			case 1:
				dialog.cancel();
				break;
			case 2:
				return;
			case 3:
			// Actions 3 to 5 and unknown codes tolerate a null dialog, while actions 0 and 1
			// assume it is non-null.
			case 4:
				if (dialog != null) {
					dialog.dismiss();
				}
				break;
			case 5:
				if (dialog != null) {
					dialog.cancel();
				}
				break;
			default:
				if (dialog != null) {
					dialog.dismiss();
				}
				break;
		}
	}
}
