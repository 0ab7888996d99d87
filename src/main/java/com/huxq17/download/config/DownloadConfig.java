// Stand-in for com.huxq17.download.config.DownloadConfig (Pump downloader, not served): the settings of all
// downloads: how many run at once, the free space that must stay, and the connection factory.
package com.huxq17.download.config;

import com.huxq17.download.core.connection.DownloadConnection;
import com.huxq17.download.core.connection.OkHttpDownloadConnection;

public class DownloadConfig {
    private static volatile DownloadConfig current = new DownloadConfig(new Builder());

    private final int maxRunningTaskNum;
    private final long minUsableStorageSpace;
    private final DownloadConnection.Factory connectionFactory;

    private DownloadConfig(Builder builder) {
        maxRunningTaskNum = builder.maxRunningTaskNum;
        minUsableStorageSpace = builder.minUsableStorageSpace;
        connectionFactory = builder.connectionFactory != null ? builder.connectionFactory
                : new OkHttpDownloadConnection.Factory(null);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The settings in force: those of the last build(), else the defaults. */
    public static DownloadConfig get() {
        return current;
    }

    public int getMaxRunningTaskNum() {
        return maxRunningTaskNum;
    }

    public long getMinUsableStorageSpace() {
        return minUsableStorageSpace;
    }

    public DownloadConnection.Factory getDownloadConnectionFactory() {
        return connectionFactory;
    }

    public static class Builder {
        private int maxRunningTaskNum = 3;
        private long minUsableStorageSpace = 4 * 1024L;
        private DownloadConnection.Factory connectionFactory;

        public Builder setMaxRunningTaskNum(int maxRunningTaskNum) {
            this.maxRunningTaskNum = Math.max(1, maxRunningTaskNum);
            return this;
        }

        /** Bytes that must stay free on the download's volume beyond the file's size. */
        public Builder setMinUsableStorageSpace(long minUsableStorageSpace) {
            this.minUsableStorageSpace = Math.max(0, minUsableStorageSpace);
            return this;
        }

        public Builder setDownloadConnectionFactory(DownloadConnection.Factory factory) {
            this.connectionFactory = factory;
            return this;
        }

        /** Puts these settings in force for the downloads submitted from now on. */
        public void build() {
            current = new DownloadConfig(this);
        }
    }
}
