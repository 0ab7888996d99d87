package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

public final class DispatchHelper implements Consumer2, Readiness, OnFailureListener {
	public final byte kind;

	public DispatchHelper(byte kind) {
		this.kind = kind;
	}

	public static void throwIllegalArgumentConcat(String s, Object o, Object o2, Object o3, Object o4) {
		throw new IllegalArgumentException(s + o + o2 + o3 + o4);
	}

	public static void throwIndexOutOfBoundsAppend(int i, StringBuilder sb) {
		sb.append(i);
		String s = sb.toString();
		throw new IndexOutOfBoundsException(s);
	}

	public static void throwIllegalArgumentFormat(String s, Object[] o) {
		String s2 = String.format(s, o);
		throw new IllegalArgumentException(s2);
	}

	public static void throwIllegalArgumentAppend(StringBuilder sb, Object o, Object o2) {
		sb.append(o);
		sb.append(o2);
		String s2 = sb.toString();
		throw new IllegalArgumentException(s2.toString());
	}

	public static void throwRuntime(Throwable t) {
		throw new RuntimeException(t);
	}

	/** Reports a failure the caller recovers from: written to the log with its stack trace. */
	public static void logError(Throwable t) {
		android.util.Log.e("DispatchHelper", "Call failed", t);
	}

	/** The name other callers use for throwRuntime: always throws t wrapped in a RuntimeException. */
	public static void wrapInRuntime(Throwable t) {
		throwRuntime(t);
	}

	public static void throwIllegalStateConcat(Object o, String s) {
		String s2 = s + o;
		throw new IllegalStateException(s2);
	}

	public static void throwIllegalStateConcat(Object o, Object o2, String s) {
		throw new IllegalStateException(s + o + o2);
	}

	public static void throwRuntimeConcat(Object o, String s) {
		throw new RuntimeException(s + o);
	}

	/** Follows a call that always throws: reaching it is a fault. */
	public static void unreachable() {
		Preconditions.unreachable();
	}

	/** Throws an IOException with the message; callers written without a throws clause still pass it on unwrapped. */
	public static void throwIOExceptionUnchecked(String message) {
		DispatchHelper.<RuntimeException>throwUnchecked(new IOException(message));
	}

	@SuppressWarnings("unchecked")
	static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
		throw (T) t;
	}

	public static void throwNoWhenBranchMatched() {
		throw new NoWhenBranchMatchedException();
	}

	/** The same throw as throwNoWhenBranchMatched, under the names other callers use for it. */
	public static void throwNoWhenBranch() {
		throw new NoWhenBranchMatchedException();
	}

	public static void unexpectedState() {
		throw new NoWhenBranchMatchedException();
	}

	public static void throwClassCast() {
		throw new ClassCastException();
	}

	public static void throwIllegalStatePrefixed(Object o, String s) {
		throw new IllegalStateException(s + o);
	}

	public static void throwUnsupportedOperation(String s) {
		throw new UnsupportedOperationException(s);
	}

	public static void throwIllegalStateConcat(String s, Object o, Object o2, Object o3, Object o4) {
		throw new IllegalStateException(s + o + o2 + o3 + o4);
	}

	public static void throwIllegalArgument(Throwable t) {
		throw new IllegalArgumentException(t);
	}

	public static void throwIllegalArgumentCause(Throwable cause) {
		throw new IllegalArgumentException(cause);
	}

	public static void throwAssertionConcat(Object o, Object o2, String s) {
		s = s + o + o2;
		throw new AssertionError(s);
	}

	public static void throwIoConcat(Object o, String s) throws IOException {
		throw new IOException(s + o);
	}

	// Throws an IOException without declaring it
	public static void sneakyThrowIoConcat(int i, String s) {
		try {
			throw new IOException(s + i);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/** The message ends with a label the number completes, e.g. "..., size: " and 5. */
	public static void throwIndexOutOfBounds(int value, String message) {
		throw new IndexOutOfBoundsException(message + value);
	}

	public static void throwIndexOutOfBounds(String s) {
		throw new IndexOutOfBoundsException(s);
	}

	/** The same throw under the name the read-only lists call it by. */
	public static void throwIndexOutOfBoundsMessage(String message) {
		throw new IndexOutOfBoundsException(message);
	}

	// Throws an IOException without declaring it
	public static void sneakyThrowIo(String s) {
		try {
			throw new IOException(s);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static void throwIllegalArgumentConcat(Object o, Object o2, String s) {
		throw new IllegalArgumentException(s + o + o2);
	}

	public static void throwIllegalStatePrefixed(String s, Object o, Object o2, Object o3, Object o4) {
		s = s + o + o2 + o3 + o4;
		throw new IllegalStateException(s.toString());
	}

	public static void throwIllegalArgumentConcat(int i, String s) {
		s += i;
		throw new IllegalArgumentException(s);
	}

	public static void throwIllegalArgumentAppended(String s, Object o, Object o2) {
		throw new IllegalArgumentException(s + o + o2);
	}

	/** The message is prefix, then o, then suffix: ("X", " is bad", "Given ") gives "Given X is bad". */
	public static void throwIllegalArgumentAppendedTwo(Object o, String suffix, String prefix) {
		throwIllegalArgumentAppended(prefix, o, suffix);
	}

	public static void throwIllegalArgumentConcat(Object o, String s) {
		throw new IllegalArgumentException(s + o);
	}

	@Override
	public void accept(Object o) {
		switch (kind) {
			case 11: {
				String story = (String) o;
				return;
			}
			default: {
				MessageExpiry result = (MessageExpiry) o;
				return;
			}
		}
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public void onFailure(Exception e) {
		CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, "Failed to get last location");
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
