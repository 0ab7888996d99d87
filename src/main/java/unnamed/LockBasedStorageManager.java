/*
 * Factory for lazy values and memoized functions that share one lock and debug name; each object
 * it creates holds a reference to this manager. Static setup derives a package prefix from this
 * class's canonical name. throwRecursion builds an AssertionError, and filterStackTrace uses that
 * prefix to strip the leading frames of this package before the error is thrown.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class LockBasedStorageManager extends Object {
    public static final String packageName;
    public final Lockable lock;
    public final RealmTransport exceptionHandler;
    public final String debugName;
    public static final EmptyResultRecord NO_LOCKS;

    static {
        String canonicalName = LockBasedStorageManager.class.getCanonicalName();
        canonicalName.getClass();
        int dotIndex = StringUtils.indexOf(canonicalName, ".", 0, 6);

        packageName = dotIndex == -1 ? "" : canonicalName.substring(0, dotIndex);

        NO_LOCKS = new EmptyResultRecord("NO_LOCKS", ValuePolicies.volatilePolicy);
    }

    /**
     * Guards with a fresh ReentrantLock wrapped as a Lockable.
     */
    public LockBasedStorageManager(String debugName) {
        this(debugName, new JavaLockable(new ReentrantLock()));
    }

    public LockBasedStorageManager(String debugName, Lockable lock) {
        // Every instance gets the same TIMESTAMP_TAG handler, whatever the arguments.
        RealmTransport handler = RealmTransport.TIMESTAMP_TAG;

        this.lock = lock;
        this.exceptionHandler = handler;
        this.debugName = debugName;
    }

    // Drops the leading stack frames that belong to this package.
    public static void filterStackTrace(AssertionError assertionError) {
        StackTraceElement[] stackTrace = assertionError.getStackTrace();
        int length = stackTrace.length;
        // Finds the first frame outside the package; e.g. frames pkg.A, pkg.B, other.C give i = 2,
        // leaving only other.C.
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            } else if (!stackTrace[i].getClassName().startsWith(packageName)) {
                break;
            } else {
                i++;
            }
        }

        List extractedList = Arrays.asList(stackTrace).subList(i, length);
        assertionError.setStackTrace(
                (StackTraceElement[]) extractedList.toArray(new StackTraceElement[extractedList.size()])
        );
    }

    /**
     * Never returns normally. The message holds what, the input when it is non-null, and this
     * manager's toString.
     */
    public StatusResult throwRecursion(Object input, String what) {
        AssertionError assertionError = new AssertionError(
                new StringBuilder("Recursion detected ").append(what)
                        .append(input == null ? "" : "on input: " + input)
                        .append(" under ").append(this).toString()
        );
        filterStackTrace(assertionError);
        throw assertionError;
    }

    public final LazyValue createLazyValue(Function0 compute) {
        return new LazyValue(this, compute);
    }

    public final MemoizedFunction createMemoizedFunction(Function1 compute) {
        // Each memoized function gets its own ConcurrentHashMap with initial capacity 3, load
        // factor 1.0 and concurrency level 2.
        ConcurrentHashMap map = new ConcurrentHashMap<>(3, 1.0F, 2);

        return new MemoizedFunction(this, map, compute, (byte) 1);
    }

    public final MemoizedNullableFunction createMemoizedNullableFunction(Function1 compute) {
        ConcurrentHashMap map = new ConcurrentHashMap<>(3, 1.0F, 2);

        return new MemoizedNullableFunction(this, map, compute);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Joins the simple class name, @, the hex identity hash, an opening parenthesis, debugName
        // and a closing parenthesis.
        return HashUtils.concat(
                sb.append(this.getClass().getSimpleName())
                        .append("@")
                        .append(Integer.toHexString(this.hashCode()))
                        .append(" ("),
                this.debugName,
                ")"
        );
    }
}
