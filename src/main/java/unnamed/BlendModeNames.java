package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Shared helpers: file names and app files, bitmap sizes, main-thread handlers, package info,
 * location priorities and hash mixing.
 */
public abstract class BlendModeNames {

    private static volatile Handler mainHandler;

    /** As the listener of a call: the call can take more messages now. A listener that does not wait for that ignores it. */
    public void onReady() {
    }

    /** As the listener of a call: the response headers have arrived. A listener that does not need them ignores them. */
    public void onHeaders(Headers2 headers) {
    }

    /** As the listener of a call: one response message has arrived. A listener that does not read messages ignores it. */
    public void onMessage(Object message) {
    }

    /** As the listener of a call: the call has ended with this status and these trailers. */
    public abstract void onClose(Status2 status, Headers2 trailers);

    /** The display name of the content behind uri, else the last segment of its path. */
    public static String getFileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (column >= 0 && !cursor.isNull(column)) {
                        return cursor.getString(column);
                    }
                }
            }
        }
        return uri.getLastPathSegment();
    }

    /** Bytes one pixel takes in the given config (4 for ARGB_8888 and for a null config). */
    public static int bytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            return 4;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    public static boolean sameConfig(Bitmap.Config first, Bitmap.Config second) {
        return Objects.equals(first, second);
    }

    /** The handler of the main thread, made once. */
    public static Handler getMainHandler() {
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (BlendModeNames.class) {
                handler = mainHandler;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                    mainHandler = handler;
                }
            }
        }
        return handler;
    }

    public static Handler getHandler() {
        return getMainHandler();
    }

    /** Package information lookups for one context. */
    public static final class PackageLookup {
        public final Context context;

        public PackageLookup(Context context) {
            this.context = context;
        }

        /** The package's info with the given flags; a package that is not installed fails. */
        public PackageInfo getPackageInfo(int flags, String packageName) {
            try {
                return context.getPackageManager().getPackageInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Package not found: " + packageName, e);
            }
        }
    }

    public static PackageLookup getInstance(Context context) {
        return new PackageLookup(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Accepts the location request priorities: high accuracy, balanced, low power, passive. */
    public static void checkPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException(String.format("priority %d must be a Priority.PRIORITY_* constant", priority));
        }
    }

    /** An image dimension: positive, or Integer.MIN_VALUE for the original size. */
    public static boolean isValid(int dimension) {
        return dimension > 0 || dimension == Integer.MIN_VALUE;
    }

    /** Mixes the salt into the key's hash. */
    public static int combineHash(int salt, Object key) {
        return salt * 31 + key.hashCode();
    }

    /** A copy of the collection, safe to iterate while the original changes. */
    public static ArrayList toList(Collection collection) {
        synchronized (collection) {
            return new ArrayList(collection);
        }
    }

    /** The app file with that name (in the app's files directory). */
    public static File resolveFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /** Replaces the app file with that name by the text, in UTF-8. */
    public static void writeFile(Context context, String name, String text) {
        File file = resolveFile(context, name);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    /** An iterator over the values the suspend block emits (see SetIterator). */
    public static SetIterator iterate(Object block) {
        return SetIterator.iterate(block);
    }

    /** How far the pager has scrolled from its first page, in pixels: whole pages plus the fraction of the current one. */
    public static float computeScrollPosition(MediaPlayer pager) {
        int pageSize = pager.pageSizeWithSpacing;
        return (float) ((long) pager.getCurrentIndex() * pageSize + Math.round(pager.value * pageSize));
    }

    /** The owner view of the layout node that node sits in (see ResultUtils.requireOwnerView). */
    public static android.view.View requireView(ModifierNode node) {
        return ResultUtils.requireOwnerView(node);
    }
}
