/*
 * Gathers unrelated static helpers that share no mutable state. They cover throwing precondition
 * and argument checks, overflow-checked long arithmetic, lookups of Java fields, methods,
 * constructors and erasures behind reflected properties and types, conversions and comparisons of
 * script values, coordinate formatting, an app-op aware permission check, and building crypto
 * primitive sets. The Compose functions popup, buildComposableList, renderEmptyComposable and
 * journalItem follow one protocol: start a restart group, fold the caller's flags and composer
 * comparisons into dirty bits, run the body or skip to the group end, then end the group and
 * register a lambda that replays the call.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import com.google.android.gms.internal.firebase_auth_api.zzacw;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import com.ralbemex.ralbemex.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jsoup.helper.ValidationException;

/**
 * Abstract only for getBundle; every other member is static and needs no instance.
 */
public abstract class Preconditions2 {
    public static final ComposableLambdaImpl CONTENT_LAMBDA;
    public static final KeyPrefixInfo STDLIB_CLASS_FINDER;
    public static final byte[] EMPTY_BYTES;

    static {
        // Built once at class load. EMPTY_BYTES is one shared zero-length array, so every caller
        // gets the same instance.
        OpDispatcher body = new OpDispatcher((byte) 4);
        CONTENT_LAMBDA = new ComposableLambdaImpl(-1131826196, false, body);
        STDLIB_CLASS_FINDER = new KeyPrefixInfo("StdlibClassFinder", (byte) 9);
        EMPTY_BYTES = new byte[0];
    }

    /**
     * Fails with jsoup's ValidationException and the fixed text "Must be true", which carries no
     * detail about the failed condition.
     */
    public static void requireTrue(boolean condition) {
        if (!condition) {
            throw new ValidationException("Must be true");
        }
    }

