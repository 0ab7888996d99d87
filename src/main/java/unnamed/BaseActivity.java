package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Common base of the app's screens: an AppCompatActivity whose app-bar Up goes through
 * onNavigateUpPressed, so a screen can route Up through its own back handling.
 */
public abstract class BaseActivity extends AppCompatActivity {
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
