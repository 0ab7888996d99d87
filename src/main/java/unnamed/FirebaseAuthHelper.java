/*
 * Contract for a redirect-based sign-in flow: build an auth URI from an intent, open connections,
 * escape parameters, then finish the redirect against an expected URL and report a Status.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.logging.Logger;

import java.net.HttpURLConnection;
import java.net.URL;

public interface FirebaseAuthHelper {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * Logger.
     */
    Logger LOGGER = new Logger("FirebaseAuth", new String[]{"GetAuthDomainTaskResponseHandler"});

    Uri.Builder buildAuthUri(Intent intent, String providerId, String redirectUrl);

    void completeRedirect(Uri result, String expectedRedirectUrl, TaskHandler handler);

    Context getContext();

    String escapeParam(String param);

    HttpURLConnection openConnection(URL url);

    void reportStatus(Status status);
}
