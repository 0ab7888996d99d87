/*
 * Holder that pairs a URL with a retry count and a long timestamp, all in final fields set once at
 * construction.
 */
package unnamed;

import java.net.URL;

public final class UrlEntry {
   public final int retries;
   public final URL url;
   public final long timestamp;

   public UrlEntry(int retries, URL url, long timestamp) {
      this.retries = retries;
      this.url = url;
      this.timestamp = timestamp;
   }
}
