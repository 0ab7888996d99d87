/*
 * Holds back drawing of a view while the owner's state reports checked; once it is unchecked, the
 * listener removes itself and lets the frame draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	public final DrawOwner owner;
	public final View view;

	public PreDrawListener(DrawOwner owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public final boolean onPreDraw() {
		if (((CheckableFlag) this.owner.state).isChecked()) {
			// Returning false cancels this draw pass, and the listener stays registered to check
			// again on the next one.
			return false;
		}
		this.view.getViewTreeObserver().removeOnPreDrawListener(this);
		return true;
	}
}
