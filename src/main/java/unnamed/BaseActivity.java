package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Common base of the app's screens: an AppCompatActivity whose app-bar Up goes through
 * onNavigateUpPressed, so a screen can route Up through its own back handling.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final ActivityResultRegistry resultRegistry = new ActivityResultRegistry(getActivityResultRegistry());

    /**
     * Registers a result launcher for this screen under the next local key; called while the
     * screen is being constructed, before it starts.
     */
    public final ActivityLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return resultRegistry.register("activity_rq#" + resultRegistry.nextRequestCode, this, contract, callback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return onNavigateUpPressed();
    }

    /**
     * Up was pressed in the app bar. By default this is AppCompat's own navigation to the parent
     * activity.
     */
    public boolean onNavigateUpPressed() {
        return super.onSupportNavigateUp();
    }

    /** The fragment manager the screen's fragment transactions go through. */
    public FragmentManager screenManager() {
        return getSupportFragmentManager();
    }
}
