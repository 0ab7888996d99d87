package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** BackupClient's requests as suspend calls for Kotlin callers (BackupService). */
private fun backupContinuation(c: Continuation<Any?>): UploadContinuation =
    UploadContinuation(object : Continuation3<Any?> {
        override val context: CoroutineContext
            get() = c.context

        override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
    })

/** The metadata of the user's backup on the server, or null when there is none. */
suspend fun BackupClient.findBackup(token: String): CloudBackupMetadata? =
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> checkBackupExists(token, backupContinuation(c)) } as CloudBackupMetadata?

/** Uploads the exported file; without overwrite an existing backup fails with BackupAlreadyExistsException. */
suspend fun BackupClient.uploadBackup(token: String, file: File, overwrite: Boolean) {
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> uploadBackup(token, file, overwrite, backupContinuation(c)) }
}

/**
 * Reads a downloaded backup archive (AppTaskCoroutine case 1, which never suspends): a KmzFileKey for
 * a full backup, or a ListRequest of the markers, tracks and draws of a legacy one. An archive that
 * is empty or not a ZIP has been reported there and fails here.
 */
fun BackupClient.readBackupData(file: BackupFile): CacheKey2 =
    AppTaskCoroutine(null, file, null, 1.toByte()).invoke(null, null) as CacheKey2?
        ?: throw java.io.IOException("Backup archive is unreadable")
