package unnamed;

import com.google.android.gms.tasks.Task;

public interface AuthTokenProvider {
    Task requestToken(boolean forceRefresh);

    String getToken();

    void setListener(PlatformHolder listener);

    /** Told that the user's id token changed (the listener PlatformHolder): fetches the new one. */
    default void dispatch() {
        requestToken(false);
    }
}
