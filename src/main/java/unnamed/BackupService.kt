/*
 * Uploads and restores a backup through a remote backup API, fetching a token from tokenProvider
 * for each call. runBackup checks for local data, checks for a server backup unless overwriting,
 * exports to a file on the default dispatcher and uploads it, then deletes the file; each outcome
 * maps to a BackupKind value. restoreBackup sends an authorized request to the v2/RestoreData
 * endpoint, reads the returned BackupFile, passes its data to restorer.loadPages and calls onDone,
 * closing the response afterwards. The caller learns the stage through onProgress.
 */
package unnamed

import com.ralbemex.ralbemex.account.backup.BackupAlreadyExistsException
import com.ralbemex.ralbemex.account.backup.EmptyBackupDataException
import java.io.File
import okhttp3.Request

class BackupService(
    val api: BackupClient,
    val userStore: ConscryptKeyFactory,
    val restorer: DocumentPageLoader,
    val tokenProvider: ConscryptKeyFactory,
    val onDone: DispatchFunction6,
) {
    /**
     * No local data or an empty export gives BackupKindDifferential; a server backup found while
     * overwrite is false, or BackupAlreadyExistsException, gives BackupKind.BackupKindIncremental;
     * an upload that completes gives BackupKindSuccess.
     */
    suspend fun runBackup(overwrite: Boolean, onProgress: (BackupProgress) -> Unit): BackupKind {
        onProgress.invoke(BackupProgress.PREPARING_BACKUP)
        val hasData = CoroutineBuilders.withContext(DispatcherProvider.default) {
            restorer.hasData()
        }
        if (!hasData) return BackupKindDifferential
        val token = tokenProvider.get() as String
        // Unless overwriting, an existing backup on the server stops the upload.
        if (!overwrite) {
            if (api.findBackup(token) != null) return BackupKind.BackupKindIncremental
        }
        // An EmptyBackupDataException from the export returns before the try below, so there is no
        // file to delete on that path.
        val file: File = try {
            CoroutineBuilders.withContext(DispatcherProvider.default) {
                restorer.exportToFile()
            }
        } catch (e: EmptyBackupDataException) {
            return BackupKindDifferential
        }
        try {
            onProgress.invoke(BackupProgress.UPLOADING)
            // The overwrite flag goes to the upload as well, and a conflict it reports maps to the
            // same result as the pre-check above.
            api.uploadBackup(token, file, overwrite)
            return BackupKindSuccess
        } catch (e: BackupAlreadyExistsException) {
            return BackupKind.BackupKindIncremental
        } catch (e: EmptyBackupDataException) {
            return BackupKindDifferential
        } finally {
            // Clean-up of the exported file runs on every exit path.
            CoroutineBuilders.withContext(DispatcherProvider.default) {
                file.delete()
            }
        }
    }

    suspend fun fetchBackupInfo(): CloudBackupMetadata? {
        val token = tokenProvider.get() as String
        return api.findBackup(token)
    }

    /**
     * Returns null for a blank token (including whitespace-only) or a response of an unexpected
     * type, NothingRestored for EmptyResponse, and otherwise a RestoredState wrapping what
     * loadPages returned.
     */
    suspend fun restoreBackup(onProgress: (BackupProgress) -> Unit): Any? {
        val token = tokenProvider.get() as String
        if (token.isBlank()) {
            StateChecks.fail("Firebase ID token is empty")
            return null
        }
        onProgress.invoke(BackupProgress.DOWNLOADING)
        val request = Request.Builder().apply {
            url("${api.baseUrl}v2/RestoreData")
            addHeader("User-Agent", "vm")
            addHeader("Authorization", "Bearer $token")
        }.build()
        val response = executeCall(api.httpClient.newCall(request), DispatchFunction1(api, 24.toByte()))
        if (response == EmptyResponse) {
            return NothingRestored
        }
        if (response !is BackupFile) {
            DispatchHelper.throwNoWhenBranchMatched()
            return null
        }
        try {
            onProgress.invoke(BackupProgress.RESTORING)
            val data = CoroutineBuilders.withContext(DispatcherProvider.default) {
                api.readBackupData(response)
            }
            val imported = restorer.loadPages(data)
            // onDone runs only after loadPages returns normally.
            onDone.invoke()
            val restored = RestoredState(imported)
            return restored
        } finally {
            // The downloaded response is released whether or not the restore succeeded.
            CoroutineBuilders.withContext(DispatcherProvider.default) {
                response.close()
            }
        }
    }
}
