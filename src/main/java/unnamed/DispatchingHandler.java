/*
 * Implements four functional interfaces in one class, with the byte kind chosen at construction
 * selecting the branch each method runs. accept casts its argument and reads from it but stores
 * and returns nothing. apply maps an error to the shared empty result or a status request to a
 * callable. test negates a Boolean or checks two strings. computeLayout builds a TextSelection2
 * from a segment's bounds. The static helpers build a message and throw, so none of them returns
 * normally.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

import kotlinx.serialization.SerializationException;

public final class DispatchingHandler implements ValueConsumer, ValueFunction, ValuePredicate, Converter {
    /**
     * Selects the branch in accept, apply and test. computeLayout does not read it.
     */
    public final byte kind;

    public DispatchingHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Appends ", " and obj to the caller's builder, then throws its whole text as an
     * IllegalStateException.
     */
    public static void throwIllegalState(StringBuilder sb, Object obj) {
        sb.append(", ");
        sb.append(obj);
        String message = sb.toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * For example, obj "add" with 3 and 4 gives the message "overflow: add(3, 4)".
     */
    public static void throwOverflow(Object obj, long a, long b) {
        throw new ArithmeticException("overflow: " + obj + "(" + a + ", " + b + ")");
    }

    /**
     * For example, a builder holding "a" with obj "b" and obj2 "c" gives the message "a/b c".
     */
    public static void throwIllegalArgument(StringBuilder sb, Object obj, Object obj2) {
        sb.append('/');
        sb.append(obj);
        sb.append(' ');
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * throwWrapped, throwPrefixed and throwFormatted all build the same text, the prefix followed
     * by obj, and throw it as an ExceptionWrapper2.
     */
    public static void throwWrapped(Object obj, String prefix) {
        throw new ExceptionWrapper2(new StringBuilder(prefix).append(obj).toString());
    }

    /**
     * Throws an AssertionError, which is an Error rather than an Exception, so catch blocks for
     * Exception do not stop it.
     */
    public static void throwAssertion(Object obj, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(obj).toString());
    }

    public static void throwPrefixed(Object obj, String prefix) {
        throw new ExceptionWrapper2(new StringBuilder(prefix).append(obj).toString());
    }

    public static void throwFormatted(Object obj, String msg) {
        throw new ExceptionWrapper2(new StringBuilder(msg).append(obj).toString());
    }

    public static void throwSerialization(String msg) {
        throw new SerializationException(msg);
    }

    /**
     * For example, index 2 and offset 1 give a message starting "No parameter with index 2+1
     * (name=".
     */
    public static void throwNoParameter(int index, int offset, Object name, Object type, Object owner) {
        throw new IllegalStateException(("No parameter with index " + index + "+" + offset + " (name=" + name + " type=" + type + ") in " + owner).toString());
    }

    /**
     * The pieces are joined with no separators, so any spacing must already be inside a or c.
     */
    public static void throwConcatenated(String a, long b, Object c, int d, Object e) {
        throw new IllegalArgumentException(new StringBuilder(a).append(b).append(c).append(d).append(e).toString());
    }

    public static void throwNullSubfield(int index, Object field) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + field);
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 and 3 cast obj to Boolean and ListSource. Kinds 4, 5, 7, 9 and every other kind
        // treat it as a Throwable. An argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                Boolean flag = (Boolean) obj;
                return;
            }
            case 3: {
                ListSource source = (ListSource) obj;
                Locale locale = Locale.US;
                source.getItems().size();
                return;
            }
            case 4: {
                ((Throwable) obj).getMessage();
                return;
            }
            case 5: {
                ((Throwable) obj).getMessage();
                return;
            }
            case 7: {
                ((Throwable) obj).getMessage();
                return;
            }
            case 9: {
                ((Throwable) obj).getMessage();
                return;
            }
            default: {
                ((Throwable) obj).getMessage();
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 6 maps any error to the shared empty result; other kinds expect a StatusRequest.
        switch (kind) {
            case 6: {
                Throwable error = (Throwable) obj;
                return EmptyResult.INSTANCE;
            }
            default: {
                StatusRequest entry = (StatusRequest) obj;
                // Ordinals 0 to 3 of the message-details case go to Scheduler.from(entry). Any
                // other ordinal, for example 5, yields NullCallable.INSTANCE.
                int kindIndex = StringConcat.ordinal(entry.getContent().getMessageDetailsCase());
                return kindIndex != 0 && kindIndex != 1 && kindIndex != 2 && kindIndex != 3 ? NullCallable.INSTANCE
                        : Scheduler.from(entry);
            }
        }
    }

    @Override
    public TextSelection2 computeLayout(LocationSourceDelegate segment) {
        // bounds must be a ProtoFieldReader. The start stream comes from its tag and the end
        // stream from its endGroupTag. The flag is true only when the crossing is CROSSED.
        ProtoFieldReader bounds = (ProtoFieldReader) segment.bounds;
        return new TextSelection2(bounds.createStream(bounds.tag), bounds.createStream(bounds.endGroupTag),
                segment.getCrossing() == ConnectionMode.CROSSED);
    }

    @Override
    public boolean test(Object obj) {
        byte kind = this.kind;
        boolean booleanValue;
        // Kind 1 and every kind other than 2 negate a Boolean, so true gives false. A null Boolean
        // throws NullPointerException when unboxed. Kind 2 returns true only when both the label
        // and the detail token are non-empty, and TextUtils.isEmpty counts null as empty.
        switch (kind) {
            case 1:
                booleanValue = (Boolean) obj;
                break;
            case 2: {
                LabeledEntry entry = (LabeledEntry) obj;
                return !(TextUtils.isEmpty(entry.label) || TextUtils.isEmpty(entry.detail.token));
            }
            default:
                booleanValue = (Boolean) obj;
                break;
        }
        return !booleanValue;
    }
}
