// Stand-in for com.huxq17.download.core.DownloadInfo (Pump downloader, not served): the state of one download as
// its listener sees it: id, url, file, tag, status, progress, sizes and speed.
package com.huxq17.download.core;

public class DownloadInfo {
    public enum Status { WAIT, RUNNING, FINISHED, FAILED, STOPPED }

    private final String id;
    private final String url;
    private final String filePath;
    private final String tag;
    volatile Status status = Status.WAIT;
    volatile int progress;
    volatile long completedSize;
    volatile long contentLength = -1;
    volatile long bytesPerSecond;

    DownloadInfo(String id, String url, String filePath, String tag) {
        this.id = id;
        this.url = url;
        this.filePath = filePath;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTag() {
        return tag;
    }

    public Status getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public long getContentLength() {
        return contentLength;
    }

    /** The current speed, as "512B/s", "12.5KB/s" or "1.2MB/s". */
    public String getSpeed() {
        long b = bytesPerSecond;
        if (b < 1024) {
            return b + "B/s";
        }
        if (b < 1024 * 1024) {
            return String.format(java.util.Locale.US, "%.1fKB/s", b / 1024f);
        }
        return String.format(java.util.Locale.US, "%.1fMB/s", b / (1024f * 1024f));
    }
}
