/*
 * Creates one shared set of JSON type adapters and adapter factories when the class is
 * initialized, and exposes them as static final fields; it also offers two stateless number
 * checks. Most factories tie one class to an adapter plus a byte flag, while each
 * SingleTypeAdapterFactory ties a primitive type and its boxed class to a single adapter. Some
 * adapters are passed in directly, some come from a provider() call on a helper object, and a few
 * are kept as bare adapters with no factory around them. The class is abstract, so callers use
 * only its static members, and by Java's rules the first call to either check also runs the static
 * initializer.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Holds shared adapter and factory instances, each built once in the static initializer below;
 * every field is final and set exactly once there.
 */
public abstract class JsonTypeAdapters {
    public static final ClassTypeAdapterFactory annotationAdapter;
    public static final ClassTypeAdapterFactory atomicBooleanAdapter;
    public static final ClassTypeAdapterFactory atomicIntegerAdapter;
    public static final ClassTypeAdapterFactory atomicIntegerArrayAdapter;
    public static final ClassTypeAdapterFactory bigDecimalAdapter;
    public static final ClassTypeAdapterFactory bigIntegerAdapter;
    public static final ClassTypeAdapterFactory bitSetAdapter;
    public static final SingleTypeAdapterFactory booleanAdapter;
    public static final BooleanTypeAdapter booleanTypeAdapter;
    public static final SingleTypeAdapterFactory byteAdapter;
    public static final SingleTypeAdapterFactory charAdapter;
    public static final ClassTypeAdapterFactory classAdapter;
    public static final ClassTypeAdapterFactory currencyAdapter;
    public static final NumberCalendarTypeAdapterFactory calendarAdapter;
    public static final EnumAdapterFactory sharedTypeAdapter;
    public static final SingleTypeAdapterFactory integerAdapter;
    public static final ClassTypeAdapterFactory inetAddressAdapter;
    public static final FlagAdapter finalFlagAdapter;
    public static final ClassTypeAdapterFactory localeAdapter;
    public static final NumberValueAdapter numberAdapter;
    public static final ClassTypeAdapterFactory rawTypeAdapter;
    public static final SingleTypeAdapterFactory shortAdapter;
    public static final FlagAdapter superFlagAdapter;
    public static final ClassTypeAdapterFactory stringAdapter;
    public static final ClassTypeAdapterFactory stringBufferAdapter;
    public static final ClassTypeAdapterFactory stringBuilderAdapter;
    public static final ClassTypeAdapterFactory urlAdapter;
    public static final ClassTypeAdapterFactory uuidAdapter;
    public static final ClassTypeAdapterFactory uriAdapter;

