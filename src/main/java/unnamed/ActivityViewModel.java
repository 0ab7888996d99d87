package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model a map-list fragment shares with its activity (scoped to the activity's
 * ViewModelStore, so it outlives the fragment's own view model).
 */
public class ActivityViewModel extends ViewModel {
}
