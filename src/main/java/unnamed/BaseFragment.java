package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The app's screens' fragment base: the androidx Fragment under the name the app's code gives it.
 */
public class BaseFragment extends Fragment {
    /** Whether the fragment is added to its activity (false before attach and after removal). */
    public final boolean isActive() {
        return isAdded();
    }
}
