package unnamed;

import com.google.android.gms.tasks.Task;

public interface AuthTokenProvider {
    Task requestToken(boolean forceRefresh);

    String getToken();

    void setListener(PlatformHolder listener);
}