    /**
     * Always throws; i selects both the parameter name and the method named in the message.
     * Example: i = 10 gives parameter "subtype" of noCorrespondingSupertype, while i = 1 gives
     * parameter "b" of assertEqualTypes through the second switch's default. Values outside 1 to
     * 11 fall back to "a" and assertEqualTypes.
     */
    public static void throwArgumentNotNull(int i) {
        Object[] objArr = new Object[3];
        String str;
        switch (i) {
            case 1:
            case 4:
                str = "b";
                break;
            case 2:
            case 7:
                str = "typeCheckingProcedure";
                break;
            case 3:
                str = "a";
                break;
            case 5:
            case 10:
                str = "subtype";
                break;
            case 6:
            case 11:
                str = "supertype";
                break;
            case 8:
                str = "type";
                break;
            case 9:
                str = "typeProjection";
                break;
            default:
                str = "a";
                break;
        }
        objArr[0] = str;
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    /**
     * Addition overflows only when both operands share a sign and the sum's sign differs from
     * theirs. Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE. The operands' signs agree and
     * the sum's sign flips, so ScopeFactory.check receives false along with both operands.
     */
    public static long checkedAdd(long j, long j2) {
        long j3 = j + j2;
        ScopeFactory.check((j ^ j2) < 0L | (j ^ j3) >= 0L, "checkedAdd", j, j2);
        return j3;
    }

    /**
     * Uses the same test as checkedAdd, but reports through checkOverflow instead of
     * ScopeFactory.check.
     */
    public static long checkedAddLong(long j, long j2) {
        long j3 = j + j2;
        checkOverflow((j ^ j2) < 0L | (j ^ j3) >= 0L, "checkedAdd", j, j2);
        return j3;
    }

    /**
     * Returns null when DeserializerUtil.fieldOf finds no field for the property.
     */
    public static final Field getJavaField(ClassifierType property) {
        ReflectedField reflectedField = DeserializerUtil.fieldOf(property);
        if (reflectedField != null) {
            return reflectedField.getField();
        }
        return null;
    }

    /**
     * The first value is always 0; the second is BaseHost.toUnit(0L) passed through
     * pxSizeToDpSize.
     */
    public static LongPair2 readRange(DensityWithConverter converter) {
        long packed = converter.pxSizeToDpSize(BaseHost.toUnit(0L));
        return new LongPair2(0L, packed);
    }

    /**
     * Follows property, callable, caller and member in turn. Returns null at the first missing
     * link, or when the member is not a Method, such as a Field or a Constructor.
     */
    public static final Method getJavaMethod(Property2 property2) {
        CallableImpl classifierDescriptorInfo = DeserializerUtil.classifierOf(property2);
        Member member;
        if (classifierDescriptorInfo != null) {
            InvocableMember invocableMember = classifierDescriptorInfo.getCaller();
            if (invocableMember != null) {
                member = invocableMember.getMember();
            }
            else {
                member = null;
            }
        } else {
            member = null;
        }

        if (member instanceof Method) {
            return (Method) member;
        } else {
            return null;
        }
    }

    public static boolean isNonNegativeInteger(ScriptValue scriptValue) {
        if (scriptValue == null) {
            return false;
        } else {
            Double asNumber = scriptValue.asNumber();
            // Needs a value of at least 0 that equals its own floor. Example: 3.0 passes, while
            // 2.5 and -1.0 fail, and NaN fails on the first test. Positive infinity equals its
            // floor and passes.
            return !asNumber.isNaN() && asNumber >= 0.0 && asNumber.equals(Math.floor(asNumber));
        }
    }

    /**
     * Uses the same lookup chain as getJavaMethod, but keeps the member only when it is a
     * Constructor.
     */
    public static final Constructor getJavaConstructor(Property2 property2) {
        CallableImpl classifierDescriptorInfo = DeserializerUtil.classifierOf(property2);
        Member member;
        if (classifierDescriptorInfo != null) {
            InvocableMember invocableMember = classifierDescriptorInfo.getCaller();
            if (invocableMember != null) {
                member = invocableMember.getMember();
            }
            else {
                member = null;
            }
        } else {
            member = null;
        }

        if (member instanceof Constructor) {
            return (Constructor) member;
        } else {
            return null;
        }
    }

    /**
     * Unlike requireNonEmpty, checks only for null and uses the fixed message "Object must not be
     * null".
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new ValidationException("Object must not be null");
        }
    }

    /**
     * An empty string is returned as it is; a null string throws NullPointerException at length.
     */
    public static final String capitalize(String str) {
        if (str.length() == 0) {
            return str;
        } else {
            char upperCase = str.charAt(0);
            // '{' follows 'z', so only ASCII a to z are upper-cased. Example: "foo" becomes "Foo",
            // while "éclair" and "1st" come back unchanged.
            if ('a' <= upperCase && upperCase < '{') {
                StringBuilder sb = new StringBuilder(str.length());
                sb.append(Character.toUpperCase(upperCase));
                sb.append(str, 1, str.length());

                return sb.toString();
            } else {
                return str;
            }
        }
    }

    // Lower-cases only the ASCII letters A-Z.
    public static final String toLowerCaseAscii(String str) {
        // Always builds a new string and copies every other character unchanged. Example: "ÄBc"
        // becomes "Äbc".
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * Values of different runtime classes are never equal, so no number-to-string coercion
     * happens. Undefined and null values equal any value of their own class.
     */
    public static boolean primitiveEquals(ScriptValue scriptValue, ScriptValue scriptValue2) {
        if (!scriptValue.getClass().equals(scriptValue2.getClass())) {
            return false;
        }
        if ((scriptValue instanceof UndefinedValue) || (scriptValue instanceof NullValue)) {
            return true;
        }
        if ((scriptValue instanceof KeyStatusSuccess)) {
            // NaN on either side makes the numbers unequal, so NaN never equals itself.
            // Double.equals also keeps 0.0 and -0.0 apart.
            if (!Double.isNaN(scriptValue.asNumber()) && !Double.isNaN(scriptValue2.asNumber())) {
                return scriptValue.asNumber().equals(scriptValue2.asNumber());
            } else {
                return false;
            }
        } else {
            if ((scriptValue instanceof StringValue)) {
                return scriptValue.asString().equals(scriptValue2.asString());
            }
            if ((scriptValue instanceof BooleanValue)) {
                return scriptValue.asBoolean().equals(scriptValue2.asBoolean());
            }
            // Values of any other class compare by identity.
            return scriptValue == scriptValue2;
        }
    }

    /**
     * Follows the Set equality contract of equal size plus containsAll. Example: {1, 2} equals a
     * HashSet holding 2 and 1, but not a List of 1 and 2, since non-Set objects return false.
     */
    public static boolean setEquals(ImmutableHashSet immutableHashSet, Object obj) {
        if (immutableHashSet == obj) {
            return true;
        } else if (!(obj instanceof Set)) {
            return false;
        } else {
            Set collection = (Set) obj;
            // containsAll may throw NullPointerException or ClassCastException for null or
            // incompatible elements; both count as unequal.
            try {
                if (immutableHashSet.size() == collection.size() && immutableHashSet.containsAll(collection)) {
                    return true;
                } else {
                    return false;
                }
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    // Truncates toward zero and wraps the result modulo 2^32.
    public static int null2int(double value) {
        // NaN, both infinities and 0 all map to 0.
        if (!Double.isNaN(value) && !Double.isInfinite(value) && value != 0.0) {
            // Example: 3e9 is below 2^32 and stays 3000000000, and its int cast gives -1294967296.
            // -3.7 gives -3, and 4294967297.9 truncates to 4294967297, whose remainder gives 1.
            return (int) (long) ((value > 0.0 ? 1 : -1) * Math.floor(Math.abs(value)) % 4.294967296E09);
        } else {
            return 0;
        }
    }

    /**
     * Transparent counts as not dark, and is decided before any color-space check.
     */
    public static final boolean isDarkColor(long color) {
        if (!ColorComparator.isEqual(color, Color2.TRANSPARENT)) {
            ColorSpace colorSpace = Color2.colorSpace(color);
            // Only colors in an RGB color space (model Rgb, the Rgb class) are accepted; every
            // other space throws with the space's name.
            if (!(colorSpace instanceof Rgb)) {
                Preconditions6.fail("The specified color must be encoded in an RGB color space. The supplied color space is ".concat(colorSpace.getName()));
            }

            // The space's EOTF turns each encoded component into linear light before the
            // weighting.
            DoubleFunction transferCurve = ((Rgb) colorSpace).getEotfFunc$androidx_compose_ui_ui_graphics();
            double rLinear = transferCurve.invoke(Color2.red(color));
            double gLinear = transferCurve.invoke(Color2.green(color));

            // The weights 0.2126, 0.7152 and 0.0722 give relative luminance, which is then clamped
            // to the range 0 to 1. Example: sRGB mid-gray with components of 0.5 linearizes to
            // about 0.214 and counts as dark; white gives 1.0 and does not.
            float f = (float) (transferCurve.invoke(Color2.blue(color)) * 0.0722 + (gLinear * 0.7152 + rLinear * 0.2126));
            if (f < 0.0F) {
                f = 0.0F;
            }

            // The cutoff is inclusive: a luminance of exactly 0.5 counts as dark.
            if ((f > 1.0F ? 1.0F : f) <= 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces C-style escapes byte by byte. Quotes, backslash and the named control characters
     * get two-character escapes. Other bytes outside 32 to 126 become a backslash and three octal
     * digits.
     */
    public static String escapeBytes(ByteString4 byteString4) {
        StringBuilder sb = new StringBuilder(byteString4.size());
        for (int i = 0; i < byteString4.size(); i++) {
            byte b = byteString4.byteAt(i);
            switch (b) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                default:
                    switch (b) {
                        case '\n':
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case '\r':
                            sb.append("\\r");
                            break;
                        default:
                            switch (b) {
                                case 7:
                                    sb.append("\\a");
                                    break;
                                case '\b':
                                    sb.append("\\b");
                                    break;
                                case '\t':
                                    sb.append("\\t");
                                    break;
                                default:
                                    // Bytes are signed, so 0x80 to 0xFF arrive negative and also
                                    // take this branch; the unsigned shifts and masks still give
                                    // their octal digits. Example: 0xFF is -1 and gives \377, 0x01
                                    // gives \001, and 127 gives \177.
                                    if (b < 32 || b > 126) {
                                        sb.append('\\');
                                        sb.append((char) (((b >>> 6) & 3) + 48));
                                        sb.append((char) (((b >>> 3) & 7) + 48));
                                        sb.append((char) ((b & 7) + 48));
                                    } else {
                                        sb.append((char) b);
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
            }
        }

        return sb.toString();
    }

    /**
     * A stored Java type wins. A holder without one, or a holder of another kind, goes to
     * KTypeVariable.resolveJavaType with false.
     */
    public static final Type getJavaType(ListHolder2 type) {
        if (type instanceof JavaTypeHolder) {
            Type javaType = ((JavaTypeHolder) type).javaType();
            if (javaType != null) {
                return javaType;
            }
        }

        return KTypeVariable.resolveJavaType(type, false);
    }

    /**
     * Counts the leading zeros of each operand and of its complement. A total above 65 proves the
     * product fits in 64 bits and skips every check. Example: 3 * 5 sums 62 + 0 + 61 + 0 = 123 and
     * returns directly.
     */
    public static long checkedMultiply(long j, long j2) {
        int zeros = Long.numberOfLeadingZeros(j);
        zeros += Long.numberOfLeadingZeros(~j);
        zeros += Long.numberOfLeadingZeros(j2);
        zeros += Long.numberOfLeadingZeros(~j2);
        if (zeros > 65) {
            return j * j2;
        } else {
            // A total under 64 always overflows. Example: 2^32 * 2^32 sums 31 + 0 + 31 + 0 = 62
            // and fails here.
            ScopeFactory.check(zeros >= 64, "checkedMultiply", j, j2);

            // Catches -1 * Long.MIN_VALUE, whose true result exceeds Long.MAX_VALUE. Its total of
            // 65 passes the test above, but a negative j with j2 at the minimum fails here.
            ScopeFactory.check(j >= 0 | j2 != Long.MIN_VALUE, "checkedMultiply", j, j2);

            long product = j * j2;

            // Totals of 64 or 65 are borderline, so the product is checked by dividing back; j ==
            // 0 skips the division.
            ScopeFactory.check(j == 0 || product / j == j2, "checkedMultiply", j, j2);

        }

        return j * j2;
    }

    /**
     * Uses the same algorithm as checkedMultiply, but computes the product once up front and
     * reports through checkOverflow.
     */
    public static long checkedMultiplyLong(long j, long j2) {
        int zeros = Long.numberOfLeadingZeros(j);
        zeros += Long.numberOfLeadingZeros(~j);
        zeros += Long.numberOfLeadingZeros(j2);
        zeros += Long.numberOfLeadingZeros(~j2);
        long j3 = j * j2;
        if (zeros > 65) {
            return j3;
        } else {
            checkOverflow(zeros >= 64, "checkedMultiply", j, j2);
            checkOverflow((j >= 0) | (j2 != Long.MIN_VALUE), "checkedMultiply", j, j2);
            checkOverflow(j == 0 || j3 / j == j2, "checkedMultiply", j, j2);

            return j3;
        }
    }

    /**
     * Subtraction can overflow only when the operands' signs differ, and it does when the result's
     * sign differs from j's. Example: Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE, so both tests
     * fail.
     */
    public static long checkedSubtract(long j, long j2) {
        long j3 = j - j2;
        checkOverflow((j ^ j2) >= 0 | (j ^ j3) >= 0, "checkedSubtract", j, j2);
        return j3;
    }

    /**
     * Returns quietly when condition holds; otherwise it passes the operation name and both
     * operands to DispatchingHandler.throwOverflow.
     */
    public static void checkOverflow(boolean condition, String operation, long a, long b) {
        if (condition) {
            return;
        }
        DispatchingHandler.throwOverflow(operation, a, b);
    }

    /**
     * Requires an exact count. Example: i = 2, str "X" and three parameters give "X operation
     * requires 2 parameters found 3".
     */
    public static void requireParamCount(int i, String str, List list) {
        if (list.size() != i) {
            throw new IllegalArgumentException(str + " operation requires " + i + " parameters found " + list.size());
        }
    }

    /**
     * Rounds each coordinate to whole arc-seconds before splitting it into degrees, minutes and
     * seconds; the sign becomes the hemisphere letter. Example: 40.5, -73.25 gives 145800 and
     * -263700 seconds, formatted as 40°30'00"N 73°15'00"W.
     */
    public static final String formatDms(double d, double d2) {
        try {
            int i = (int) Math.round(d * 3600.0d);
            int i2 = i / 3600;
            // Math.abs on the remainder handles negative input: -263700 % 3600 is -900, which
            // becomes 15 minutes and 0 seconds.
            int abs = Math.abs(i % 3600);
            int i3 = abs / 60;
            int i4 = abs % 60;
            i = (int) Math.round(d2 * 3600.0d);
            int i5 = i / 3600;
            abs = Math.abs(i % 3600);
            i = abs / 60;
            abs %= 60;
            // The letter comes from the raw value, so -0.4 shows 0 degrees 24 minutes and still
            // keeps S.
            String str = d >= 0.0d ? "N" : "S";
            String str2 = d2 >= 0.0d ? "E" : "W";
            return String.format(Locale.US, "%d°%02d'%02d\"%s %d°%02d'%02d\"%s", new Object[]{Integer.valueOf(Math.abs(i2)), Integer.valueOf(i3), Integer.valueOf(i4), str, Integer.valueOf(Math.abs(i5)), Integer.valueOf(i), Integer.valueOf(abs), str2});
        } catch (Exception e) {
            return String.format(Locale.US, "%.5f  %.5f", new Object[]{Double.valueOf(d), Double.valueOf(d2)});
        }
    }

    // Builds the artificial stack frame element used to mark coroutine boundaries.
    public static void createCoroutineFrame() {
        Throwable e = new Exception();
        String simpleName = CoroutineMarker.class.getSimpleName();
        // Index 0 of a new exception's stack trace is this method's own frame, so the file name
        // and line number come from here.
        StackTraceElement element = e.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
    }

    /**
     * Only an empty str fails, with str2 as the message; a null str throws NullPointerException
     * instead.
     */
    public static void requireNonEmptyWithMessage(String str, String str2) {
        if (str.length() == 0) {
            throw new ValidationException(str2);
        }
    }

    /**
     * Combines the three axis differences through two HashUtils.accumulateSquare calls, seeding
     * the first with the squared x difference. It then takes the square root of the final value.
     */
    public static float distanceBetween(Vertex vertex, Vertex vertex2) {
        float x = vertex.x;
        float x2 = vertex2.x;
        float y = vertex.y;
        float y2 = vertex2.y;
        float sumXY = HashUtils.accumulateSquare(y, y2, y - y2, (x - x2) * (x - x2));
        float z = vertex.z;
        float z2 = vertex2.z;
        return (float) Math.sqrt(HashUtils.accumulateSquare(z, z2, z - z2, sumXY));
    }

    // Circumradius of a triangle with the given side lengths.
    public static float circumradius(float a, float b, float c) {
        float sum = a + b;
        // Uses R = abc / sqrt((a+b+c)(b+c-a)(a-b+c)(a+b-c)). Example: 3, 4, 5 gives 60 / sqrt(6 *
        // 2 * 4 * 12) = 60 / 24 = 2.5. A degenerate 1, 1, 2 makes the root 0 and returns infinity.
        return (float) (a * b * c / Math.sqrt((b + c - a) * ((sum - c) * ((a - b + c) * (sum + c)))));
    }

    /**
     * Unlike requireNonEmptyWithMessage, null also fails here, with a fixed message.
     */
    public static void requireNonEmpty(String str) {
        if (str == null || str.length() == 0) {
            throw new ValidationException("String must not be empty");
        }
    }

    /**
     * '[' follows 'Z', so only ASCII A to Z count. An index outside the string throws
     * StringIndexOutOfBoundsException.
     */
    public static final boolean isUpperCaseAt(int i, String str) {
        char charAt = str.charAt(i);
        return 'A' <= charAt && charAt < '[';
    }

    /**
     * Fewer than i parameters fail, with a message such as "X operation requires at least 2
     * parameters found 1" built by ProfileCreationCallback.throwIllegalArgumentWithInts.
     */
    public static void requireAtLeastParams(int i, String str, List list) {
        if (list.size() < i) {
            ProfileCreationCallback.throwIllegalArgumentWithInts(str, " operation requires at least ", i, " parameters found ", list.size());
        }
    }

    public static final void requireStaticProperty(FieldProperty fieldProperty) {
        // 8 is the Modifier.STATIC bit. Instance fields are rejected, and the field is passed
        // along with the message.
        if ((fieldProperty.getJavaField().getModifiers() & 8) != 0) {
        } else {
            ThrowHelper.throwIllegalArgumentWithValue(fieldProperty.getJavaField(), "Only static properties are supported for now: ");
        }
    }

    /**
     * Converts a script value to plain Java: NULL to null, UNDEFINED to an empty string, maps to
     * HashMap, arrays to ArrayList, numbers to Double, and anything else to its string form.
     */
    public static Object toJavaValue(ScriptValue scriptValue) {
        if (ScriptValue.NULL.equals(scriptValue)) {
            return null;
        }
        if (ScriptValue.UNDEFINED.equals(scriptValue)) {
            return "";
        }
        if (scriptValue instanceof ScriptMap) {
            return toJavaMap((ScriptMap) scriptValue);
        }
        int i = 0;
        Object obj;
        if (scriptValue instanceof ScriptArray) {
            ArrayList arrayList = new ArrayList();
            ScriptArray scriptArray = (ScriptArray) scriptValue;
            while (i < scriptArray.length()) {
                boolean checkElementIndex;
                if (i < scriptArray.length()) {
                    checkElementIndex = true;
                } else {
                    checkElementIndex = false;
                }

                if (!checkElementIndex) {
                    ThrowHelper.throwNoSuchElement(HashUtils.outOfBounds(i, "Out of bounds index: ", new StringBuilder(String.valueOf(i).length() + 21)));
                    return null;
                }

                // Elements that convert to null, such as NULL, are dropped. So [1, null, 2]
                // becomes a list of 1.0 and 2.0, and later indices shift down.
                obj = toJavaValue(scriptArray.get(i));
                if (obj != null) {
                    arrayList.add(obj);
                }
                i++;
            }
            return arrayList;
        }
        // Any value whose asNumber is not NaN comes back as a number, so only values without a
        // numeric reading reach asString.
        if (!scriptValue.asNumber().isNaN()) {
            return scriptValue.asNumber();
        }
        obj = scriptValue.asString();
        return obj;
    }

    /**
     * Counterpart of requireAtLeastParams for an upper bound, using the same message builder.
     */
    public static void requireAtMostParams(int i, String str, ArrayList arrayList) {
        if (arrayList.size() > i) {
            ProfileCreationCallback.throwIllegalArgumentWithInts(str, " operation requires at most ", i, " parameters found ", arrayList.size());
        }
    }

    /**
     * Empty input yields null, and null input throws NullPointerException. Failures while parsing
     * or reading the token are rethrown as zzacw prefixed with "Json conversion failed! ".
     */
    public static String parseJsonMessage(String jsonString) throws zzacw {
        if (!jsonString.isEmpty()) {
            try {
                PrefixTypeConstant newInstance = new PrefixTypeConstant((byte)5);
                newInstance.setString(jsonString);
                // A parsed token that is null or empty counts as having no error message.
                if (!TextUtils.isEmpty(newInstance.token)) {
                    return newInstance.token;
                } else {
                    throw new zzacw("No error message: ".concat(jsonString));
                }
            } catch (Exception e) {
                throw new zzacw(HashUtils.concat("Json conversion failed! ", e.getMessage()), e);
            }
        } else {
            return null;
        }
    }

    /**
     * Every exception from fromJson is wrapped with its message and kept as the cause.
     */
    public static JsonModel parseJson(String json, JsonModel model) throws zzacw {
        try {
            return model.fromJson(json);
        } catch (Exception e) {
            throw new zzacw(HashUtils.concat("Json conversion failed! ", e.getMessage()), e);
        }
    }

    public static HashMap toJavaMap(ScriptMap scriptMap) {
        HashMap hashMap = new HashMap();
        // The keys are copied into a list first, so the loop does not iterate the live key set
        // while values are converted.
        ArrayList keys = new ArrayList(scriptMap.entries.keySet());

        for (Object entry : keys) {
            String key = (String) entry;
            Object value = toJavaValue(scriptMap.get(key));

            // Entries whose value converts to null are left out, so a NULL value makes its key
            // disappear from the result.
            if (value != null) {
                hashMap.put(key, value);
            }
        }

        return hashMap;
    }

    /**
     * Sums the element hashes, with null counting as 0, which is the value the Set contract
     * requires. The int sum wraps on overflow and does not depend on order.
     */
    public static int setHashCode(Set set) {
        int length = 0;

        for (Object e : set) {
            length += e != null ? e.hashCode() : 0;
        }

        return length;
    }

    /**
     * Contextual descriptors give their captured class. Nullable wrappers are peeled recursively,
     * so a nullable around a contextual descriptor still yields its class; anything else gives
     * null.
     */
    public static final ClassifierInfo unwrapType(SerialDescriptorLike descriptor) {
        if (descriptor instanceof ContextualDescriptor) {
            return ((ContextualDescriptor) descriptor).capturedClass;
        } else {
            return descriptor instanceof NullableDescriptor ? unwrapType(((NullableDescriptor) descriptor).delegate) : null;
        }
    }

    /**
     * Types without a header go to DispatchingHandler.throwWrapped with the type and the message.
     */
    public static final ClassifierInfo jvmErasure(ListHolder2 type) {
        HeaderInfo header = type.getHeader();
        if (header != null) {
            return jvmErasureOfClassifier(header);
        }
        DispatchingHandler.throwWrapped(type, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    public static final void consumeType(SharedHelpers helpers, SerialDescriptorLike descriptor) {
        unwrapType(descriptor);
    }

    /**
     * The message comes first and the condition second.
     */
    public static void requireTrueWithMessage(String str, boolean z) {
        if (!z) {
            throw new ValidationException(str);
        }
    }

    public static void provideKeyboardShortcuts(Window.Callback callback, List list, Menu menu, int i) {
        callback.onProvideKeyboardShortcuts(list, menu, i);
    }

    /**
     * Returns 0 when the permission is held and its app op, if it has one, is allowed. Returns -1
     * when the permission check fails or no package can be found, and -2 when the permission is
     * held but the app op is refused.
     */
    public static int checkPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            // Permissions with no app op need only the runtime check and return 0.
            if (op != null) {
                // A null package name is replaced by the first package of this uid; an empty or
                // null package list returns -1.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackage = context.getPackageName();
                int mode;
                // Both uids come from Process.myUid, so this branch depends only on packageName
                // equalling the context's own package.
                if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                    // From API 29 the op is first checked for the calling uid. Only if that allows
                    // it is the op checked again for this uid under
                    // ContentCaptureCompat.getPackageName, and both checks must allow it. A
                    // missing AppOpsManager counts as mode 1 and so as refused.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        if (appOps == null) {
                            mode = 1;
                        } else {
                            mode = appOps.checkOpNoThrow(op, callingUid, packageName);
                        }
                        if (mode == 0) {
                            String opPackageName = ContentCaptureCompat.getPackageName(context);
                            mode = appOps != null ? appOps.checkOpNoThrow(op, myUid, opPackageName) : 1;
                        }
                    } else {
                        // Before API 29, and for other packages, noteProxyOpNoThrow notes and
                        // checks the op in one call.
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Any mode other than 0, the allowed mode, yields -2.
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Change flags use one 3-bit slot per parameter in declaration order: onDismiss 0xe, offset
     * 0x70, settings 0x380, positioner 0x1c00 and content 0xe000. In each slot, 4, 32, 256 and so
     * on mean the argument changed, and 2, 16, 128 and so on mean it did not. Bit 0 goes to
     * shouldExecute.
     */
    public static final void popup(Function0 onDismiss, long offset, NoOpKey settings, Repository positioner,
            ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(766784632);
        int dirty;
        // A slot the caller left at 0 is filled by asking the composer; a slot the caller already
        // filled is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(settings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Caller bit 0x1000 makes positioner compare by instance instead of by equality.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(positioner) : composer.changedInstance(positioner)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning every slot says unchanged and bit 0 is
        // clear; only then may the body be skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            View view = (View) composer.consume(AndroidLocals.localView);
            Density density = (Density) composer.consume(UiLocals.localDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.localLayoutDirection);
            androidx.compose.runtime.CompositionContext parent = NodeUpdater.rememberParentComposition(composer);
            SettableValue currentContent = BoundsSupplier.rememberUpdated(content, composer);
            Object[] inputs = new Object[0];
            Object rememberedId = composer.rememberedValue();
            // rememberedValue returns this marker for an empty slot, so each remembered value
            // below is built on first composition.
            Object empty = ProtocolConstants.DEFAULT_CODE;
            if (rememberedId == empty) {
                rememberedId = new SimpleFactories((byte) 11);
                composer.updateRememberedValue(rememberedId);
            }
            UUID popupId = (UUID) RememberHelpers.rememberSaveable(inputs, (Function0) rememberedId, composer, 48);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = LazyCoroutineContext.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            HasSupertype scope = (HasSupertype) rememberedScope;
            // A new view or density discards the old host and builds a fresh one, because both are
            // baked into EdgeToEdgeDialog at construction.
            boolean hostChanged = composer.changed(view) | composer.changed(density);
            Object rememberedHost = composer.rememberedValue();
            if (hostChanged || rememberedHost == empty) {
                EdgeToEdgeDialog newHost = new EdgeToEdgeDialog(onDismiss, settings, offset, view, layoutDirection, density,
                        popupId, positioner, scope);
                rememberedHost = newHost;
                // The content lambda wraps currentContent rather than content, so new content
                // needs no new host; the host is rebuilt only when view or density changes or on
                // first composition.
                PagerContentLambda contentBlock = new PagerContentLambda(currentContent, (byte) 2);
                ComposableLambdaImpl wrappedContent = new ComposableLambdaImpl(-1051373467, true, contentBlock);
                ComposeHostView composeView = newHost.composeView;
                composeView.setParentCompositionContext(parent);
                composeView.content.setValue(wrappedContent);
                composeView.shouldCreateComposition = true;
                composeView.createComposition();
                // The composition is created before the host is stored, so the remembered host
                // already has its content set.
                composer.updateRememberedValue(rememberedHost);
            }
            EdgeToEdgeDialog host = (EdgeToEdgeDialog) rememberedHost;
            boolean hostInstanceChanged = composer.changedInstance(host);
            Object rememberedDispose = composer.rememberedValue();
            // The effect callback is rebuilt whenever the host instance changes, and
            // Utilities.effectWithKey is keyed on the host.
            if (hostInstanceChanged || rememberedDispose == empty) {
                rememberedDispose = new DispatchFunction1(host, (byte) 21);
                composer.updateRememberedValue(rememberedDispose);
            }
            Utilities.effectWithKey(host, (Function1) rememberedDispose, composer);
            // The updater is rebuilt when the host, onDismiss (0xe at 4), settings (0x380 at 256),
            // offset (0x70 at 32) or the layout direction's ordinal changed. Changes to positioner
            // or content do not rebuild it.
            boolean updateNeeded = composer.changedInstance(host) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | (dirty & 0x70) == 32 | composer.changed(layoutDirection.ordinal());
            Object rememberedUpdate = composer.rememberedValue();
            if (updateNeeded || rememberedUpdate == empty) {
                rememberedUpdate = new PopupUpdater(host, onDismiss, settings, offset, layoutDirection);
                composer.updateRememberedValue(rememberedUpdate);
            }
            Utilities.sideEffect((Function0) rememberedUpdate, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the original arguments and flags, so recomposing this scope
            // replays the same call.
            restartScope.updateScope(new PopupRestarter(onDismiss, offset, settings, positioner, content, changed));
        }
    }

    public static final void buildComposableList(Finalizer finalizer, ArrayList list, Composer composer, int i) {
        composer.startRestartGroup(2007257627);
        // Slots: finalizer at 0xe and list at 0x70. The caller's flags i are merged in unchanged.
        int dirty = (composer.changed(finalizer) ? 4 : 2) | i | (composer.changed(list) ? 32 : 16);
        // 18 is 2 + 16: both arguments are unchanged and bit 0 is clear, the only case that may
        // skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object realmTransport = ProtocolConstants.DEFAULT_CODE;
            // The state holder is created once, starting at null, and every later effect lambda
            // gets the same holder.
            if (rememberedValue == realmTransport) {
                rememberedValue = BoundsSupplier.createSettableValue(null);
                composer.updateRememberedValue(rememberedValue);
            }
            SettableValue state = (SettableValue) rememberedValue;

            boolean z = (dirty & 0x70) == 32;
            boolean z2 = (dirty & 0xe) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            // The effect lambda is rebuilt when list or finalizer changed, while
            // Utilities.launchedEffect is keyed on list alone.
            if ((z | z2) || rememberedValue2 == realmTransport) {
                ActionCoroutine effect = new ActionCoroutine(list, finalizer, state, null, (byte) 10);
                composer.updateRememberedValue(effect);
                rememberedValue2 = effect;
            }
            Utilities.launchedEffect(composer, list, (Function2) rememberedValue2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new JournalLambda((byte)8, i, finalizer, list));
        }
    }

    /**
     * A class is its own erasure, and a type parameter erases through its upper bounds. Any other
     * header goes to DispatchingHandler.throwWrapped.
     */
    public static final ClassifierInfo jvmErasureOfClassifier(HeaderInfo header) {
        if (header instanceof ClassifierInfo) {
            return (ClassifierInfo) header;
        }
        if (header instanceof KTypeParameterImpl) {
            List upperBounds = ((KTypeParameterImpl) header).getUpperBounds();
            Iterator it = upperBounds.iterator();
            Object found = null;
            while (it.hasNext()) {
                Object next = it.next();
                HeaderInfo boundHeader = ((ListHolder2) next).getHeader();
                TypeResolver c;
                if (boundHeader instanceof TypeResolver) {
                    c = (TypeResolver) boundHeader;
                } else {
                    c = null;
                }
                // The first bound whose classifier is a class, and not an interface or an
                // annotation class, wins. Example: with bounds Comparable and Number, Comparable
                // is an interface, so Number is chosen.
                if (c != null && c.getKind() != ClassKind2.INTERFACE && c.getKind() != ClassKind2.ANNOTATION_CLASS) {
                    found = next;
                    break;
                }
            }

            ListHolder2 bound = (ListHolder2) found;
            // If no bound qualifies, the first bound is used. With no bounds at all, the result is
            // Object.
            if (bound == null) {
                bound = upperBounds.isEmpty() ? null : (ListHolder2) upperBounds.get(0);
            }
            if (bound != null) {
                // The chosen bound is erased recursively, so a bound that is itself a type
                // parameter is followed through its own bounds.
                return jvmErasure(bound);
            } else {
                return AdapterFactory.factory.create(Object.class);
            }
        }
        DispatchingHandler.throwWrapped(header, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * Picks one of six callers: static or instance field, getter or setter, and for instance
     * fields whether the accessor is bound. Bound callers receive the value from
     * CoreUtils.invokeDefaultValue on the property descriptor.
     */
    public static final InvocableMember createFieldCaller(PropertyAccessorDescriptor2 accessor, boolean isGetter) {
        Field field = accessor.getPropertyDescriptor().getJavaField();
        if (!Modifier.isStatic(field.getModifiers())) {
            if (isGetter) {
                if (CoreUtils.isBound(accessor)) {
                    return new BoundFieldGetter(field, CoreUtils.invokeDefaultValue(accessor.getPropertyDescriptor()));
                }
                return new FieldVarargsCaller(field, true, (byte) 0);
            }
            if (CoreUtils.isBound(accessor)) {
                return new FieldSetter(field, false, CoreUtils.invokeDefaultValue(accessor.getPropertyDescriptor()));
            }
            return new FieldModeAccessor(field, false, true, (byte) 0);
        }
        if (isGetter) {
            return new FieldVarargsCaller(field, false, (byte) 2);
        }
        return new FieldModeAccessor(field, false, false, (byte) 2);
    }

    /**
     * Chooses the DEM helper by the concrete type of the DEM parameters: AES-GCM gets
     * GcmDemHelper, while AES-SIV and AES-CTR-HMAC both get DemHelperImpl. Anything else,
     * including null, throws GeneralSecurityException naming the parameters, such as "Unsupported
     * DEM parameters: null".
     */
    public static HkdfParams createDemHelper(EciesParameters settings) throws GeneralSecurityException {
        BaseEntry demParameters = settings.demParameters;
        if (demParameters instanceof AesGcmKeyProto) {
            return new GcmDemHelper((AesGcmKeyProto) demParameters);
        }
        if (demParameters instanceof AesSivParameters) {
            return new DemHelperImpl((AesSivParameters) demParameters);
        }
        if (!(demParameters instanceof AesCtrHmacAeadKeyProto)) {
            throw new GeneralSecurityException("Unsupported DEM parameters: ".concat(String.valueOf(demParameters)));
        }
        return new DemHelperImpl((AesCtrHmacAeadKeyProto) demParameters);
    }

    /**
     * Builds a primitive for every enabled key and indexes the primitives by output prefix. The
     * primary entry comes from a separate converter call. Without a primary key,
     * SecurityErrors.fail is called instead.
     */
    public static PrimitiveSet buildPrimitiveSet(KeysetRegistry2 keyset, CryptoTypeC converter) throws GeneralSecurityException {
        if (KeysetChecks.hasPrimary(keyset)) {
            HashMap map = new HashMap<>();
            for (int i = 0; i < ((List) keyset.getEntries()).size(); i++) {
                IndexConfig entry = keyset.entryAt(i);
                // Keys with any status other than ENABLED are left out of the prefix index.
                if (entry.getStatus() == KeyStatus.ENABLED) {
                    Object primitive = converter.createPrimitive(entry);
                    JobFactory key = entry.getKey();
                    ByteString2 prefix;
                    // The output prefix comes from PrefixedKey or LegacyKey; any other key type
                    // throws, naming its class and parameters.
                    if (key instanceof PrefixedKey) {
                        prefix = ((PrefixedKey) key).outputPrefix();
                    } else {
                        if (!(key instanceof LegacyKey)) {
                            String message = TextJoiner.join(
                                    "Cannot get output prefix for key of class ", key.getClass().getName(),
                                    " with parameters ", String.valueOf(key.getDelegate()));
                            throw new GeneralSecurityException(message);
                        }
                        prefix = ((LegacyKey) key).outputPrefix();
                    }
                    int keyId = entry.getId();
                    PrimitiveEntry primitiveEntry = new PrimitiveEntry(primitive, keyId);
                    byte[] prefixBytes = prefix.bytes;
                    // Only empty or 5-byte prefixes are accepted; a 1-byte prefix, for example,
                    // goes to SecurityErrors.fail.
                    if (prefixBytes.length != 0 && prefixBytes.length != 5) {
                        SecurityErrors.fail("PrefixMap only supports 0 and 5 byte prefixes");
                        return null;
                    }
                    List list;
                    // Entries that share a prefix are collected in one list in keyset order.
                    if (map.containsKey(prefix)) {
                        list = (List) map.get(prefix);
                    } else {
                        list = new ArrayList<>();
                        map.put(prefix, list);
                    }
                    list.add(primitiveEntry);
                }
            }
            keyset.primary();
            Object primaryPrimitive = converter.createPrimitive(keyset.primary());
            int primaryId = keyset.primary().getId();
            PrimitiveEntry primaryEntry = new PrimitiveEntry(primaryPrimitive, primaryId);
            PrefixIndex prefixIndex = new PrefixIndex(map);
            return new PrimitiveSet(primaryEntry, prefixIndex);
        }
        SecurityErrors.fail("keyset doesn't contain a valid primary key");
        return null;
    }

    /**
     * A null or empty s goes straight to Preconditions.illegalArgument, and a non-numeric s throws
     * NumberFormatException from parseInt first. A number missing from BY_CODE also reaches
     * illegalArgument with "Unsupported commandId " plus s.
     */
    public static OperatorType commandIdOf(String s) {
        OperatorType commandId;
        if (s != null && !s.isEmpty()) {
            int parseInt = Integer.parseInt(s);
            commandId = (OperatorType) OperatorType.BY_CODE.get(parseInt);
        } else {
            commandId = null;
        }
        if (commandId != null) {
            return commandId;
        }
        Preconditions.illegalArgument(HashUtils.concat("Unsupported commandId ", s));
        return null;
    }

    public static ErrorConstant wrapMessage(String str) {
        return new ErrorConstant(str);
    }

    /**
     * A null mode throws NullPointerException at the string switch; unknown modes use the decimal
     * format.
     */
    public static final String formatCoordinate(String mode, double lat, double lon) {
        switch (mode) {
            case "utm_format":
                UtmConverter o = new UtmConverter();
                UtmConverter.validateLatLon(lat, lon);
                o.fromLatLon(lat, lon);
                // The UTM text is the zone and latitude band letter, then easting and northing
                // rounded to whole units.
                return String.format(
                        Locale.US, "%d%c %d %d",
                        o.zone,
                        o.bandLetters[o.latBand],
                        (int) Math.round(o.easting),
                        (int) Math.round(o.northing));
            case "mgrs_format":
                MgrsConverter n = new MgrsConverter();
                UtmConverter.validateLatLon(lat, lon);
                n.fromLatLon(lat, lon);

                double zoneOffset = (n.zone - 1) * 8;
                // Column: floor(easting / 100000) plus 8 per zone step, taken mod 24, then shifted
                // back one with +23. Example: zone 33 with easting 500000 gives floor(5 + 256) =
                // 261, 261 % 24 = 21 and (21 + 23) % 24 = 20, so bands[20].
                int columnIndex = ((int) Math.floor(n.easting / 100000.0 + zoneOffset) % 24 + 23) % 24;
                char band = n.bands[columnIndex];

                int row = (int) Math.floor(n.northing / 100000.0);
                double halfZone = n.zone / 2.0;
                // Even zones offset the row by 5.
                if (halfZone == Math.floor(halfZone)) {
                    row += 5;
                }
                // The row index is the row mod 20. Example: northing 4600000 in odd zone 33 gives
                // row 46 and index 6; in zone 32 it gives 51 and index 11.
                int rowIndex = row - (int) (Math.floor(row / 20.0) * 20.0);
                char[] bandLetters = n.bandLetters;
                String square = String.format(Locale.US, "%c%c", band, bandLetters[rowIndex]);
                String easting = MgrsConverter.formatDigits(n.easting);
                String northing = MgrsConverter.formatDigits(n.northing);

                return String.format(
                        Locale.US, "%d%c%s %s %s",
                        n.zone,
                        bandLetters[n.latBand],
                        square,
                        easting,
                        northing);
            case "dd_mm_ss_format":
                return formatDms(lat, lon);
            case "dd_ddddd_format":
            default:
                return String.format(Locale.US, "%9.6f, %9.6f", lat, lon);
        }
    }

    /**
     * Adds 1 to "runtime.counter" through null2int and stores the result only while it stays at or
     * under 1000000. Example: 999999 becomes 1000000. The next call computes 1000001, logs
     * "Instructions allowed exceeded" and leaves 1000000 stored, so every later call logs too. A
     * NaN counter converts to 0 and is stored as 0.
     */
    public static void incrementRuntimeCounter(KeysetPrimitiveIds scope) {
        int counter = null2int(scope.getVariable("runtime.counter").asNumber() + 1.0);

        if (counter <= 1000000) {
            Double value = (double) counter;
            scope.setVariable("runtime.counter", new KeyStatusSuccess(value));
        } else {
            Preconditions.logWarning("Instructions allowed exceeded");
        }
    }

    /**
     * Sizes under 3 get size + 1 after the non-negative check. Larger sizes get ceil(size / 0.75),
     * enough to hold that many elements at the default 0.75 load factor. Example: 10 gives 14, and
     * sizes from 2^30 up give Integer.MAX_VALUE.
     */
    public static HashSet newHashSet(int i) {
        int capacity;
        if (i < 3) {
            ViewFinder.requireNonNegative(i, "expectedSize");
            capacity = i + 1;
        } else {
            capacity = i < 1073741824 ? (int) Math.ceil(i / 0.75d) : Integer.MAX_VALUE;
        }
        return new HashSet<>(capacity);
    }

    /**
     * The caller's modifier is not drawn. The box always uses EmptyModifier with fixed padding,
     * and that modifier replaces the argument in the restart lambda.
     */
    public static final void renderEmptyComposable(ActionHandler2 modifier, Composer composer, int i) {
        composer.startRestartGroup(-1438243293);
        int dirty = i | 6;
        // Because 6 is ORed in, dirty & 3 is 2 or 3, so the first argument is true only when bit 0
        // of i is set.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            AppUtils2.styledBox(ComposeParcelUtils.edgeInsetsModifier(base, 106.0f, 0.0f, 14), 0.0f, 0L, composer, 0, 6);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchLambda4(modifier, i, (byte)1));
        }
    }

    /**
     * Change-flag slots follow parameter order, from id at 0xe up to shownOnMap at 0x70000000. The
     * defaults bits 0x100 and 0x200 mark modifier and shownOnMap as omitted.
     */
    public static final void journalItem(String id, Tab kind, String title, String subtitle, boolean selected,
            String testTag, Function1 onAction, ComposableLambdaImpl leading, ActionHandler2 modifier, boolean shownOnMap,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2057245395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(kind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(testTag) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onAction) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(leading) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 0x100;
        ActionHandler2 itemModifier;
        if (modifierDefault != 0) {
            // An omitted parameter gets a fixed slot value instead of a composer comparison, and
            // its real default is applied inside the body.
            dirty |= 0x6000000;
            itemModifier = modifier;
        } else {
            itemModifier = modifier;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changed(modifier) ? 67108864 : 33554432;
            }
        }
        int shownDefault = defaults & 0x200;
        if (shownDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(shownOnMap) ? 536870912 : 268435456;
        }
        // 306783378 is 0x12492492, meaning all ten slots say unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            ActionHandler2 base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                itemModifier = base;
            }
            if (shownDefault != 0) {
                shownOnMap = false;
            }
            Object[] inputs = {id};
            Object rememberedState = composer.rememberedValue();
            Object empty = ProtocolConstants.DEFAULT_CODE;
            if (rememberedState == empty) {
                rememberedState = new StateFactories((byte) 20);
                composer.updateRememberedValue(rememberedState);
            }
            // The menu's open flag is remembered with id as its only input, so a different id gets
            // its own menu state.
            SettableValue menuState = (SettableValue) RememberHelpers.rememberSaveable(inputs, (Function0) rememberedState, composer, 48);
            int actionBits = dirty & 0x380000;
            // The click action is rebuilt when id (slot value 4), onAction (0x100000) or kind (32)
            // changed.
            boolean clickChanged = (dirty & 0xe) == 4 | actionBits == 1048576 | (dirty & 0x70) == 32;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new DeferredAction(onAction, kind, id, (byte) 3);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            ActionHandler2 sized = SizeModifiers.minHeight(itemModifier.then(PaddingPresets.HORIZONTAL_FILL), 96.0F);
            long background;
            // Each branch opens its own replace group with a distinct key, so a change of
            // selection swaps the group instead of misaligning remembered slots.
            if (selected) {
                composer.startReplaceGroup(1327888801);
                background = ((ColorScheme) composer.consume(PaletteLocal.KEY)).secondaryContainer;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1327889630);
                composer.endReplaceGroup();
                background = Color2.TRANSPARENT;
            }
            ActionHandler2 withBackground = sized.then(new BackgroundElement(background, OutlineShape.RECTANGLE));
            ModifierChain role = new ModifierChain(0);
            boolean selectChanged = composer.changed(onClick) | composer.changed(menuState);
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new JournalItemLambdas(onClick, menuState, (byte) 0);
                composer.updateRememberedValue(rememberedSelect);
            }
            // Modifier order: minimum height 96 on the caller's modifier, then background, then
            // selectable with the remembered select action, then the test tag, then horizontal
            // padding of 8.
            ActionHandler2 rowModifier = ComposeParcelUtils.paddingSymmetricModifier(TestTagElement.testTag(
                    SelectableModifiers.selectable(withBackground, selected, role, (Function0) rememberedSelect), testTag),
                    8.0F, 0.0F);
            VerticalBias centerVertically = RealmTransport.CENTER_VERTICALLY;
            RowArrangement start = Arrangements.START;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 rowMaterialized = BaseHost.materialize(composer, rowModifier);
            // Nodes nest as the row, then the leading box, then the text column holding the title
            // row. Each startReusableNode is matched by an endNode later in this body, and the
            // order of these calls defines the layout tree.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 layoutNode = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, rowLocals, setLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, rowHashValue, setKeyHash);
            NodeUpdater.updateNode(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, rowMaterialized, setModifier);

            // Leading slot, 86dp box.
            ActionHandler2 boxModifier = ClipModifiers.clip(SizeModifiers.size(base, 86.0F));
            MeasurePolicy boxPolicy = DrawUtils.measurePolicy(RealmTransport.CENTER, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 boxMaterialized = BaseHost.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            NodeUpdater.set(composer, boxHash, setKeyHash);
            NodeUpdater.updateNode(composer);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            // dirty >> 21 & 0xe moves leading's slot (0x1c00000) down to slot 0, passing its
            // change state on to the lambda.
            leading.invoke(composer, Integer.valueOf(dirty >> 21 & 0xe));
            composer.endNode();

            // Text column.
            ActionHandler2 columnModifier = ComposeParcelUtils.paddingSymmetricModifier(new WeightElement(1.0F, true), 12.0F, 0.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, RealmTransport.START_EDGE, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 columnMaterialized = BaseHost.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            NodeUpdater.set(composer, columnHash, setKeyHash);
            NodeUpdater.updateNode(composer);
            NodeUpdater.set(composer, columnMaterialized, setModifier);

            // Title row.
            RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 titleRowMaterialized = BaseHost.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, titleRowLocals, setLocals);
            NodeUpdater.set(composer, titleRowHash, setKeyHash);
            NodeUpdater.updateNode(composer);
            NodeUpdater.set(composer, titleRowMaterialized, setModifier);
            // The map icon's test tag appends id, which makes it unique per item.
            if (shownOnMap) {
                composer.startReplaceGroup(-37961843);
                AnimationNode painter = PainterResources.painterResource(R.drawable.ic_menu_view_on_24px, composer);
                String description = Hashing.stringResource(R.string.journal_shown_on_map, composer);
                long tint = ((ColorScheme) composer.consume(PaletteLocal.KEY)).onSurfaceVariant;
                Icons.icon(painter, description,
                        TestTagElement.testTag(SizeModifiers.size(ComposeParcelUtils.edgeInsetsModifier(base, 0.0F, 6.0F, 11), 18.0F),
                        "journal_item_shown_on_map_".concat(id)), tint, composer, 8, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-37482707);
                composer.endReplaceGroup();
            }
            PolicyHolder typographyKey = JavaKeywordLookup.KEYWORD_TOKENS;
            TextRun titleStyle = ((Typography) composer.consume(typographyKey)).titleMedium;
            PolicyHolder paletteKey = PaletteLocal.KEY;
            long titleColor = ((ColorScheme) composer.consume(paletteKey)).onSurface;
            int shifted = dirty >> 6;
            // shifted & 0xe is title's slot (0x380) moved to slot 0 for Text. The subtitle call
            // below does the same with dirty >> 9 for subtitle's slot 0x1c00.
            ContentBuilder.Text(title, null, titleColor, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, shifted & 0xe, 24960, 110586);
            // Closes the title row; the next endNode closes the text column.
            composer.endNode();
            // A blank subtitle emits only an empty replace group, which keeps the group structure
            // the same in both branches.
            if (!StringChecks.isBlank(subtitle)) {
                composer.startReplaceGroup(1429816971);
                TextRun subtitleStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                ContentBuilder.Text(subtitle, null, ((ColorScheme) composer.consume(paletteKey)).onSurfaceVariant, 0L, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer,
                        dirty >> 9 & 0xe, 24960, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1430105705);
                composer.endReplaceGroup();
            }
            composer.endNode();

            // Item menu.
            boolean menuExpanded = (Boolean) menuState.getValue();
            boolean openChanged = composer.changed(onClick) | composer.changed(menuState);
            Object rememberedOpen = composer.rememberedValue();
            if (openChanged || rememberedOpen == empty) {
                rememberedOpen = new JournalItemLambdas(onClick, menuState, (byte) 1);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 onOpen = (Function0) rememberedOpen;
            // onDismiss and the selection action are rebuilt when menuState or onAction changed;
            // onOpen follows onClick and menuState.
            boolean dismissChanged = composer.changed(menuState) | actionBits == 1048576;
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new FlagResetCallback(onAction, menuState, (byte) 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            boolean selectActionChanged = actionBits == 1048576 | composer.changed(menuState);
            Object rememberedSelectAction = composer.rememberedValue();
            if (selectActionChanged || rememberedSelectAction == empty) {
                rememberedSelectAction = new SelectionLambdas(onAction, menuState, (byte) 9);
                composer.updateRememberedValue(rememberedSelectAction);
            }
            // dirty & 0x7e passes the id and kind slots through unchanged. shifted & 0x1c00000
            // moves shownOnMap's slot 0x70000000 into the eighth parameter's slot.
            ExceptionUtils.journalItemMenu(id, kind, menuExpanded, onOpen, onDismiss, (Function1) rememberedSelectAction, null, shownOnMap,
                    composer, dirty & 0x7e | shifted & 0x1c00000);
            // Closes the outer row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the resolved itemModifier and shownOnMap together with
            // the original flags.
            restartScope.updateScope(new CallbackInvoker2(id, kind, title, subtitle, selected, testTag, onAction, leading,
                    itemModifier, shownOnMap, changed, defaults));
        }
    }

    /**
     * The only instance member; subclasses supply the Bundle.
     */
    public abstract Bundle getBundle();

    /**
     * Throws precondition exceptions with the given message. Both helpers always throw, so code
     * after a call never runs.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
