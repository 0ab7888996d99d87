package com.ralbemex.ralbemex.account.backup;

import java.io.IOException;

/**
 * The backup server rejected the account token (HTTP 401 or 403).
 */
public final class BackupAuthenticationException extends IOException {
    public BackupAuthenticationException() {
        super("Backup authentication failed");
    }
}