    static{
        // The third argument is a byte flag passed through to the factory; most entries pass 0,
        // and the InetAddress and TextFormatMessage entries pass 1.
        classAdapter = new ClassTypeAdapterFactory(Class.class, new ClassAdapterProvider().provider(), (byte)0);
        bitSetAdapter = new ClassTypeAdapterFactory(BitSet.class, new BitSetAdapterProvider().provider(), (byte)0);
        // Held in a local rather than a field, so booleanAdapter is the only way to reach it;
        // booleanTypeAdapter on the next line is a separate object of a different class.
        BooleanAdapter booleanValueAdapter = new BooleanAdapter();
        booleanTypeAdapter = new BooleanTypeAdapter();
        // The same boolean adapter instance serves both the primitive type and the boxed type.
        booleanAdapter = new SingleTypeAdapterFactory(Boolean.TYPE, Boolean.class, booleanValueAdapter);
        byteAdapter = new SingleTypeAdapterFactory(Byte.TYPE, Byte.class, new ByteTypeAdapter());
        shortAdapter = new SingleTypeAdapterFactory(Short.TYPE, Short.class, new ShortTypeAdapter());
        integerAdapter = new SingleTypeAdapterFactory(Integer.TYPE, Integer.class, new IntegerTypeAdapter());
        atomicIntegerAdapter = new ClassTypeAdapterFactory(AtomicInteger.class, new AtomicIntegerAdapterProvider().provider(), (byte)0);
        atomicBooleanAdapter = new ClassTypeAdapterFactory(AtomicBoolean.class, new AtomicBooleanAdapter().provider(), (byte)0);
        atomicIntegerArrayAdapter = new ClassTypeAdapterFactory(AtomicIntegerArray.class, new AtomicIntegerArrayAdapterProvider().provider(), (byte)0);
        // Stored as a bare adapter rather than wrapped in a factory, like booleanTypeAdapter and
        // the two flag adapters kept below.
        numberAdapter = new NumberValueAdapter();
        new AuxiliaryAdapter();
        new FlagAdapter((byte)1, false);
        // Four FlagAdapter objects are built here, but only the two created with true are kept:
        // finalFlagAdapter with byte 1 and superFlagAdapter with byte 0.
        finalFlagAdapter = new FlagAdapter((byte)1, true);
        new FlagAdapter((byte)0, false);
        superFlagAdapter = new FlagAdapter((byte)0, true);
        charAdapter = new SingleTypeAdapterFactory(Character.TYPE, Character.class, new CharacterTypeAdapter());
        StringTypeAdapter stringValueAdapter = new StringTypeAdapter();
        bigDecimalAdapter = new ClassTypeAdapterFactory(BigDecimal.class, new BigDecimalTypeAdapter(), (byte)0);
        bigIntegerAdapter = new ClassTypeAdapterFactory(BigInteger.class, new BigIntegerAdapter(), (byte)0);
        annotationAdapter = new ClassTypeAdapterFactory(StringNumber.class, new StringNumberTypeAdapter(), (byte)0);
        // Uses the string adapter created earlier in this block, so that line must stay above this
        // one.
        stringAdapter = new ClassTypeAdapterFactory(String.class, stringValueAdapter, (byte)0);
        stringBuilderAdapter = new ClassTypeAdapterFactory(StringBuilder.class, new StringBuilderTypeAdapter(), (byte)0);
        stringBufferAdapter = new ClassTypeAdapterFactory(StringBuffer.class, new StringBufferAdapter(), (byte)0);
        urlAdapter = new ClassTypeAdapterFactory(URL.class, new UrlTypeAdapter(), (byte)0);
        uriAdapter = new ClassTypeAdapterFactory(URI.class, new UriTypeAdapter(), (byte)0);
        inetAddressAdapter = new ClassTypeAdapterFactory(InetAddress.class, new InetAddressAdapter(), (byte)1);
        uuidAdapter = new ClassTypeAdapterFactory(UUID.class, new UuidTypeAdapter(), (byte)0);
        currencyAdapter = new ClassTypeAdapterFactory(Currency.class, new CurrencyTypeAdapter().provider(), (byte)0);
        // The six calendar component names are listed in order from year down to second.
        calendarAdapter = new NumberCalendarTypeAdapterFactory(new JavaTimeTypeAdapter(new String[]{"year", "month", "dayOfMonth", "hourOfDay", "minute", "second"}, (byte)8), (byte)1);
        localeAdapter = new ClassTypeAdapterFactory(Locale.class, new LocaleAdapter(), (byte)0);
        rawTypeAdapter = new ClassTypeAdapterFactory(TextFormatMessage.class, JsonTreeAdapter.INSTANCE, (byte)1);
        // No new object is built here; the field takes the instance already held by
        // SharedTypeAdapters.
        sharedTypeAdapter = SharedTypeAdapters.instance;
    }

    /**
     * Rejects NaN and both infinities, which have no JSON literal; every finite value, including
     * negative zero, passes.
     */
    public static void checkFiniteDouble(final double n) {
        // isNaN is needed because NaN never equals anything, itself included; for example, 1.0 /
        // 0.0 is infinite and fails here, while Double.MAX_VALUE passes.
        if (Double.isNaN(n) || Double.isInfinite(n)) {
            // The message begins with the value as Java prints a double, for example "NaN",
            // "Infinity" or "-Infinity".
            throw new IllegalArgumentException(n + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }

    /**
     * Narrows to int and accepts the result only if it still equals the long. For example,
     * 2147483648L casts to -2147483648, which differs, so it is rejected.
     */
    public static int toInt(final long n) {
        // The cast keeps the low 32 bits. For example, 42L stays 42, while -2147483649L becomes
        // 2147483647.
        final int n2 = (int)n;
        // n2 is widened back to long before the compare, so the test passes exactly for inputs
        // from -2147483648 to 2147483647.
        if (n2 == n) {
            return n2;
        }
        // The failure message includes the rejected long, so the caller can see which value did
        // not fit.
        Failures.fail(StringConcat.concat(n, "Too big for an int: "));
        // Reached only if Failures.fail returns instead of throwing, in which case the caller gets
        // 0.
        return 0;
    }
}
