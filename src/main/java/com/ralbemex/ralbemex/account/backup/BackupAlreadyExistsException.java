package com.ralbemex.ralbemex.account.backup;

import java.io.IOException;

/**
 * The server already holds a backup for this account (HTTP 409); the upload is refused unless it
 * overwrites.
 */
public final class BackupAlreadyExistsException extends IOException {
    public BackupAlreadyExistsException() {
        super("A backup already exists");
    }
}
