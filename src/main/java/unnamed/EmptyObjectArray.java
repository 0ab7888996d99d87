package unnamed;

import java.util.Locale;

/**
 * Static helpers shared by several callers: sorted-array searches, a reflective static call,
 * the stored work-spec codes and the country folder of the catalog files.
 */
public final class EmptyObjectArray {
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /** The transport attribute of how well the connection is protected (a SecurityLevel). */
    public static final NamedValue SECURITY_LEVEL_KEY = new NamedValue("io.grpc.internal.GrpcAttributes.securityLevel");

    private EmptyObjectArray() {
    }

    /** Fails with a NullPointerException when the value is null. */
    public static void requireNonNull(final Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Searches the first size entries of the ascending keys for key. Returns its index, or the
     * bitwise complement of the insertion point when it is absent.
     */
    public static int binarySearch(final int size, final int key, final int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            final int mid = (low + high) >>> 1;
            final int midKey = keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * Searches the whole ascending array for value: its index, or -(insertion point + 1).
     */
    public static int binarySearch(final long value, final long[] values) {
        int low = 0;
        int high = values.length - 1;
        while (low <= high) {
            final int mid = (low + high) >>> 1;
            final long midValue = values[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** Calls the public no-argument static method name of type and returns its result. */
    public static Object invokeStatic(final Class<?> type, final String name) throws ReflectiveOperationException {
        return type.getMethod(name).invoke(null);
    }

    /** The work state stored as code (its position: 0 ENQUEUED ... 5 CANCELLED). */
    public static WorkInfoState toState(final int code) {
        final WorkInfoState[] states = WorkInfoState.values();
        if (code < 0 || code >= states.length) {
            throw new IllegalArgumentException("Could not convert " + code + " to State");
        }
        return states[code];
    }

    /** The backoff policy stored as code (0 EXPONENTIAL, 1 LINEAR), as WorkManager stores it. */
    public static androidx.work.BackoffPolicy toBackoffPolicy(final int code) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(code);
    }

    /** The required network type stored as code, as WorkManager stores it. */
    public static androidx.work.NetworkType toNetworkType(final int code) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(code);
    }

    /** The out-of-quota policy stored as code, as WorkManager stores it. */
    public static androidx.work.OutOfQuotaPolicy toOutOfQuotaPolicy(final int code) {
        return androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(code);
    }

    /** The content URI triggers stored as a blob, in their stored order; empty for no blob. */
    public static java.util.LinkedHashSet toContentUriTriggers(final byte[] bytes) {
        return new java.util.LinkedHashSet(androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }

    /** The required network request stored as a blob (an empty request for no blob). */
    public static androidx.work.impl.utils.NetworkRequestCompat toNetworkRequest(final byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.toNetworkRequest$work_runtime(bytes);
    }

    /**
     * The catalog folder of a country code, joined to the file name with no separator: "AB" gives
     * "ab/", an empty code gives "" (the catalog at the top of the json folder).
     */
    public static String normalize(final String country) {
        if (country == null || country.trim().isEmpty()) {
            return "";
        }
        return country.trim().toLowerCase(Locale.ROOT) + "/";
    }
}
