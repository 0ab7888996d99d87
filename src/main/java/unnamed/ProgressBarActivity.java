/*
 * Base activity that shows and hides one ProgressBar and always hides it when the activity stops.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressBarActivity extends BaseActivity {
    /**
     * Must be assigned before showProgress, hideProgress or onStop runs; while it is null, both
     * helpers call throwUninitializedProperty with the field name.
     */
    public ProgressBar mProgressBar;

    public final void hideProgress() {
        View progressBar = this.mProgressBar;
        if (progressBar != null) {
            // 4 is View.INVISIBLE, which keeps the bar's layout space; showProgress uses 0,
            // View.VISIBLE.
            progressBar.setVisibility(4);
        } else {
            ComposeParcelUtils.throwUninitializedProperty("mProgressBar");
            throw null;
        }
    }

    public final void showProgress() {
        View progressBar = this.mProgressBar;
        if (progressBar != null) {
            progressBar.setVisibility(0);
        } else {
            ComposeParcelUtils.throwUninitializedProperty("mProgressBar");
            throw null;
        }
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        hideProgress();
    }
}
