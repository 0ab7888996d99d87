// Stand-in for com.huxq17.download.core.DownloadListener (Pump downloader, not served): receives the progress
// (percent, -1 while the size is unknown), success and failure of the downloads it is given, on the main thread,
// for those that filter accepts while it is enabled (enable/disable); getDownloadInfo() is the download of the
// current call.
package com.huxq17.download.core;

public abstract class DownloadListener {
    private DownloadInfo downloadInfo;
    private boolean enabled = true;

    public DownloadListener() {
    }

    /** Takes the events of its downloads again after disable(); a new listener takes them from the start. */
    public void enable() {
        enabled = true;
    }

    /** Stops taking events until enable(); disabling a disabled listener changes nothing. */
    public void disable() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    /** Whether this listener takes the events of that download; all of them unless overridden. */
    public boolean filter(DownloadInfo downloadInfo) {
        return true;
    }

    public abstract void onProgress(int progress);

    public abstract void onSuccess();

    public abstract void onFailed();
}
