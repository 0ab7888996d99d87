package com.ralbemex.ralbemex.account.backup.format;

import java.io.IOException;

/**
 * The backup manifest names a format version that this app cannot read.
 */
public final class UnsupportedBackupVersionException extends IOException {
    public final int version;

    public UnsupportedBackupVersionException(int version) {
        super("Unsupported backup version: " + version);
        this.version = version;
    }
}
