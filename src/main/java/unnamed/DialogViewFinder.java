/*
 * Looks up views by id. It prefers the wrapped fragment source and falls back to the host's dialog
 * when that source has no view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends ComposeHelpers2 {
    public final AppDialogFragment dialogHost;
    public final ComposeHelpers2 fragmentSource;

    public DialogViewFinder(AppDialogFragment dialogHost, ComposeHelpers2 fragmentSource) {
        this.dialogHost = dialogHost;
        this.fragmentSource = fragmentSource;
    }

    @Override
    public final View findViewById(int id) {
        ComposeHelpers2 source = this.fragmentSource;
        if(source.hasView()) {
            return source.findViewById(id);
        }
        Dialog dialog = this.dialogHost.dialog;
        // Returns null when the source has no view and no dialog is set.
        return dialog == null ? null : dialog.findViewById(id);
    }

    @Override
    public final boolean hasView() {
        // Mirrors findViewById: this is true exactly when one of its two lookups can run.
        return this.fragmentSource.hasView() || this.dialogHost.dialog != null;
    }
}
