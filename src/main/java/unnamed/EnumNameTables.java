/*
 * Static helpers of two kinds: tables that map small int codes to constant names, and
 * compare-and-set loops that publish a value into an atomic field. For unknown codes some tables
 * return the literal string "null" and others throw a NullPointerException. The compare-and-set
 * helpers all share one shape. Each tries compareAndSet and, if that fails, retries only while the
 * field still holds the expected value. So true means this call stored the value, and false means
 * another thread changed the field first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.joda.time.DateTimeZone;

abstract public class EnumNameTables {
    /**
     * The argument 4 is passed unchanged to HashUtils.values, and the array it returns is
     * returned as is.
     */
    public static int[] _values() {
        return HashUtils.values(4);
    }

    /**
     * Codes 1 to 22 map to BSON type names. Zero, negatives and anything above 22 return the
     * four-letter string "null", not a null reference, so a null check cannot detect an unknown
     * code.
     */
    public static String bsonTypeName(int i) {
        switch (i) {
            case 1: return "END_OF_DOCUMENT";
            case 2: return "DOUBLE";
            case 3: return "STRING";
            case 4: return "DOCUMENT";
            case 5: return "ARRAY";
            case 6: return "BINARY";
            case 7: return "UNDEFINED";
            case 8: return "OBJECT_ID";
            case 9: return "BOOLEAN";
            case 10: return "DATE_TIME";
            case 11: return "NULL";
            case 12: return "REGULAR_EXPRESSION";
            case 13: return "DB_POINTER";
            case 14: return "JAVASCRIPT";
            case 15: return "SYMBOL";
            case 16: return "JAVASCRIPT_WITH_SCOPE";
            case 17: return "INT32";
            case 18: return "TIMESTAMP";
            case 19: return "INT64";
            case 20: return "DECIMAL128";
            case 21: return "MIN_KEY";
            case 22: return "MAX_KEY";
            default: return "null";
        }
    }

    public static void appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static String concatWith(String s, ValueReader r) {
        StringBuilder sb = new StringBuilder(s);
        // StringBuilder.append(Object) goes through String.valueOf, so a null reader adds the text
        // "null" and any other reader adds its toString().
        sb.append(r);
        return sb.toString();
    }

    public static boolean casReplaceValue(CompletionHandler owner, ErrorResult expected, ResultHolder newValue) {
        // The swap is from expected to newValue, compared by reference, so an equal but distinct
        // ErrorResult does not match. If another thread has already replaced expected, the re-read
        // differs and the method returns false without retrying.
        AtomicReferenceFieldUpdater updater = CompletionHandler.resultUpdater;
        do {
            if (updater.compareAndSet(owner, expected, newValue)) return true;
        } while (updater.get(owner) == expected);
        return false;
    }

    public static boolean casSwapValue(CompletionHandler owner, ErrorResult expected, ErrorResult newValue) {
        // Same loop as casReplaceValue on the same result field, with an ErrorResult as the new
        // value.
        AtomicReferenceFieldUpdater updater = CompletionHandler.resultUpdater;
        do {
            if (updater.compareAndSet(owner, expected, newValue)) return true;
        } while (updater.get(owner) == expected);
        return false;
    }

    public static boolean casSetError(CompletionHandler owner, Object expected, Throwable newError) {
        // Works on the error field through errorUpdater. Passing null as expected makes this a
        // set-once publish of newError.
        AtomicReferenceFieldUpdater updater = CompletionHandler.errorUpdater;
        do {
            if (updater.compareAndSet(owner, expected, newError)) return true;
        } while (updater.get(owner) == expected);
        return false;
    }

    public static String memberKindName(int i) {
        // Only codes 1 to 4 are named; anything else returns the string "null", while
        // memberKindNameOrThrow throws for the same codes.
        switch (i) {
            case 1: return "DECLARATION";
            case 2: return "FAKE_OVERRIDE";
            case 3: return "DELEGATION";
            case 4: return "SYNTHESIZED";
            default: return "null";
        }
    }

    public static boolean casSetZone(AtomicReference ref, DateTimeZone zone) {
        do {
            // The zone is stored only while ref is still empty; once any zone is set, later calls
            // return false and leave it unchanged.
            if (ref.compareAndSet(null, zone)) return true;
        } while (ref.get() == null);
        return false;
    }

    public static String appendWith(String s, Encoder3 r) {
        StringBuilder sb = new StringBuilder(s);
        // Same as concatWith, appending the encoder's string form.
        sb.append(r);
        return sb.toString();
    }

    public static String memberKindNameOrThrow(int i) {
        // throw null raises a NullPointerException, so codes outside 1 to 4, such as 0, fail here
        // instead of returning "null".
        switch (i) {
            case 1: return "DECLARATION";
            case 2: return "FAKE_OVERRIDE";
            case 3: return "DELEGATION";
            case 4: return "SYNTHESIZED";
            default: throw null;
        }
    }

    public static boolean casSetState(CompletionHandler owner, Object expected, KeyPrefixInfo newState) {
        // Moves the state field from expected to newState; false means another thread changed the
        // state first.
        AtomicReferenceFieldUpdater updater = CompletionHandler.stateUpdater;
        do {
            if (updater.compareAndSet(owner, expected, newState)) return true;
        } while (updater.get(owner) == expected);
        return false;
    }

    public static String layoutSizeName(int i) {
        // Layout size codes 1 to 4 are named; any other code throws a NullPointerException through
        // throw null.
        switch (i) {
            case 1: return "FIXED";
            case 2: return "WRAP_CONTENT";
            case 3: return "MATCH_CONSTRAINT";
            case 4: return "MATCH_PARENT";
            default: throw null;
        }
    }

    public static int parseLayoutCode(int i) {
        // 0 maps to 3, 1 and 2 stay as they are, and every other input, negatives included,
        // becomes 0. For example, parseLayoutCode(0) is 3 and parseLayoutCode(7) is 0.
        switch (i) {
            case 0: return 3;
            case 1: return 1;
            case 2: return 2;
            default: return 0;
        }
    }

    public static StringBuilder appendWithSuffix(String s, TypeArgs args, String suffix) {
        // The builder itself is returned, so the caller can keep appending; args is added through
        // its string form.
        StringBuilder sb = new StringBuilder(s);
        sb.append(args);
        sb.append(suffix);
        return sb;
    }

    public static boolean casSetNewError(Object owner, Throwable value) {
        AtomicReferenceFieldUpdater updater = CancelState.stateUpdater;
        KeyPrefixInfo expected;
        do {
            // expected is re-read from DispatchedCoroutines.newState on each pass. If that static
            // changes between tries, the next attempt compares against the new value.
            expected = DispatchedCoroutines.newState;
            if (updater.compareAndSet(owner, expected, value)) return true;
        } while (updater.get(owner) == expected);
        return false;
    }

    /**
     * Stores value in ref if ref is empty (compareAndSet from null), retrying while ref stays
     * empty. Returns false only when another thread stored a value first.
     */
    public static boolean store(AtomicReference ref, Object value) {
        do {
            if (ref.compareAndSet(null, value)) return true;
        } while (ref.get() == null);
        return false;
    }

    public static boolean casInitialize(AtomicReference ref, TimeZoneNameCache value) {
        do {
            // Same set-once publish as store, typed for a TimeZoneNameCache.
            if (ref.compareAndSet(null, value)) return true;
        } while (ref.get() == null);
        return false;
    }

    public static final boolean isNotTwo(int i) {
        return i != 2;
    }

    public static String propertyKindName(int i) {
        switch (i) {
            // Codes 1 to 4 are named; any other code returns the string "null".
            case 1: return "FUNCTION";
            case 2: return "PROPERTY";
            case 3: return "PROPERTY_GETTER";
            case 4: return "PROPERTY_SETTER";
            default: return "null";
        }
    }

    public static String resultCodeName(int i) {
        switch (i) {
            // Result codes 1 to 4 are named; an unknown code returns the string "null" instead of
            // failing.
            case 1: return "OK";
            case 2: return "TRANSIENT_ERROR";
            case 3: return "FATAL_ERROR";
            case 4: return "INVALID_PAYLOAD";
            default: return "null";
        }
    }

    public static boolean casReplaceExpected(AtomicReference ref, Callback2 expected, Callback2 newValue) {
        do {
            // Unlike the set-once helpers, expected here is a caller-supplied Callback2, which may
            // be null, matched by reference.
            if (ref.compareAndSet(expected, newValue)) return true;
        } while (ref.get() == expected);
        return false;
    }

    public static boolean casInitializeFrom(AtomicReference ref, QuietException value) {
        do {
            // Same set-once publish as store, typed for a QuietException.
            if (ref.compareAndSet(null, value)) return true;
        } while (ref.get() == null);
        return false;
    }

    public static boolean casInitializeWith(AtomicReference ref, TimeZoneProvider value) {
        do {
            // Same set-once publish as store, typed for a TimeZoneProvider.
            if (ref.compareAndSet(null, value)) return true;
        } while (ref.get() == null);
        return false;
    }

    public static String cacheSourceName(int i) {
        switch (i) {
            // Cache source codes 1 to 5 are named; any other code returns the string "null".
            case 1: return "LOCAL";
            case 2: return "REMOTE";
            case 3: return "DATA_DISK_CACHE";
            case 4: return "RESOURCE_DISK_CACHE";
            case 5: return "MEMORY_CACHE";
            default: return "null";
        }
    }

    /**
     * Moves the field from null to RemovedMarker.INSTANCE only; any other current value makes this
     * return false.
     */
    public static boolean casSetDefaultFlag(ConcurrentListNode node) {
        // The field changed here is the one behind ConcurrentListNode.nextUpdater.
        AtomicReferenceFieldUpdater updater = ConcurrentListNode.nextUpdater;
        do {
            if (updater.compareAndSet(node, null, RemovedMarker.INSTANCE)) return true;
        } while (updater.get(node) == null);
        return false;
    }

    public static boolean casInitializeLazy(AtomicReference ref, kotlinx.coroutines.Job value) {
        do {
            // Same set-once publish as store, typed for a coroutine Job.
            if (ref.compareAndSet(null, value)) return true;
        } while (ref.get() == null);
        return false;
    }

    public static List listOfNonNull(Object a, Object b) {
        Object[] elements = {a, b};
        ArrayList list = new ArrayList(2);
        // Elements are checked in order, a then b, so a null in either throws a
        // NullPointerException and no list is returned. The result is an unmodifiable two-element
        // list, so add or set on it throws UnsupportedOperationException.
        for (int j = 0; j < 2; j++) {
            Object e = elements[j];
            Objects.requireNonNull(e);
            list.add(e);
        }
        return Collections.unmodifiableList(list);
    }

    public static boolean casReplaceField(ConcurrentListNode node, Object expected, ConcurrentListNode newValue) {
        // Uses prevUpdater, the other link field, and sets it to newValue only while it still
        // holds expected.
        AtomicReferenceFieldUpdater updater = ConcurrentListNode.prevUpdater;
        do {
            if (updater.compareAndSet(node, expected, newValue)) return true;
        } while (updater.get(node) == expected);
        return false;
    }

    public static boolean casSetThrowable(AtomicReference ref, Throwable value) {
        do {
            // Same set-once publish as store, typed for a Throwable.
            if (ref.compareAndSet(null, value)) return true;
        } while (ref.get() == null);
        return false;
    }

    public static String loadModeName(int i) {
        // Only codes 1 and 2 are named; any other code throws a NullPointerException.
        switch (i) {
            case 1: return "BASE";
            case 2: return "REALTIME";
            default: throw null;
        }
    }

    public static String directionName(int i) {
        // Direction codes 1 to 8 are named; any other code returns the string "null".
        switch (i) {
            case 1: return "UNKNOWN";
            case 2: return "HORIZONTAL_DIMENSION";
            case 3: return "VERTICAL_DIMENSION";
            case 4: return "LEFT";
            case 5: return "RIGHT";
            case 6: return "TOP";
            case 7: return "BOTTOM";
            case 8: return "BASELINE";
            default: return "null";
        }
    }

    public static boolean casClearField(Object owner, Object expected) {
        // Sets the CancelState state field to null while it still holds expected; false means the
        // field already holds something else.
        AtomicReferenceFieldUpdater updater = CancelState.stateUpdater;
        do {
            if (updater.compareAndSet(owner, expected, null)) return true;
        } while (updater.get(owner) == expected);
        return false;
    }
}
