/*
 * Copies the content behind a Uri into a target file as a coroutine body that returns Boolean.TRUE
 * on success and Boolean.FALSE otherwise. It first checks the parent directory, the readable
 * descriptor and the free space. Then it streams the content into a sibling ".tmp" file, writing
 * copy progress into the view model's mapFlow. Only after the copy passes
 * LocalMapsViewModel.isValidFile is the temporary file renamed over the target. The finally block
 * runs on every exit, including the early FALSE returns, so mapFlow always receives the closing
 * state update.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileImportCoroutine extends LambdaContinuation implements Function2 {
    public final File $targetFile;
    public final Context $context;
    public final Uri $uri;
    public final LocalMapsViewModel this$0;
    /**
     * Holds the scope object handed to create, which invokeSuspend reads back as a HasSupertype.
     */
    public Object L$0;

    public FileImportCoroutine(File file, Context context, Uri uri, LocalMapsViewModel localMapsViewModel, Continuation3 continuation) {
        super(2, continuation);
        this.$targetFile = file;
        this.$context = context;
        this.$uri = uri;
        this.this$0 = localMapsViewModel;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        FileImportCoroutine fileImportCoroutine = new FileImportCoroutine(this.$targetFile, this.$context, this.$uri, this.this$0, continuation);
        fileImportCoroutine.L$0 = obj;
        return fileImportCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given scope and runs its body with Unit.
        return ((FileImportCoroutine) create((HasSupertype) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri = this.$uri;
        File file = this.$targetFile;
        LocalMapsViewModel localMapsViewModel = this.this$0;
        HasSupertype scope = (HasSupertype) this.L$0;
        ResultUtils.throwOnFailure(obj);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        ParcelFileDescriptor openFileDescriptor = null;
        try {
            File parentFile = file.getParentFile();
            if (parentFile == null) {
                return Boolean.FALSE;
            }
            if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                CallbackRegistry.EMPTY_ENTRY.logError("Failed to create output directory: %s", parentFile.getAbsolutePath());
                return Boolean.FALSE;
            }
            ContentResolver contentResolver = this.$context.getContentResolver();
            openFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
            if (openFileDescriptor == null) {
                return Boolean.FALSE;
            }
            // ParcelFileDescriptor reports -1 when the size is unknown, so such content passes the
            // space check. Its progress then stays at 0.
            long statSize = openFileDescriptor.getStatSize();
            File parentFile2 = file.getParentFile();
            long usableSpace = parentFile2 != null ? parentFile2.getUsableSpace() : 0L;
            if (statSize > usableSpace) {
                CallbackRegistry.EMPTY_ENTRY.logError("Not enough space: required " + statSize + ", available " + usableSpace);
                return Boolean.FALSE;
            }
            // Writing to a ".tmp" sibling keeps the target path from ever holding a partial copy.
            // The target only appears through the rename after validation.
            File file2 = new File(file.getAbsolutePath() + ".tmp");
            if (file.exists()) {
                // A plain delete fails on a non-empty directory, so deleteRecursively follows to
                // clear a target that is a directory.
                file.delete();
                ExceptionUtils.deleteRecursively(file);
            }
            if (file2.exists()) {
                file2.delete();
            }
            inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) {
                return Boolean.FALSE;
            }
            fileOutputStream = new FileOutputStream(file2);
            byte[] bArr = new byte[8192];
            localMapsViewModel.mapFlow.updateState(null, new MapImportState(2));
            long j = 0L;
            try {
                while (true) {
                    // Called before every read with the scope's context. Any exception it throws
                    // lands in the inner catch, which deletes the temporary file.
                    CoroutineLauncher.ensureActive(scope.getSupertype());
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                    j += (long) read;
                    // Percentage computed in float so large byte counts do not overflow int
                    // arithmetic. For example, 250 of 1000 bytes gives 25.
                    int progress = statSize > 0 ? (int) ((float) j / statSize * 100.0F) : 0;
                    MutableState stateFlowImpl = localMapsViewModel.mapFlow;
                    // Retries compareAndSet until no other writer has changed the state between
                    // the read and the write, so concurrent updates are not overwritten.
                    while (true) {
                        Object value = stateFlowImpl.getValue();
                        if (stateFlowImpl.compareAndSet(value, MapImportState.copy$default((MapImportState) value, progress, 1))) {
                            break;
                        }
                    }
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                // Nulling each stream after closing it keeps the finally block from closing it a
                // second time.
                fileOutputStream = null;
                inputStream.close();
                inputStream = null;
                // Validation runs only after both streams are closed, so the file being checked is
                // complete on disk.
                if (!LocalMapsViewModel.isValidFile(file2)) {
                    CallbackRegistry.EMPTY_ENTRY.logError("File validation failed");
                    file2.delete();
                    return Boolean.FALSE;
                }
                if (!file2.renameTo(file)) {
                    CallbackRegistry.EMPTY_ENTRY.logError("Failed to rename temp file");
                    file2.delete();
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            } catch (Exception e) {
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error during file copy");
                file2.delete();
                return Boolean.FALSE;
            }
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error in import process");
            return Boolean.FALSE;
        } finally {
            // A failing close skips the remaining closes
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
            } catch (Exception e) {
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error closing resources");
            }
            // Runs on every exit, success or failure, and writes a copy of the state built with 0
            // through the same compare-and-set retry.
            MutableState stateFlowImpl = localMapsViewModel.mapFlow;
            while (true) {
                Object value = stateFlowImpl.getValue();
                if (stateFlowImpl.compareAndSet(value, MapImportState.copy$default((MapImportState) value, 0, 2))) {
                    break;
                }
            }
        }
    }
}
