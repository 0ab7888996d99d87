// Stand-in for com.huxq17.download.core.DownloadRequest (Pump downloader, not served): what to download where,
// made with a DownloadGenerator and started by submit().
package com.huxq17.download.core;

import okhttp3.Request;

public class DownloadRequest {
    final String url;
    final String filePath;
    String id;
    String tag;
    int threadNum = 3;
    boolean forceReDownload;
    int retryCount;
    int retryDelayMillis;
    DownloadListener listener;
    Request.Builder requestBuilder;

    DownloadRequest(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
        this.id = url;
    }

    public String getId() {
        return id;
    }

    public static DownloadGenerator newRequest(String url, String filePath) {
        return new DownloadGenerator(url, filePath);
    }

    public static class DownloadGenerator {
        private final DownloadRequest request;

        DownloadGenerator(String url, String filePath) {
            request = new DownloadRequest(url, filePath);
        }

        /** Headers (and other settings) that every request of this download carries. */
        public DownloadGenerator setRequestBuilder(Request.Builder builder) {
            request.requestBuilder = builder;
            return this;
        }

        /** Whether a file that an earlier download of this id finished is fetched again. */
        public DownloadGenerator forceReDownload(boolean force) {
            request.forceReDownload = force;
            return this;
        }

        /** How many connections share the file, where the server takes ranges. */
        public DownloadGenerator threadNum(int threadNum) {
            request.threadNum = Math.max(1, threadNum);
            return this;
        }

        public DownloadGenerator setId(String id) {
            request.id = id;
            return this;
        }

        public DownloadGenerator tag(String tag) {
            request.tag = tag;
            return this;
        }

        public DownloadGenerator listener(DownloadListener listener) {
            request.listener = listener;
            return this;
        }

        /** Tries a failed download again up to retryCount times, retryDelayMillis apart. */
        public DownloadGenerator setRetry(int retryCount, int retryDelayMillis) {
            request.retryCount = Math.max(0, retryCount);
            request.retryDelayMillis = Math.max(0, retryDelayMillis);
            return this;
        }

        public void submit() {
            DownloadTask.submit(request);
        }
    }
}
