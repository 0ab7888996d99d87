package com.ralbemex.ralbemex.account.backup;

import java.io.IOException;

/**
 * A cloud backup is larger than the 10 MiB that upload and download accept; size is its length in
 * bytes.
 */
public final class CloudBackupTooLargeException extends IOException {
    public final long size;

    public CloudBackupTooLargeException(long size) {
        super("Cloud backup is too large: " + size + " bytes");
        this.size = size;
    }
}
