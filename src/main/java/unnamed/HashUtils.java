package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Shared helpers: hash-code steps of value classes (each one adds a field's hash to the running
 * result and multiplies), string builders for toString and messages, and the lookups of enums kept
 * as ints (the value is the ordinal plus one, 0 stands for null).
 */
public abstract class HashUtils {
    public static final int[] INITIAL_RANGES = new int[16];

    // ---- hash steps: (acc + hash(value)) * mul

    public static int combine(int acc, int mul, int value) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int combine(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int combine(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int combine(int acc, int mul, Object value) {
        return (acc + value.hashCode()) * mul;
    }

    public static int combineBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int combineLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int combineHash(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int combineHash(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int combineWithLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int addLongHash(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int mix(int value, int acc, int mul) {
        return (acc + value) * mul;
    }

    public static int mix(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int mix(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int mix(int acc, int mul, String value) {
        return (acc + value.hashCode()) * mul;
    }

    /** As mix for a string, but a null string adds 0 instead of throwing. */
    public static int hashStringCombine(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int mixLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int mixBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int mixBooleanHash(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int hashLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int hashLongCombine(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int hashBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int hashBooleanCombine(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int hashCombine(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int accumulate(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    /** The hash of an int enum: its ordinal. */
    public static int hashInt(int value) {
        return ordinal(value);
    }

    public static int intEnumHash(int value) {
        return ordinal(value);
    }

    /** Spreads the bits of a hash code before masking it to a table slot. */
    public static int smear(int hash) {
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    // ---- arithmetic

    /** (a - b) * t + c: with b == c, the value at t between b and a. */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    public static float mix(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /** (a - b) * d + acc: with d == a - b, adds the square of the difference. */
    public static float accumulateSquare(float a, float b, float d, float acc) {
        return (a - b) * d + acc;
    }

    // ---- enums kept as ints

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int toOrdinal(int value) {
        return ordinal(value);
    }

    public static int toCodeIndex(int value) {
        return ordinal(value);
    }

    public static int hashIndex(int value) {
        return ordinal(value);
    }

    public static int typeIndex(int value) {
        return ordinal(value);
    }

    public static int typeOf(int value) {
        return ordinal(value);
    }

    public static int typeCode(int value) {
        return ordinal(value);
    }

    public static int kindOf(int value) {
        return ordinal(value);
    }

    public static int kindIndex(int value) {
        return ordinal(value);
    }

    public static int mapKind(int value) {
        return ordinal(value);
    }

    public static int methodIndex(int value) {
        return ordinal(value);
    }

    public static int toMethodIndex(int value) {
        return ordinal(value);
    }

    public static int methodToInvoke(int value) {
        return ordinal(value);
    }

    public static int getMethodId(int value) {
        return ordinal(value);
    }

    public static int getMethodOrdinal(int value) {
        return ordinal(value);
    }

    public static int forNumber(int value) {
        return ordinal(value);
    }

    public static int getTokenType(int value) {
        return ordinal(value);
    }

    public static int tokenType(int value) {
        return ordinal(value);
    }

    public static int getRunType(int value) {
        return ordinal(value);
    }

    public static int stateCode(int value) {
        return ordinal(value);
    }

    public static int resolveCode(int value) {
        return ordinal(value);
    }

    public static int dispatchIndex(int value) {
        return ordinal(value);
    }

    public static int behaviorIndex(int value) {
        return ordinal(value);
    }

    public static int modeOrdinal(int value) {
        return ordinal(value);
    }

    public static int syntaxValue(int value) {
        return ordinal(value);
    }

    /** Fails with a NullPointerException where the int enum is null. */
    public static void checkKind(int value) {
        ordinal(value);
    }

    public static int compareKinds(int a, int b) {
        return ordinal(a) - ordinal(b);
    }

    /** Equality of two int enums; a null left side fails as equals on null would. */
    public static boolean isEqual(int a, int b) {
        ordinal(a);
        return a == b;
    }

    public static boolean intEnumEquals(int a, int b) {
        return isEqual(a, b);
    }

    public static boolean areEqual(int a, int b) {
        return isEqual(a, b);
    }

    public static boolean matches(int a, int b) {
        return isEqual(a, b);
    }

    public static boolean hasBit(int a, int b) {
        return isEqual(a, b);
    }

    public static boolean hasFlag(int a, int b) {
        return isEqual(a, b);
    }

    public static boolean hasStatus(int a, int b) {
        return isEqual(a, b);
    }

    public static boolean equalsCode(int a, int b) {
        return isEqual(a, b);
    }

    public static boolean isCode(int a, int b) {
        return isEqual(a, b);
    }

    public static boolean isSameDirection(int a, int b) {
        return isEqual(a, b);
    }

    /** The values of an int enum of the given size: 1 to size. */
    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] valuesOf(int size) {
        return values(size);
    }

    public static int[] allocate(int size) {
        return values(size);
    }

    public static int[] createTable(int size) {
        return values(size);
    }

    /** The name of a decode stage. */
    public static String stageName(int stage) {
        switch (stage) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /** The name of a layout anchor type. */
    public static String describe(int type) {
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                return "null";
        }
    }

    // ---- strings

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    /** ("index: ", 3, 2, ", size: ") gives "index: 3, size: 2". */
    public static String concat(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    public static StringBuilder concat(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat3(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String concatThree(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String concatStrings(Object a, Object b) {
        return concat(a, b);
    }

    public static String concatStrings(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static StringBuilder concatStrings(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static String concatPrefix(Object a, Object b) {
        return concat(a, b);
    }

    public static String concatBracketed(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String join(Object a, Object b) {
        return concat(a, b);
    }

    public static String join(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String joinDetails(Object a, Object b) {
        return concat(a, b);
    }

    public static String joinParts(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String buildName(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String concatIndex(String prefix, int first, int second, String separator) {
        return concat(prefix, first, second, separator);
    }

    public static String formatIndexPair(String prefix, int first, int second, String separator) {
        return concat(prefix, first, second, separator);
    }

    public static String formatIndices(String prefix, int first, int second, String separator) {
        return concat(prefix, first, second, separator);
    }

    public static String buildMessage(String prefix, int first, int second, String separator) {
        return concat(prefix, first, second, separator);
    }

    public static String joinWithInts(String prefix, int first, int second, String separator) {
        return concat(prefix, first, second, separator);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c) {
        return startBuilder(a, b, c);
    }

    public static StringBuilder concatToBuilder(Object a, Object b, Object c) {
        return startBuilder(a, b, c);
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c) {
        return startBuilder(a, b, c);
    }

    public static StringBuilder concatStart(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder buildString(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder concatFields(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder concatFive(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder concatBuilder(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder startFields(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder buildHeader(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    /** Appends four parts to the builder. */
    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String appendAll(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String appendAll(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendTo(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendToBuilder(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void concatAppend(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendStyleAndSynthesis(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static String appendTriple(StringBuilder sb, Object a, Object b, Object c) {
        return appendAll(sb, a, b, c);
    }

    /** Appends the value and the suffix and returns the whole text. */
    public static String finish(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishString(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndClose(String suffix, StringBuilder sb, Object value) {
        return finish(sb, value, suffix);
    }

    public static String appendTo(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendPair(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendSuffix(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendTail(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendString(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String append(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String concatWithSuffix(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String closeWith(String suffix, StringBuilder sb, Object value) {
        return finish(sb, value, suffix);
    }

    public static String endFields(String suffix, StringBuilder sb, Object value) {
        return finish(sb, value, suffix);
    }

    public static String appendWithSuffix(String suffix, StringBuilder sb, Object value) {
        return finish(sb, value, suffix);
    }

    public static String joinWithSuffix(String suffix, StringBuilder sb, Object value) {
        return finish(sb, value, suffix);
    }

    /** Appends the prefix, then the number. */
    public static String appendNumber(int value, String prefix, StringBuilder sb) {
        return sb.append(prefix).append(value).toString();
    }

    public static String outOfBounds(int value, String prefix, StringBuilder sb) {
        return appendNumber(value, prefix, sb);
    }

    public static String prefixedNumber(int value, String prefix, StringBuilder sb) {
        return appendNumber(value, prefix, sb);
    }

    /** Appends the separator, then the index, to the name already in the builder. */
    public static String suffixWithIndex(int index, String separator, StringBuilder sb) {
        return sb.append(separator).append(index).toString();
    }

    // ---- exceptions

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static NullPointerException requireNonNull(String message) {
        return new NullPointerException(message);
    }

    /** For an iterator over a collection that can hold no element of the expected type. */
    public static ClassCastException newException(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static ClassCastException unexpectedElement(Iterator iterator) {
        return newException(iterator);
    }

    // ---- lists

    /** The element at the given distance from the end: 1 is the last. */
    public static Object elementAt(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    public static Object fromEnd(int fromEnd, List list) {
        return elementAt(fromEnd, list);
    }

    public static Object getFromEnd(int fromEnd, List list) {
        return elementAt(fromEnd, list);
    }

    public static Object removeFromEnd(int fromEnd, List list) {
        return list.remove(list.size() - fromEnd);
    }

    /** The SHA-256 of a purchase token as lower-case hex, so the token itself is never stored. */
    public static String hashToken(String token) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }

    /** The key of one order: the product id and the hash of its purchase token. */
    public static String purchaseKey(String productId, String tokenHash) {
        return productId + "_" + tokenHash;
    }

    /**
     * Layout step of a composable that emits a node: remembers the composite key hash and hands it
     * to the node being built through setter. Callers check first that the node is new or the
     * remembered hash differs.
     */
    public static void applyKeyHash(int remembered, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Fails when a kind number is 0, the number that stands for no kind. */
    public static void verify(int kind) {
        if (kind == 0) {
            throw new NullPointerException("The kind must not be null");
        }
    }
}
