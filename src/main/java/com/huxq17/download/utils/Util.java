package com.huxq17.download.utils;

import unnamed.RealBufferedSource;

/** Helpers of the download library: closing streams without failing. */
public final class Util {
    private Util() {
    }

    /** Closes the stream, ignoring a null stream and any failure to close it. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static void closeQuietly(RealBufferedSource source) {
        if (source == null) {
            return;
        }
        try {
            source.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
