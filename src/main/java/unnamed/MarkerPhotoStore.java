package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;

public final class MarkerPhotoStore {
    public static final CookiePattern ID_PATTERN = new CookiePattern("^[A-Za-z0-9_-]{1,128}$");

    public final File filesDir;
    public final File cacheDir;

    public MarkerPhotoStore(Context context) {
        filesDir = context.getFilesDir();
        cacheDir = context.getCacheDir();
    }

    public final Object savePhoto(File sourceFile, String markerId, kotlin.coroutines.Continuation<? super StoredMarkerPhoto> continuation) {
        try {
            if (sourceFile.isFile() && sourceFile.length() > 0L) {
                if (sourceFile.length() > 67108864L) {
                    Preconditions.reject("Source image is too large");
                    return null;
                }
                requireValidId(markerId, "marker UUID");
                String photoId = UUID.randomUUID().toString();
                photoId.getClass();
                requireValidId(photoId, "photo UUID");
                String relativePath = CommonUtils3.concatFive("marker_photos/", markerId, "/", photoId, ".jpg");
                File targetFile = resolveSafePath(relativePath);
                File parentDir = targetFile.getParentFile();
                if (parentDir != null) {
                    if (!parentDir.exists() && !parentDir.mkdirs()) {
                        DispatchHelper.sneakyThrowIo("Cannot create photo directory");
                        return null;
                    }
                    File tempFile = new File(parentDir, HashUtils.concatThree(".", photoId, ".tmp"));
                    Bitmap decoded = null;
                    Bitmap oriented = null;
                    Bitmap scaled = null;
                    try {
                        CoroutineBuilders.ensureContextValid(continuation.getContext());
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);
                        if (options.outWidth <= 0 || options.outHeight <= 0) {
                            throw new IllegalArgumentException("Unsupported or corrupt image");
                        }
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        int outWidth = options.outWidth;
                        int outHeight = options.outHeight;
                        int sampleSize = 1;
                        // Halve the sample until the longest side fits 3840 px
                        while (Math.max(outWidth / sampleSize, outHeight / sampleSize) > 3840) {
                            sampleSize *= 2;
                        }
                        decodeOptions.inSampleSize = sampleSize;
                        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        decoded = BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), decodeOptions);
                        if (decoded == null) {
                            throw new IOException("Cannot decode image");
                        }

                        CoroutineBuilders.ensureContextValid(continuation.getContext());
                        int exifOrientation;
                        try {
                            // A missing or unparsable Orientation tag gives 1.
                            exifOrientation = new androidx.exifinterface.media.ExifInterface(sourceFile).getAttributeInt("Orientation", 1);
                        } catch (Throwable ignored) {
                            exifOrientation = 1;
                        }
                        oriented = applyExifOrientation(decoded, exifOrientation);

                        int maxSide = Math.max(oriented.getWidth(), oriented.getHeight());
                        if (maxSide <= 1920) {
                            scaled = oriented;
                        } else {
                            double scale = 1920.0 / maxSide;
                            int width = Preconditions5.roundToInt(oriented.getWidth() * scale);
                            if (width < 1) {
                                width = 1;
                            }
                            int height = Preconditions5.roundToInt(oriented.getHeight() * scale);
                            if (height < 1) {
                                height = 1;
                            }
                            Bitmap resized = Bitmap.createScaledBitmap(oriented, width, height, true);
                            resized.getClass();
                            scaled = resized;
                        }

                        FileOutputStream outputStream = new FileOutputStream(tempFile);
                        try {
                            if (!scaled.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
                                throw new IOException("Cannot encode JPEG");
                            }
                            outputStream.getFD().sync();
                        } catch (Throwable writeError) {
                            CloseUtils.closeFinally(outputStream, writeError);
                            throw writeError;
                        }
                        outputStream.close();

                        CoroutineBuilders.ensureContextValid(continuation.getContext());
                        String fileSha256 = hashFile(tempFile);
                        if (targetFile.exists() && !targetFile.delete()) {
                            throw new IOException("Cannot replace marker photo");
                        }
                        if (!tempFile.renameTo(targetFile)) {
                            // Rename failed: copy the temp file instead
                            FileInputStream inputStream = new FileInputStream(tempFile);
                            try {
                                FileOutputStream copyStream = new FileOutputStream(targetFile);
                                try {
                                    CollectionUtils3.copyTo(inputStream, copyStream);
                                } catch (Throwable copyError) {
                                    CloseUtils.closeFinally(copyStream, copyError);
                                    throw copyError;
                                }
                                copyStream.close();
                            } catch (Throwable readError) {
                                CloseUtils.closeFinally(inputStream, readError);
                                throw readError;
                            }
                            inputStream.close();
                            if (!tempFile.delete()) {
                                tempFile.deleteOnExit();
                            }
                        }
                        return new StoredMarkerPhoto(scaled.getWidth(), scaled.getHeight(), photoId,
                                relativePath, fileSha256);
                    } catch (Throwable e) {
                        tempFile.delete();
                        targetFile.delete();
                        pruneEmptyDir(parentDir);
                        throw e;
                    } finally {
                        for (Bitmap bitmap : (List<Bitmap>) CollectionUtils.toList(CollectionUtils.filterNotNull(
                                ArrayUtils.toSet(new Bitmap[]{scaled, oriented, decoded})))) {
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    }
                }
                DispatchHelper.sneakyThrowIo("Missing photo parent directory");
                return null;
            } else {
                Preconditions.reject("Source image is missing or empty");
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void deleteMarkerPhotos(String markerId) {
        markerId.getClass();
        requireValidId(markerId, "marker UUID");
        File markerPhotosDir = resolveSafePath("marker_photos/" + markerId);
        if (!markerPhotosDir.exists()) {
            return;
        }

        SequenceWrapper walk = new SequenceWrapper(markerPhotosDir, WalkOrder.BOTTOM_UP, (byte) 2);
        AbstractIterator iterator = new FileTreeIterator(walk);
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            if (!ComposeParcelUtils.nullSafeEquals(file, markerPhotosDir) && file.exists() && !file.delete()) {
                return;
            }
        }

        markerPhotosDir.delete();
    }

