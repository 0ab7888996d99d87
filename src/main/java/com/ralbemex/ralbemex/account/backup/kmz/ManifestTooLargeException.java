package com.ralbemex.ralbemex.account.backup.kmz;

import java.io.IOException;

/**
 * A backup archive or its manifest is over the 32 MiB limit; size is the byte count reached.
 */
public final class ManifestTooLargeException extends IOException {
    public final long size;

    public ManifestTooLargeException(long size) {
        super("Backup is too large: " + size + " bytes");
        this.size = size;
    }
}
