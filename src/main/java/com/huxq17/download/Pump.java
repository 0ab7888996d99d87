// Stand-in for com.huxq17.download.Pump (Pump downloader, not served): the entry points the app uses: make a
// download request, and delete a download (cancel it if it runs, forget it and delete its file).
package com.huxq17.download;

import com.huxq17.download.core.DownloadRequest;
import com.huxq17.download.core.DownloadTask;

public final class Pump {
    private Pump() {
    }

    public static DownloadRequest.DownloadGenerator newRequest(String url, String filePath) {
        return DownloadRequest.newRequest(url, filePath);
    }

    public static void deleteById(String id) {
        DownloadTask.delete(id);
    }
}
