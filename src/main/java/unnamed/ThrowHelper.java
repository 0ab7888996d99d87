/*
 * One class serves two roles. Its static helpers build a message and throw a particular exception
 * type. Its instances implement many callback interfaces, with a byte type tag that selects how
 * apply behaves. Most interface methods do nothing or return their input unchanged. apply either
 * reads transport contexts from an SQLite database or casts its input to byte[], and apply2 passes
 * a session to TransportRegistrar.transportFactory.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.components.DependencyException;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

public final class ThrowHelper extends Object
        implements ResultHandler2, EventSink, DoubleTransform, Transformer, CheckableFlag, Callback2, ExceptionHandler, ResultCallback9
{

    /**
     * Only 16 has its own case in apply; every other value takes the byte[] path. The one-argument
     * Object constructor ignores its argument and stores 5.
     */
    public final byte type;

    public ThrowHelper(Object listener) {
        super();

        this.type = 5;
    }

    public ThrowHelper(byte type) {
        super();

        this.type = type;
    }

    /**
     * The helpers below are declared void but never return normally, so call sites still need
     * their own return or throw to satisfy the compiler.
     */
    public static void appendAndThrowIllegalState(StringBuilder builder, Object one) {
        builder.append(one);
        String string = builder.toString();
        throw new IllegalStateException(string);
    }

    /**
     * Appends both values, in order, to the caller's builder, which stays modified, and then
     * throws.
     */
    public static void appendTwoAndThrowIllegalState(StringBuilder builder, Object o1, Object o2) {
        builder.append(o1);
        builder.append(o2);
        String string = builder.toString();
        throw new IllegalStateException(string);
    }

    /**
     * The message is msg, then builder, then inner; e.g. msg "x: " with A and B gives x: AB.
     */
    public static void throwDependencyException(Object builder, Object inner, String msg) {
        StringBuilder sb = new StringBuilder(msg);
        sb.append(builder);
        String string = sb.append(inner).toString();
        throw new DependencyException(string);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void indexOutOfBounds(String message) {
        // Unlike its neighbours, this delegates to Errors.indexOutOfBounds instead of throwing
        // directly.
        Errors.indexOutOfBounds(message);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The prefix comes first even though it is the last parameter: (1, 2, "p") gives p12.
     * throwIllegalStateConcat and throwIllegalStateConcatTwo below follow the same order.
     */
    public static void throwIllegalArgumentConcat(Object o1, Object o2, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(o1);
        String string = sb.append(o2).toString();
        throw new IllegalArgumentException(string.toString());
    }

    /**
     * The message comes before the value: (5, "n=") gives n=5.
     */
    public static void throwIllegalArgumentWithValue(Object value, String message) {
        StringBuilder sb = new StringBuilder(message);
        String string = sb.append(value).toString();
        throw new IllegalArgumentException(string.toString());
    }

    /**
     * A closing single quote follows call; e.g. ("x", "bad '") gives bad 'x'.
     */
    public static void throwIllegalState(Object call, String what) {
        StringBuilder sb = new StringBuilder(what);
        sb.append(call);
        sb.append('\'');
        String builtStr = sb.toString();
        throw new IllegalStateException(builtStr.toString());
    }

    public static void throwIllegalStateConcat(Object o1, Object o2, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(o1);
        String string = sb.append(o2).toString();
        throw new IllegalStateException(string.toString());
    }

    public static void throwIllegalStateConcatThree(String prefix, Object o1, Object o2, Object o3) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(o1);
        sb.append(o2);
        String string = sb.append(o3).toString();
        throw new IllegalStateException(string);
    }

    public static void throwIllegalStateConcatTwo(Object o1, Object o2, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(o1);
        String string = sb.append(o2).toString();
        throw new IllegalStateException(string.toString());
    }

    public static void throwIllegalStateFromObject(Object value) {
        // A null value fails with NullPointerException before any IllegalStateException is
        // created.
        String string = value.toString();
        throw new IllegalStateException(string);
    }

    public static void throwIllegalStatePrefixed(Object op, String message) {
        StringBuilder sb = new StringBuilder(message);
        String string = sb.append(op).toString();
        throw new IllegalStateException(string.toString());
    }

    /**
     * String concatenation writes null parts as null, and the cause is kept on the thrown
     * exception.
     */
    public static void throwIllegalStateWithCause(Object o1, Object o2, Object o3, Throwable ex) {
        String format = "" + o1 + o2 + o3;
        throw new IllegalStateException(format, ex);
    }

    /**
     * The index is appended in decimal; e.g. (7, "slot ") gives slot 7.
     */
    public static void throwIllegalStateWithIndex(int index, String message) {
        StringBuilder sb = new StringBuilder(message);
        String string = sb.append(index).toString();
        throw new IllegalStateException(string.toString());
    }

    public static void throwIllegalStateWithMessage(Object value, String message) {
        StringBuilder sb = new StringBuilder(message);
        String string = sb.append(value).toString();
        throw new IllegalStateException(string.toString());
    }

    public static void throwIllegalStateWithValue(int value, String message) {
        StringBuilder sb = new StringBuilder(message);
        String string = sb.append(value).toString();
        throw new IllegalStateException(string.toString());
    }

    public static void throwWithMessage(String s1, String s2, String s3, String s4) {
        throw new IllegalStateException(s1 + s2 + s3 + s4);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwRuntimeWithCause(String what, Object call, Throwable reason) {
        StringBuilder sb = new StringBuilder(what);
        String string = sb.append(call).toString();
        throw new RuntimeException(string, reason);
    }

    public static void throwSerializationException(String message) {
        throw new InputReadException(message);
    }

    /**
     * After s1 the values are appended in parameter order, followed by a closing parenthesis; e.g.
     * ("f(", a, b, c) gives f(abc).
     */
    public static void throwSerializationExceptionWithClose(String s1, Object o2, Object o1, Object o3) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(o2);
        sb.append(o1);
        sb.append(o3);
        sb.append(')');
        String string = sb.toString();
        throw new ExceptionWrapper2(string);
    }

    public static void throwUnknownField(int index) {
        // Strings.appendInt builds the message from the index and the fixed prefix.
        String format = Strings.appendInt(index, "An unknown field for index ");
        throw new UnknownFieldException(format);
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * The subscriber is ignored and receives no signal.
     */
    @Override
    public void accept(DownstreamSubscriber subscriber) {
    }

    @Override
    public double apply3(double value) {
        return value;
    }

    @Override
    public Object apply(Object input) {
        switch (this.type) {
            // Type 16 expects an SQLiteDatabase and returns a list of TransportContext.
            case 16: {
                // Loads every transport context that still has pending events.
                Cursor cursor = ((SQLiteDatabase) input).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                // The finally block closes the cursor even when building a context throws.
                ArrayList list;
                try {
                    list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        ContextEntryBuilder builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = PriorityCodes.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64; a null column stays null, and flag 0 is
                        // Base64.DEFAULT.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.build());
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            default: {
                // Every type other than 16 returns the input cast to byte[]; any other input type
                // throws ClassCastException.
                byte[] raw = (byte[]) input;

                return raw;
            }
        }
    }

    @Override
    public Object apply2(MapSession session) {
        Object retrieved = TransportRegistrar.transportFactory(session);

        return retrieved;
    }

    /**
     * Disposing has no effect: no type holds a resource to release.
     */
    @Override
    public void invoke() {
    }

    /**
     * The exception is dropped without logging or rethrowing.
     */
    @Override
    public void handle(Exception throwable) {

    }

    @Override
    public void handle(TaskHandler taskHandler) {
    }

    /**
     * Always reports unchecked, whatever the type tag.
     */
    @Override
    public boolean isChecked() {
        return false;
    }
}
