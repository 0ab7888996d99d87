package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;

public final class DragUtils {

    private DragUtils() {
    }

    /** The Google sign-in API ("Auth.GOOGLE_SIGN_IN_API"): its clients are SignInServiceClients. */
    public static final ConnectivityMonitor API = new ConnectivityMonitor("Auth.GOOGLE_SIGN_IN_API", new SignInClientFactory((byte) 8), new RealmTransport((byte) 16));

    /**
     * Lets a value read from a realm be used as the requested class. null passes; anything else
     * that isn't an instance of expected throws ClassCastException.
     */
    public static void verifyType(ClassifierInfo expected, Object value) {
        if (value != null && !expected.matchesType(value)) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to " + expected.getQualifiedName());
        }
    }

    /**
     * Walks depth-first from nodes through the lists neighbors gives, each node once; true as soon
     * as predicate holds for one of them.
     */
    public static boolean allMatch(Iterable nodes, Function1 neighbors, Function1 predicate) {
        HashSet visited = new HashSet();
        ArrayDeque pending = new ArrayDeque();
        for (Object node : nodes) {
            pending.push(node);
            while (!pending.isEmpty()) {
                Object current = pending.pop();
                if (!visited.add(current)) {
                    continue;
                }
                if ((Boolean) predicate.invoke(current)) {
                    return true;
                }
                for (Object next : (Iterable) neighbors.invoke(current)) {
                    pending.push(next);
                }
            }
        }
        return false;
    }

    /** Whether this app runs as an Instant App (Android 8+ tells it; earlier versions have none). */
    public static boolean isInstantApp(Context context) {
        if (android.os.Build.VERSION.SDK_INT < 26) {
            return false;
        }
        return context.getPackageManager().isInstantApp();
    }

    /** The unsigned 64-bit value of decimal text, or null when the text is not one. */
    public static ColorComparator parseUnsignedLong(String text) {
        try {
            return new ColorComparator(Long.parseUnsignedLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
