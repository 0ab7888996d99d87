/*
 * Sends one GET request on its own thread to a fixed HTTPS endpoint, with each entry of the map
 * appended as a query parameter. Only the status code is fetched, and the connection is always
 * disconnected. Failures from the connection or the request are caught, so a failed ping ends the
 * thread quietly.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

public final class PingThread extends Thread {
    /**
     * Every key and value must be a String, because run casts both when it builds the query.
     */
    public final HashMap params;

    public PingThread(HashMap hashMap) {
        super();
        this.params = hashMap;
    }

    @Override
    public final void run() {
        Uri.Builder pingUri = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        HashMap p = this.params;
        // Iterates a HashMap, so the order of the query parameters follows hash order, not
        // insertion order.
        for (String key : (Set<String>) p.keySet()) {
            pingUri.appendQueryParameter(key, (String) p.get(key));
        }

        String uriString = pingUri.build().toString();
        try {
            // openConnection does not connect; the request is sent when getResponseCode is called,
            // and the response body is never read.
            HttpURLConnection connection = (HttpURLConnection) new URL(uriString).openConnection();
            try {
                int responseCode = connection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    int m = String.valueOf(uriString).length() + 65;
                    new StringBuilder(m);
                }
            } finally {
                // Runs whether getResponseCode returns or throws, so the connection is released on
                // both paths.
                connection.disconnect();
            }

            return;
        } catch (IndexOutOfBoundsException ex) {
            String m = ex.getMessage();
            int n = String.valueOf(uriString).length() + 32;
            int capacity = String.valueOf(m).length() + n;
            new StringBuilder(capacity);
        } catch (IOException | RuntimeException ex) {
            String m = ex.getMessage();
            int n = String.valueOf(uriString).length() + 27;
            int capacity = String.valueOf(m).length() + n;
            new StringBuilder(capacity);
        }
    }
}
