// Stand-in for com.huxq17.download.core.connection.DownloadConnection (Pump downloader, not served): one HTTP GET
// of a download, made by the Factory that DownloadConfig holds.
package com.huxq17.download.core.connection;

import java.io.IOException;
import java.io.InputStream;

public interface DownloadConnection {
    /** Sends the request; the result is the HTTP status code. */
    int connect() throws IOException;

    String getHeader(String name);

    InputStream getInputStream() throws IOException;

    void close();

    interface Factory {
        /**
         * A connection for url with the headers of requestBuilder (may be null) and, when rangeStart >= 0, a range
         * from rangeStart to rangeEnd (inclusive; -1 for the end of the file).
         */
        DownloadConnection create(okhttp3.Request.Builder requestBuilder, String url, long rangeStart, long rangeEnd);
    }
}
