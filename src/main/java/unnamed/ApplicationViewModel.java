package unnamed;

import android.app.Application;

/**
 * A view model that holds the application. AppViewModelFactory builds its subclasses through their
 * constructor that takes the Application.
 */
public abstract class ApplicationViewModel extends CloseableViewModel {
    public final Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }
}
