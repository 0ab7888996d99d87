/*
 * An action of type 2 that replaces everything in a FrameLayout with the view built by
 * presenter.manager.onCreateView from the stored inflater, parent and arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

public final class ViewAttachAction implements ActionSource {
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final Bundle arguments;
    public final ViewGroup parent;
    public final StackedFragmentHost presenter;

    public ViewAttachAction(StackedFragmentHost presenter, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle arguments) {
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.arguments = arguments;
        // Only presenter is checked for null, at construction; the others are first used when
        // execute runs.
        this.presenter = Objects.requireNonNull(presenter);
    }

    @Override
    public final int getActionType() {
        return 2;
    }

    @Override
    public final void execute() {
        // Emptying the container first leaves the new view as its only child.
        this.container.removeAllViews();
        this.container.addView(this.presenter.manager.onCreateView(inflater, parent, arguments));
    }
}
