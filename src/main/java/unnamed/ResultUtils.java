package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.ResultKt;

/**
 * Helpers around results of suspended steps (a failure wraps its throwable), plus small stream,
 * hashing and formatting helpers.
 */
public abstract class ResultUtils {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    // ---- results

    /** The state an import reports when it failed (nothing was imported). */
    public static final Object FAILURE = new Object() {
        @Override
        public String toString() {
            return "FAILURE";
        }
    };

    public static Object failure(Throwable exception) {
        return new Failure3(exception);
    }

    /** A failed result in Kotlin's own form, the form a resumed continuation receives. */
    public static Object kotlinFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the throwable of a failed result; any other value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure3) {
            throw sneakyThrow(((Failure3) result).throwable);
        }
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    /** The throwable of a failed result, else null. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure3) {
            return ((Failure3) result).throwable;
        }
        try {
            ResultKt.throwOnFailure(result);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // ---- typed values

    /** The value as the given type; null stays null, a value of another type fails. */
    public static Object castTyped(Object value, String field, Class type) {
        if (value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }

    /** A marker image showing the bitmap. */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    // ---- formatting

    /** The value rounded to one decimal, e.g. 1.25 gives "1.3". */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }

    public static String format(float value) {
        return formatFloat(value);
    }

    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0xF];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0xF];
        }
        return new String(chars);
    }

    /** The SHA-1 digest of the text in hex: 40 characters. */
    public static String hashString(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return toHexString(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String text) {
        return hashString(text);
    }

    // ---- streams

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing more to do with a stream that is being dropped
            }
        }
    }

    /** Reads the rest of the stream as UTF-8. */
    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    // ---- executors and logging

    /** Network work gets a small pool, disk work a single thread. */
    public static ExecutorService createExecutor(boolean network) {
        return network ? Executors.newFixedThreadPool(3) : Executors.newSingleThreadExecutor();
    }

    public static void logWarning(String tag, String format, Object... args) {
        Log.w(tag, String.format(Locale.US, format, args));
    }

    public static void logError(String tag) {
        Log.e(tag, "Task failed");
    }

    // ---- modifier nodes

    /** The owner view of the layout node that node sits in; a node outside any owner is refused. */
    public static android.view.View requireOwnerView(ModifierNode node) {
        LayoutNodeLink layoutNode = node.layoutNode;
        android.view.View owner = layoutNode != null ? layoutNode.getOwnerView() : null;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    public static android.view.View requireOwner(ModifierNode node) {
        return requireOwnerView(node);
    }

    /**
     * Takes the last node off a node walk's stack of pending nodes; a walk that never needed a
     * stack passes null, and null comes back when nothing is left.
     */
    public static ModifierNode pop(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** The layout coordinates node is placed by; a node outside any layout node is refused. */
    public static ColorSpace ownerOf(ModifierNode node) {
        LayoutNodeLink layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode.getCoordinates();
    }

    public static android.view.View requireView(ModifierNode node) {
        return requireOwnerView(node);
    }

    public static android.view.View getOwnerView(ModifierNode node) {
        return requireOwnerView(node);
    }

    /** A new extension registry with the given function's extensions registered in it. */
    public static RegistryMap registryOf(kotlin.jvm.functions.Function1 register) {
        RegistryMap registry = new RegistryMap();
        register.invoke(registry);
        return registry;
    }

    /** Equality of two packed values (an inline value class compared by its bits). */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
