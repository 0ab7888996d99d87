/*
 * Serves as two kinds of callback, chosen by the constructor that built it. Built around a maps
 * fragment, execute2 launches a job in the fragment's lifecycle scope, and onActivityResult passes
 * returned intent data to a background coroutine. Built around the troubleshooter activity, every
 * activity result just refreshes that activity's view model.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.location.LocationTroubleshooterActivity;

public final class ActivityResultHandler implements VoidCallback, ActivityResultCallback {
    public final LocalMapsFragment fragment;
    public final LocationTroubleshooterActivity activity;
    /**
     * The fragment constructor sets -1 here because that form carries no troubleshooter kind.
     */
    public final byte kind;

    public ActivityResultHandler(final LocalMapsFragment fragment) {
        super();
        this.fragment = fragment;
        this.activity = null;
        this.kind = -1;
    }

    /** The troubleshooter's permission answers: kind 0 the location permissions, kind 1 the background one. */
    public ActivityResultHandler(final LocationTroubleshooterActivity activity, final byte kind) {
        super();
        this.fragment = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void execute2() {
        LocalMapsFragment fragment = this.fragment;
        CoroutineLauncher.launch(Preconditions3.lifecycleScope(fragment), null, null, new LocalMapsJobs(fragment, null, 1), 3);
    }

    @Override
    public void onActivityResult(Object o) {
        // A non-null activity marks the troubleshooter form, and the result object is not examined
        // on that path.
        if (this.activity != null) {
            // Either answer changes what the checks show, so they are run again.
            ((LocationTroubleshooterViewModel) this.activity.viewModel.getValue()).refresh();
            return;
        }
        ActivityResult result = (ActivityResult) o;
        // -1 is Activity.RESULT_OK. Any other code, such as a cancel, is dropped without feedback.
        if (result.resultCode == -1) {
            Intent data = result.data;
            LocalMapsFragment fragment = this.fragment;
            // On success with data, the intent is processed on the background dispatcher inside
            // the fragment's lifecycle scope, so the work is tied to the fragment. On success
            // without data, a general error toast is shown instead.
            if (data != null) {
                LifecycleCoroutineScope scope = Preconditions3.lifecycleScope(fragment);
                DefaultDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
                CoroutineLauncher.launch(scope, BackgroundDispatcher.instance, null, new IntentDataCoroutine(fragment, data, null), 2);
                return;
            }
            Toast.makeText(fragment.requireContext(), R.string.err_general, 0).show();
        }
    }
}
