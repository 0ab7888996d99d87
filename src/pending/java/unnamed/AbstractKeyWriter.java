package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.autofill.AutofillId;

/**
 * Base of the index key writers (each value kind written so that byte order follows value order)
 * and of member descriptions; plus index checks with their messages.
 */
public abstract class AbstractKeyWriter {

    public void writeString(String value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeLong(long value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeDouble(double value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeList(ByteString4 value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeTerminator() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    /** A readable description of the member. */
    public String describe() {
        return getSignature();
    }

    /** The member's JVM signature; by default its class name. */
    public String getSignature() {
        return getClass().getName();
    }

    /**
     * The annotations of both, first's before second's; an empty side gives the other unchanged
     * (kotlin-reflect composeAnnotations).
     */
    public static ReadContext mergeKeys(ReadContext first, ReadContext second) {
        if (first.isEmpty()) {
            return second;
        }
        if (second.isEmpty()) {
            return first;
        }
        return new MatcherList(new ReadContext[]{first, second});
    }

    // --- index checks

    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }

    /** Fails unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexMessage(index, size, "index"));
        }
    }

    public static void checkIndex(int index, int size) {
        checkElementIndex(index, size);
    }

    /** Fails unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        checkFromToIndex(fromIndex, toIndex, size);
    }

    /** The message for an element index outside [0, size). */
    public static String indexMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }

    /** The message for a position outside [0, size]. */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /**
     * The in-app review manager of the app: a review session for the app's package, bound to the
     * Play Store's review service when the Play Store is installed and enabled (else without a
     * connection, so every review request fails at once).
     */
    public static TaskDispatcher createDispatcher(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        ReviewServiceConnector connector = null;
        if (isPlayStoreAvailable(appContext)) {
            Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
            connector = new ReviewServiceConnector(appContext, ReviewSession.LOGGER, intent);
        }
        return new TaskDispatcher(new ReviewSession(appContext.getPackageName(), connector));
    }

    private static boolean isPlayStoreAvailable(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
