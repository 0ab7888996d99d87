/*
 * Runs as a two-argument suspend lambda that validates one archived photo and copies it into the
 * marker photo store. invoke calls create, which copies every field into a new instance and stores
 * the coroutine scope, then runs invokeSuspend with Unit. invokeSuspend checks the file in order:
 * present and non-empty, within the size limit, decodable image bounds, checksum, then both IDs.
 * It then writes the photo to a temp file beside the target, checks cancellation, and renames the
 * temp file into place. On success it returns a StoredMarkerPhoto; failures during the copy or
 * rename remove the temp file before being rethrown.
 */
package unnamed;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that checks an archived photo file, copies it into the marker photo store and
 * returns a StoredMarkerPhoto with the decoded size, IDs, relative path and checksum.
 */
public final class PhotoImportCoroutine extends LambdaContinuation implements Function2 {
    /**
     * Compared case-insensitively with the hash the store computes for the file.
     */
    public final String expectedChecksum;
    public final File file;
    public final String markerId;
    public final String photoId;
    public final MarkerPhotoStore photoStore;
    /**
     * Set only by create; invokeSuspend reads it as the HasSupertype whose getSupertype result is
     * checked for cancellation.
     */
    public Object scope;

    public PhotoImportCoroutine(File file, MarkerPhotoStore photoStore, String expectedChecksum, String markerId, String photoId,
            Continuation3 continuation) {
        super(2, continuation);
        this.file = file;
        this.photoStore = photoStore;
        this.expectedChecksum = expectedChecksum;
        this.markerId = markerId;
        this.photoId = photoId;
    }

    @Override
    public final Continuation3 create(Object scope, Continuation3 continuation) {
        String markerId = this.markerId;
        String photoId = this.photoId;
        PhotoImportCoroutine photoImportCoroutine =
                new PhotoImportCoroutine(this.file, this.photoStore, this.expectedChecksum, markerId, photoId, continuation);
        // The scope passed to invoke is kept on the new instance because invokeSuspend receives
        // only the resume result.
        photoImportCoroutine.scope = scope;
        return photoImportCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhotoImportCoroutine) create((HasSupertype) scope, (Continuation3) continuation)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File file = this.file;
        try {
            HasSupertype coroutineScope = (HasSupertype) this.scope;
            ResultUtils.throwOnFailure(result);
            if (file.isFile() && file.length() > 0) {
                // 67108864 bytes is 64 × 1024 × 1024, so files up to 64 MiB pass, and a file of
                // exactly that size is accepted.
                if (file.length() <= 67108864) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds makes decodeFile read only the image dimensions into
                    // outWidth and outHeight, without allocating pixels; a file that cannot be
                    // decoded fails the next check.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        String checksum = MarkerPhotoStore.hashFile(file);
                        if (checksum.equalsIgnoreCase(this.expectedChecksum)) {
                            String markerId = this.markerId;
                            // Both IDs are checked before they go into a path and before any
                            // directory is created.
                            MarkerPhotoStore.requireValidId(markerId, "marker UUID");
                            String photoId = this.photoId;
                            MarkerPhotoStore.requireValidId(photoId, "photo UUID");
                            // Example: marker m1 and photo p1 give marker_photos/m1/p1.jpg, with
                            // the temp file .p1.tmp in the same directory.
                            String relativePath = StringConcat.concatBuilder(
                                    new StringBuilder("marker_photos/").append(markerId).append("/"),
                                    photoId, ".jpg");
                            MarkerPhotoStore markerPhotoStore = this.photoStore;
                            File targetFile = markerPhotoStore.resolveSafePath(relativePath);
                            File parentFile = targetFile.getParentFile();
                            if (parentFile != null) {
                                if (parentFile.exists() || parentFile.mkdirs()) {
                                    // The temp file sits next to the target, so the final renameTo
                                    // stays within one directory.
                                    File tempFile = new File(parentFile, StringConcat.concat(".", photoId, ".tmp"));
                                    // Recorded before any write, so cleanup deletes the target
                                    // only if it did not exist when this import began.
                                    boolean hadTarget = targetFile.exists();
                                    try {
                                        FileInputStream inputStream = new FileInputStream(file);
                                        Throwable inputError = null;
                                        try {
                                            FileOutputStream outputStream = new FileOutputStream(tempFile);
                                            Throwable outputError = null;
                                            try {
                                                AtomicHelper.copy(inputStream, outputStream);
                                                // Syncing the descriptor flushes the copied bytes to
                                                // storage before the file is renamed into place.
                                                outputStream.getFD().sync();
                                                Unit unit = Unit.INSTANCE;
                                            } catch (Throwable copyError) {
                                                outputError = copyError;
                                                throw copyError;
                                            } finally {
                                                CloseableKt.closeFinally(outputStream, outputError);
                                            }
                                        } catch (Throwable streamError) {
                                            inputError = streamError;
                                            throw streamError;
                                        } finally {
                                            // Both streams are closed in finally blocks, with the
                                            // pending error passed to closeFinally, before the
                                            // cancellation check and rename run.
                                            CloseableKt.closeFinally(inputStream, inputError);
                                        }
                                        // Cancellation is checked after the copy. If it throws,
                                        // the catch below removes the temp file and leaves any
                                        // existing photo in place.
                                        CoroutineLauncher.ensureActive(coroutineScope.getSupertype());
                                        // An existing target is deleted before renameTo; a failed
                                        // delete or rename becomes an IOException that the catch
                                        // below handles.
                                        if (targetFile.exists() && !targetFile.delete()) {
                                            throw new IOException("Cannot replace photo");
                                        }
                                        if (!tempFile.renameTo(targetFile)) {
                                            throw new IOException("Cannot finalize imported photo");
                                        }
                                        // Width and height come from the bounds decode, and the
                                        // checksum is the freshly computed hash rather than the
                                        // expected string.
                                        return new StoredMarkerPhoto(options.outWidth, options.outHeight, photoId,
                                                relativePath, checksum);
                                    } catch (Throwable importError) {
                                        // Runs for any failure from the copy onward, then rethrows
                                        // the same throwable.
                                        tempFile.delete();
                                        if (!hadTarget) {
                                            targetFile.delete();
                                        }
                                        markerPhotoStore.pruneEmptyDir(parentFile);
                                        throw importError;
                                    }
                                } else {
                                    DispatchHelper.throwIOExceptionUnchecked("Cannot create photo directory");
                                    return null;
                                }
                            } else {
                                DispatchHelper.throwIOExceptionUnchecked("Missing photo parent directory");
                                return null;
                            }
                        } else {
                            Preconditions.reject("Archived photo checksum mismatch");
                            return null;
                        }
                    } else {
                        Preconditions.reject("Archived photo is not a valid image");
                        return null;
                    }
                } else {
                    Preconditions.reject("Archived photo is too large");
                    return null;
                }
            } else {
                // Rejections before the directory step write nothing to the store.
                Preconditions.reject("Archived photo is missing or empty");
                return null;
            }
        } catch (Throwable error) {
            // Any throwable from the whole body, checked or not, leaves through sneakyThrow
            // unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