    public final void deletePhoto(String relativePath) {
        relativePath.getClass();
        File resolvedPath = resolveSafePath(relativePath);
        if (resolvedPath.exists()) {
            resolvedPath.delete();
        }
        pruneEmptyDir(resolvedPath.getParentFile());
    }

    public final void pruneEmptyDir(File dir) {
        File photoRoot;
        try {
            photoRoot = new File(filesDir, "marker_photos").getCanonicalFile();
        } catch (Throwable th) {
            photoRoot = null;
        }

        if (photoRoot == null || dir == null) {
            return;
        }

        File canonicalDir;
        try {
            canonicalDir = dir.getCanonicalFile();
        } catch (Throwable th) {
            canonicalDir = null;
        }

        if (canonicalDir == null) {
            return;
        }

        if (canonicalDir.equals(photoRoot)) {
            return;
        }

        String normalizedPath = canonicalDir.getPath();
        if (!normalizedPath.startsWith(photoRoot.getPath() + File.separator)) {
            return;
        }

        File[] files;
        if (canonicalDir.isDirectory() && ((files = canonicalDir.listFiles()) == null || files.length == 0)) {
            canonicalDir.delete();
        }
    }

    public final File resolveSafePath(String relativePath) {
        try {
            if (StringUtils.isBlank(relativePath)) {
                Preconditions.reject("Relative photo path is empty");
                return null;
            }

            if (new File(relativePath).isAbsolute()) {
                Preconditions.reject("Absolute photo paths are forbidden");
                return null;
            }

            if (StringUtils.containsChar(relativePath, '\u0000')) {
                Preconditions.reject("Invalid photo path");
                return null;
            }

            String relativePathNorm = relativePath.replace('\\', '/');
            List parts = StringUtils.split(relativePathNorm, new char[]{'/'});
            for (Object part : parts) {
                if (ComposeParcelUtils.nullSafeEquals(part, "..")) {
                    Preconditions.reject("Parent traversal is forbidden");
                    return null;
                }
            }

            File canonicalFilesDir = filesDir.getCanonicalFile();
            File target = new File(canonicalFilesDir, relativePathNorm).getCanonicalFile();
            if (StringUtils2.startsWith(target.getPath(), canonicalFilesDir.getPath() + File.separator, false)) {
                return target;
            }
            Preconditions.reject("Photo path escapes internal storage");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String hashFile(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream inputStream = new FileInputStream(file);

        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead < 0) {
                    break;
                }
                digest.update(buffer, 0, bytesRead);
            }
        } catch (Throwable e) {
            CloseUtils.closeFinally(inputStream, e);
            throw e;
        }
        inputStream.close();

        byte[] digestBytes = digest.digest();
        return ArrayUtils.joinToString(digestBytes, "", new ExpressionFunction((byte) 26), 30);
    }

    public static void requireValidId(String id, String type) {
        if (!ID_PATTERN.matches3(id)) {
            Preconditions.require("Invalid " + type);
        }
    }

    public static Bitmap applyExifOrientation(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setScale(1.0f, -1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }

        Bitmap transformed = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix,
                true
        );
        transformed.getClass();
        return transformed;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
