/*
 * A coroutine body that deletes cached files for one name, in a way chosen by the mode byte. Mode
 * 0 looks in the maps directory and deletes each listed file whose BitmapUtil.nameOf value equals
 * the name, along with a sibling "<name>.tmp". Any other mode deletes "<name>.png" under the files
 * directory's "Thumbnails_v3" folder. invoke builds a fresh instance through create and runs
 * invokeSuspend on it at once. Both bodies finish with Unit without suspending. Failed deletions
 * are only logged.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailCacheCleaner extends LambdaContinuation implements Function2 {
    public final byte mode;
    public final Context context;
    public final String name;

    /**
     * The mode is copied into every instance that create makes, so invoke keeps the same
     * behaviour.
     */
    public ThumbnailCacheCleaner(Context context, String name, Continuation3 continuation2, byte mode) {
        super(2, continuation2);
        this.mode = mode;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            case 0: {
                ResultUtils.throwOnFailure(object);
                File file = AppPaths.getMapsDir(this.context);
                // Without a maps directory there is nothing to delete.
                if (file == null) {
                    return Unit.INSTANCE;
                }
                String string2 = file.getAbsolutePath();
                File[] fileArray = file.listFiles(new MapFileFilter(0));
                // A null listing, such as from an unreadable directory, is treated as no files.
                if (fileArray != null) {
                    int n = fileArray.length;
                    int n2 = 0;
                    while (n2 < n) {
                        File file2 = fileArray[n2];
                        String string3 = BitmapUtil.nameOf(file2);
                        // For the name "city", each match is deleted along with "city.tmp" in the
                        // same directory. Both delete results are logged, and neither failure
                        // stops the loop.
                        if (string3 != null && string3.equals(this.name)) {
                            boolean bl = file2.delete();
                            String string4 = string3.concat(".tmp");
                            File file3 = new File(string2, string4);
                            TaggedLogger logger4 = CallbackRegistry.EMPTY_ENTRY;
                            logger4.debug("tmpFile: %s", file3.getAbsolutePath());
                            boolean bl2 = file3.delete();
                            logger4.debug("isFileDeleted: %s, isDeletedTmp: %s", bl, bl2);
                        }
                        ++n2;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(object);
                try {
                    File file = new File(new File(this.context.getFilesDir(), "Thumbnails_v3"), this.name.concat(".png"));
                    // A missing thumbnail is not an error. Only an existing file that cannot be
                    // deleted logs a warning.
                    if (file.exists() && !file.delete()) {
                        CallbackRegistry.EMPTY_ENTRY.warn("Cannot invalidate thumbnail for %s", this.name);
                    }
                }
                catch (Exception exception) {
                    CallbackRegistry.EMPTY_ENTRY.error(exception, "Cannot invalidate thumbnail for %s", this.name);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                return ((ThumbnailCacheCleaner) this.create(object, (Continuation3) object2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ThumbnailCacheCleaner) this.create(object, (Continuation3) object2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation3 create(Object object, Continuation3 continuation2) {
        // Mode 0 stays 0. Every other mode becomes 1, which takes the same default branch in both
        // methods.
        switch (this.mode) {
            case 0: {
                return new ThumbnailCacheCleaner(this.context, this.name, continuation2, (byte) 0);
            }
            default: {
                return new ThumbnailCacheCleaner(this.context, this.name, continuation2, (byte) 1);
            }
        }
    }
}
