package com.ralbemex.ralbemex.account.backup;

import java.io.IOException;

/**
 * There is nothing to back up (no markers, tracks or drawings), or the server reported the backup
 * data as empty (HTTP 422).
 */
public final class EmptyBackupDataException extends IOException {
    public EmptyBackupDataException() {
        super("Backup data is empty");
    }
}
