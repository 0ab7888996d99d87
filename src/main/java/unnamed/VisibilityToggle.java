/*
 * Shows a view, then on restore sets the stored visibility unless onCancel ran first.
 */
package unnamed;

public final class VisibilityToggle extends AppPaths {

	public final MenuItemHost view;
	public final byte visibility;
	public boolean cancelled;

	public VisibilityToggle(MenuItemHost view, int visibility) {
		this.view = view;
		this.visibility = (byte)visibility;
		cancelled = false;
	}

	@Override
	public final void onCancel() {
		cancelled = true;
	}

	@Override
	public final void onShow() {
		// 0 is View.VISIBLE, so the view is shown whatever visibility is stored.
		view.view.setVisibility(0);
	}

	@Override
	public final void onRestore() {
		if (!cancelled) {
			view.view.setVisibility(visibility);
		}
	}
}
