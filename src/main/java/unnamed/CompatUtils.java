/*
 * Gathers static helpers with no shared state in the methods shown. They cover a script
 * interpreter's reduce and filter, index and number-size checks, track distance and metadata,
 * KML-style text, HPKE parameter lookup, JSON stream decoding, type-projection building and
 * Android XML attribute reading. The attribute readers all call hasAndroidAttribute first and
 * return a default when the attribute is missing from the android namespace. checkFromToIndex
 * builds its messages through badIndexMessage, and both BigDecimal and BigInteger parsing go
 * through checkNumberLength before construction. formatMessage uses safeToString so that an
 * argument whose toString throws still yields a message.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import android.view.autofill.AutofillValue;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import io.github.xilinjia.krdb.types.RealmInstant$Companion;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;

public abstract class CompatUtils {
    public static volatile ClassCache classCache;
    public static final ColorRole surfaceColor=ColorRole.Surface;
    public static final ColorRole onSurfaceColor=ColorRole.OnSurface;
    public static final ColorRole surfaceContainerColor=ColorRole.SurfaceContainer;
    public static final ColorRole onSurfaceVariantColor=ColorRole.OnSurfaceVariant;

    /**
     * These alias the same roles as onSurfaceColor and onSurfaceVariantColor, so both names
     * resolve to identical constants.
     */
    public static final ColorRole defaultOnSurfaceColor=onSurfaceColor;
    public static final ColorRole defaultOnSurfaceVariantColor=onSurfaceVariantColor;
    public static final String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};
    /**
     * A shared zero-length array; callers can reuse it instead of allocating a new empty array.
     */
    public static final Dispatcher2[] emptyArray = new Dispatcher2[0];
    public static final Object lock = new Object();


    /**
     * Walks the array front to back when forward is true, otherwise back to front, folding each
     * element into the accumulator with the callback. The callback receives the accumulator, the
     * element, its index as a number and the array. It takes one or two script arguments: the
     * callback and an optional initial value.
     */
    public static ScriptValue reduce(ScriptArray array, KeysetPrimitiveIds scope, ArrayList list, boolean forward) {
        Preconditions2.requireAtLeastParams(1, "reduce", list);
        Preconditions2.requireAtMostParams(2, "reduce", list);
        ScriptValue fn = ((TaskDispatcher) scope.evaluator).evaluateNode(scope, (ScriptValue) list.get(0));
        // A non-callable first argument is logged and yields null instead of throwing.
        if (!(fn instanceof ScriptObject)) {
            Logger2.logError("Callback should be a method");
            return null;
        }

        final ScriptObject finalFn = (ScriptObject) fn;
        ScriptValue acc = null;
        if (list.size() == 2) {
            acc = ((TaskDispatcher) scope.evaluator).evaluateNode(scope, (ScriptValue) list.get(1));
            if (acc instanceof SignalValue) {
                Logger2.logError("Failed to parse initial value");
                return null;
            }
        } else if (array.size() == 0) {
            Logger2.logWarning("Empty array with no initial value error");
            return null;
        }
        final int size = array.size();
        int i = forward ? 0 : size - 1;
        int end = forward ? size - 1 : 0;
        final int increment = true == forward ? 1 : -1;
        // With no initial value, the first visited element becomes the seed and is skipped by the
        // loop. For example, with [1,2,3] going forward, acc starts at 1 and i moves to 1.
        if (acc == null) {
            acc = array.get(i);
            i += increment;
        }

        // (end - i) * increment stays non-negative while i is still inside the range in the walk's
        // direction. Going backward over size 3 from i=1 with end 0, it gives (0-1)*-1 = 1, so i=1
        // and i=0 are visited. With an initial value and an empty array, the first check is
        // already negative (forward: -1-0 = -1), so acc is returned unchanged.
        while ((end - i) * increment >= 0) {
            // Indices for which isTruthy returns false are skipped and are not passed to the
            // callback.
            if (array.isTruthy(i)) {
                acc = finalFn.call(scope, Arrays.asList(new ScriptValue[]{acc, array.get(i), new KeyStatusSuccess((double) i), array}));
                // A SignalValue result from any step aborts the whole fold with null.
                if (acc instanceof SignalValue) {
                    Logger2.logWarning("Reduce operation failed");
                    return null;
                }
            }
            i += increment;
        }
        return acc;
    }

    /**
     * Derives a property name from an accessor name such as "getFoo" by stripping prefix. Flag bit
     * 4 requests lower-camel-casing and bit 8 drops suffix. Returns null when the name doesn't
     * match or the result is not a valid identifier.
     */
    public static Identifier accessorToPropertyName(Identifier label, String prefix, String suffix, int flags) {
        boolean lowerCamelCase = (flags & 4) != 0;
        if ((flags & 8) != 0) {
            suffix = null;
        }
        if (label.special) {
            return null;
        }
        String name = label.asString();
        // The name must start with prefix and have at least one character after it.
        if (!NameUtils.startsWith(name, prefix, false) || name.length() == prefix.length()) {
            return null;
        }
        char charAt = name.charAt(prefix.length());
        // '{' follows 'z', so this rejects a lowercase ASCII letter right after the prefix. For
        // example, "getaway" with prefix "get" is not an accessor.
        if ('a' <= charAt && charAt < '{') {
            return null;
        }
        if (suffix != null) {
            // With a suffix, the result is suffix plus the remainder. For example, "getFoo" with
            // prefix "get" and suffix "set" becomes "setFoo", and no case change is made.
            return Identifier.identifier(suffix.concat(StringUtils.removePrefix(prefix, name)));
        }
        // Without the lower-camel-case flag, the original identifier is returned unchanged.
        if (!lowerCamelCase) {
            return label;
        }
        String removePrefix = StringUtils.removePrefix(prefix, name);
        // Only a remainder that starts with an uppercase letter is lowered. Others, such as one
        // starting with a digit, keep their case.
        if (removePrefix.length() != 0 && Preconditions2.isUpperCaseAt(0, removePrefix)) {
            // A single leading capital is lowered on its own, for example "Foo" becomes "foo". '['
            // follows 'Z', so the inner check admits only ASCII 'A'..'Z'.
            if (removePrefix.length() == 1 || !Preconditions2.isUpperCaseAt(1, removePrefix)) {
                if (removePrefix.length() != 0) {
                    char charAt2 = removePrefix.charAt(0);
                    if ('A' <= charAt2 && charAt2 < '[') {
                        char lowerCase = Character.toLowerCase(charAt2);
                        String substring = removePrefix.substring(1);
                        substring.getClass();
                        removePrefix = new StringBuilder().append(lowerCase).append(substring).toString();
                    }
                }
            } else {
                // Find the first index that is no longer upper case
                Iterator it2 = new IntRange(0, removePrefix.length() - 1, 1).iterator();
                Object obj;
                while (true) {
                    if (!((IntProgressionIterator) it2).hasNext) {
                        obj = null;
                        break;
                    }
                    obj = ((IntIterator) it2).next();
                    if (!Preconditions2.isUpperCaseAt(((Number) obj).intValue(), removePrefix)) {
                        break;
                    }
                }
                // Lowers every capital in a leading run except the last one, which begins the next
                // word. For "URLPath" the first non-uppercase index is 4, so "URL" becomes "url"
                // and the result is "urlPath". When every character is uppercase, num is null and
                // the whole remainder is lowered, so "URL" becomes "url".
                Integer num = (Integer) obj;
                if (num != null) {
                    int intValue = num.intValue() - 1;
                    removePrefix = Preconditions2.toLowerCaseAscii(removePrefix.substring(0, intValue)).concat(removePrefix.substring(intValue));
                } else {
                    removePrefix = Preconditions2.toLowerCaseAscii(removePrefix);
                }
            }
        }
        if (Identifier.isValid(removePrefix)) {
            return Identifier.identifier(removePrefix);
        }
        return null;
    }

    /**
     * Accepts 0 <= index < size. Otherwise it throws IndexOutOfBoundsException with a message that
     * says whether the index was negative or too large.
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A negative size with a non-negative index is only logged, and the method returns
            // without throwing. The capacity is 15 for "negative size: " plus the digits of size;
            // for -5 that is 17.
            if (size < 0) {
                int sizeCapacity = String.valueOf(size).length() + 15;
                final StringBuilder sb = new StringBuilder(sizeCapacity);
                sb.append("negative size: ").append(size);
                Logger2.logError(sb.toString());
                return;
            }
            message = MessageFormats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = MessageFormats.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Normalizes a track's route in place. It clears altitudes when none are usable, and fills in
     * the distance when the stored distance is not positive.
     */
    public static void updateTrackLength(VMTrack track) {
        EntryList route = track.getRoute();
        if (route != null) {

            boolean hasValidAltitude = false;
            if (!route.isEmpty()) {
                Iterator it = route.iterator();
                while (it.hasNext()) {
                    Number altitude = ((VMLocation) it.next()).getAltitude();
                    // The XOR flips the zero test, so this is true exactly when the altitude is
                    // non-null and not 0.0.
                    if (altitude != null && ((altitude.doubleValue() == 0.0d ? 1 : 0) ^ 1) == 1) {
                        hasValidAltitude = true;
                        break;
                    }
                }
            }

            // If no point has a non-zero altitude, every altitude is set to null, including on an
            // empty route where the loop does nothing.
            if (!hasValidAltitude) {
                Iterator it2 = route.iterator();
                while (it2.hasNext()) {
                    ((VMLocation) it2.next()).setAltitude(null);
                }
            }

            // Distance is computed only when none is stored and at least two points exist to form
            // a segment.
            if (track.getDistance() <= 0.0d && route.size() > 1) {
                ArrayList positions = new ArrayList<>(CollectionSizer.computeCapacity(route, 10));
                for (VMLocation location : (Iterable<VMLocation>) route) {
                    positions.add(new LatLng(location.getLatitude(), location.getLongitude()));
                }

                double distance = 0.0d;
                if (positions.size() >= 2) {
                    LatLng last = null;
                    for (LatLng current : (ArrayList<LatLng>) positions) {
                        if (last != null) {
                            // Haversine distance on the unit sphere
                            double originLat = Math.toRadians(last.latitude);
                            double originLng = Math.toRadians(last.longitude);
                            double currentLat = Math.toRadians(current.latitude);
                            double dLng = originLng - Math.toRadians(current.longitude);
                            double latSin = Math.sin((originLat - currentLat) * 0.5d);
                            double lngSin = Math.sin(dLng * 0.5d);
                            double weighted = Math.cos(originLat) * (lngSin * lngSin);
                            // Adds the central angle 2*asin(sqrt(sin²(dLat/2) +
                            // cos(lat1)cos(lat2)sin²(dLng/2))) in radians for each consecutive
                            // pair. The sum is scaled to metres afterwards.
                            distance = Math.asin(Math.sqrt(Math.cos(currentLat) * weighted + latSin * latSin)) * 2.0d + distance;
                        }

                        last = current;
                    }

                    // 6371009 is the mean Earth radius in metres, turning the summed angle into a
                    // length. For example, a total angle of 0.001 rad gives about 6371 m.
                    distance *= 6371009.0d;
                }

                track.setDistance(distance);
            }
        }
    }

    /**
     * Visits destination's indices in iterator order and calls callback with the element, its
     * index and the array. Results go into a new array at the same index, so gaps in the source
     * stay gaps.
     */
    public static ScriptArray filterList(ScriptArray destination, KeysetPrimitiveIds scope, UserFunction callback, Boolean bool, Boolean bool2) {
        ScriptArray temp = new ScriptArray();
        Iterator it = destination.indexIterator();
        while (it.hasNext()) {
            int i = (Integer) it.next();
            // Indices for which isTruthy returns false are not passed to the callback.
            if (!destination.isTruthy(i)) continue;

            ScriptValue predicateResult = callback.call(scope, Arrays.asList(new ScriptValue[]{destination.get(i), new KeyStatusSuccess((double) i), destination}));

            // Iteration stops at the first result whose boolean equals bool. That result is not
            // stored.
            if (predicateResult.asBoolean().equals(bool)) {
                break;
            }

            // A null bool2 keeps every result; otherwise only results whose boolean equals bool2
            // are kept.
            if (bool2 == null || predicateResult.asBoolean().equals(bool2)) {
                temp.put(i, predicateResult);
            }
        }

        return temp;
    }

    public static final AutofillValueHolder textAutofillValue(CharSequence charSequence) {
        // ExceptionUtils.safeString converts the char sequence before AutofillValue.forText wraps
        // it.
        return new AutofillValueHolder(AutofillValue.forText(ExceptionUtils.safeString(charSequence)));
    }

    public static ApiException toApiException(Status status) {
        // Only a status with a resolution set becomes resolvable.
        if (status.resolution != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    /**
     * Resolves attr against the context's theme, following references. It returns attr itself, not
     * the resolved id, when resolution gives a non-zero resource id, and fallback otherwise.
     */
    public static int resolveThemeAttr(Context context, int attr, int fallback) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId != 0 ? attr : fallback;
    }


    public static Identifier defaultResult() {
        return CloneOperation.cloneKey;
    }

    /**
     * Reads a big-endian int count n, then n further ints, from the stream. For example, the words
     * 2, 7, 9 give the values [7, 9]. A count of 0 or less makes the range 1..n empty, so nothing
     * more is read.
     */
    public static Version2 readIntArray(InputStream inputStream) throws IOException {
        final DataInputStream stream = new DataInputStream(inputStream);

        IntProgressionBase range = new IntRange(1, stream.readInt(), 1);
        ArrayList values = new ArrayList<>(CollectionSizer.computeCapacity(range, 10));
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
            ((IntIterator) iterator).nextInt();
            values.add(Integer.valueOf(stream.readInt()));
        }

        int[] inputArray = ByteListUtils.toIntArray(values);
        // The array is copied twice before being wrapped, so the wrapper gets its own array and
        // not the list's.
        int[] output = Arrays.copyOf(inputArray, inputArray.length);
        return new Version2(Arrays.copyOf(output, output.length));
    }

    /**
     * Valid when 0 <= fromIndex <= toIndex <= size. Start errors are reported first, then end
     * errors, then the inversion case; for example, from 3 to 1 with size 5 reports "end index (1)
     * must not be less than start index (3)".
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException(fromIndex >= 0 && fromIndex <= size
                    ? toIndex >= 0 && toIndex <= size
                    ? MessageFormats.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(toIndex),
                    Integer.valueOf(fromIndex)) : badIndexMessage(toIndex, size, "end index") : badIndexMessage(fromIndex, size, "start index"));
        }
    }

    public static BigDecimal parseBigDecimal(String str) {
        checkNumberLength(str);
        BigDecimal bigDecimal = new BigDecimal(str);
        // Casting the scale to long before Math.abs avoids the int overflow at Integer.MIN_VALUE.
        // Scales of 10000 or more in either direction, such as "1e-20000" with scale 20000, are
        // rejected.
        if (Math.abs((long) bigDecimal.scale()) < 10000L) {
            return bigDecimal;
        }
        throw new NumberFormatException("Number has unsupported scale: ".concat(str));
    }

    /**
     * Used by checkFromToIndex once it knows which bound failed. When size is negative it logs and
     * returns null instead of a message.
     */
    public static String badIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return MessageFormats.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return MessageFormats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        int sizeCapacity = String.valueOf(size).length() + 15;
        final StringBuilder sb = new StringBuilder(sizeCapacity);
        sb.append("negative size: ").append(size);
        Logger2.logError(sb.toString());
        return null;
    }

    public static final String roomMasterInsertSql(String identityHash) {
        // Replaces the row with id 42 in room_master_table, storing identityHash as a quoted SQL
        // literal.
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')";
    }

    public static BigInteger parseBigInteger(String str) {
        // The same 10000-character limit as parseBigDecimal applies, but there is no scale check
        // because a BigInteger has no scale.
        checkNumberLength(str);
        return new BigInteger(str);
    }

    public static int contentChangeTypes(AccessibilityEvent accessibilityEvent) {
        return accessibilityEvent.getContentChangeTypes();
    }

    /**
     * KML coordinate text: one "longitude,latitude" tuple per point, with ",altitude" when the
     * point has one, the tuples joined by separator.
     */
    public static String joinCoordinates(String separator, List coordinates) {
        // Triples carry longitude, latitude and an optional altitude in that order. A null third
        // element omits the trailing ",altitude".
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < coordinates.size(); i++) {
            kotlin.Triple point = (kotlin.Triple) coordinates.get(i);
            if (i > 0) {
                text.append(separator);
            }
            text.append(point.getFirst()).append(',').append(point.getSecond());
            if (point.getThird() != null) {
                text.append(',').append(point.getThird());
            }
        }
        return text.toString();
    }

    /**
     * Returns null for null, blank or unparseable text instead of throwing. A valid ISO-8601
     * instant is split into epoch seconds and nanoseconds for the Realm instant.
     */
    public static RealmInstantType parseRealmInstant(String text) {
        RealmInstantType result = null;
        if (text != null) {
            if (StringUtils.isBlank(text)) {
                text = null;
            }
            if (text != null) {
                Object parsed;
                try {
                    parsed = Instant.parse(text);
                } catch (Throwable e) {
                    parsed = new Failure3(e);
                }
                Instant instant = (Instant) (parsed instanceof Failure3 ? null : parsed);
                if (instant != null) {
                    long epochSecond = instant.getEpochSecond();
                    int nano = instant.getNano();
                    result = RealmInstant$Companion.fromNanosAndEpochSeconds(nano, epochSecond);
                }
            }
        }
        return result;
    }

    /**
     * Builds an HTTP Basic authorization value from the base64 of "username:password" in
     * ISO-8859-1; for example, "a" and "b" give "Basic YTpi".
     */
    public static String basicAuthHeader(String username, String password) {
        try {
            byte[] bytes = (username + ":" + password).getBytes("ISO-8859-1");
            ByteString6 factory = ByteString6.Companion;
            return "Basic ".concat(ByteString6.of(bytes, 0, bytes.length).base64());
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so reaching this branch
            // would break that guarantee.
            throw new AssertionError();
        }
    }

    /**
     * Decodes one value from stream with deserializer, reading through a pooled 16384-char buffer.
     */
    public static final Object decodeStream(BoundedTaskRunner runner, Dispatcher2 deserializer, BufferedInputStream stream) {
        deserializer.getClass();
        TouchListenerHolder rh = new TouchListenerHolder(stream);
        BufferHolder holder = (BufferHolder) rh.holder;
        Object ret;
        try {
            char[] array = CharArrayPools.INSTANCE.take(16384);
            JsonConfig json = runner.config;
            ReaderState stackContext = new ReaderState(rh, array, json);

            try {
                JsonStreamDecoder decoder = new JsonStreamDecoder(
                        runner,
                        PrimitiveCategory.OBJ,
                        stackContext,
                        deserializer.getDescriptor()
                );
                ret= decoder.decode(deserializer);
                // Runs only after a successful decode; on an exception the inner finally still
                // closes the reader state.
                stackContext.flush();

            }finally {
                stackContext.close();
            }
        } finally {
            // The outer finally returns the holder's byte buffer to the shared pool even when
            // decoding or closing throws. The buffer must not be used after this point.
            BytePool recycler = SharedInstance3.INSTANCE;
            byte[] recycled = holder.buffer.array();
            recycler.recycle(recycled);
        }
        return ret;
    }

    /**
     * Maps each of the three supported HKDF variants to a builder for the matching HMAC. Any other
     * value is logged and gives null.
     */
    public static BinderLogger hpkeKdfParameters(HkdfAlgorithm kdfAlgorithm){
        if(kdfAlgorithm== HkdfAlgorithm.HKDF_SHA256) {
            return new BinderLogger((byte) 12, "HmacSha256", false);
        }else if(kdfAlgorithm== HkdfAlgorithm.HKDF_SHA384) {
            return  new BinderLogger((byte) 12, "HmacSha384", false);
        }else if(kdfAlgorithm== HkdfAlgorithm.HKDF_SHA512) {
            return  new BinderLogger((byte) 12, "HmacSha512", false);
        }else {
            Logger2.logError("Unrecognized HPKE KDF identifier");
            return null;
        }
    }

    public static float getFloatAttr(TypedArray typedArray, XmlPullParser xmlPullParser,  String str, int index, float defaultValue) {
        // When the attribute is absent from the XML, the typed array is not consulted and
        // defaultValue is returned.
        return !hasAndroidAttribute(xmlPullParser, str) ? defaultValue : typedArray.getFloat(index, defaultValue);
    }

    /**
     * X25519 is paired with HMAC-SHA256, and the three NIST curves each get a curve-specific
     * builder. Other values are logged and give null.
     */
    public static KeyTemplateBuilder hpkeKemParameters(HpkeKem kemAlgorithm) throws GeneralSecurityException {
        if(kemAlgorithm== HpkeKem.X25519) {
            return new KeyTemplateBuilder(new BinderLogger((byte) 12, "HmacSha256", false));
        }else if(kemAlgorithm== HpkeKem.P256){
            return KeyTemplateBuilder.forCurve(CurveType.NIST_P256);
        }else  if(kemAlgorithm== HpkeKem.P384) {

            return KeyTemplateBuilder.forCurve(CurveType.NIST_P384);
        }else if(kemAlgorithm== HpkeKem.P521) {

            return KeyTemplateBuilder.forCurve(CurveType.NIST_P521);
        }else {
            Logger2.logError("Unrecognized HPKE KEM identifier");
            return null;
        }
    }

    /**
     * Builds the type a star projection of typeParameter stands for. The type parameters of the
     * owning class or function are substituted into the upper bound that ByteListUtils.first
     * picks, projected with out variance. The two branches differ only in where the parameter list
     * comes from.
     */
    public static final NodeHolder createStarProjection(TypeVariableDescriptor typeParameter) {
        typeParameter.getClass();

        DeclarationDescriptor descriptor = typeParameter.getContainingDeclaration();
        descriptor.getClass();


        if (descriptor instanceof ClassDescriptor2) {
            Iterable parameters = ((ClassDescriptor2) descriptor).getViewport().getParameters();
            parameters.getClass();
            ArrayList arguments = new ArrayList<>(CollectionSizer.computeCapacity(parameters, 10));
            for (TypeVariableDescriptor parameter : (Iterable<TypeVariableDescriptor>) parameters) {
                arguments.add(parameter.getViewport());
            }

            List type = typeParameter.getUpperBounds();
            type.getClass();
            BuiltInsHolder builtIns = Descriptors.resolveReturnType(typeParameter);
            LookupResolver lookup = new LookupResolver(arguments, (byte) 0);
            TypeSubstitutorImpl substitutor = new TypeSubstitutorImpl(lookup);
            NodeHolder projection = substitutor.project((NodeHolder) ByteListUtils.first(type), VarianceKind.OUT_VARIANCE);
            // When substitution yields no projection, the nullable Any type of the parameter's
            // built-ins is used.
            if (projection == null) {
                return builtIns.getNullableAnyType();
            } else {
                return projection;
            }
        } else if (descriptor instanceof FunctionSymbol) {
            Iterable parameters = ((FunctionSymbol) descriptor).getTypeParameters();
            parameters.getClass();
            ArrayList arguments = new ArrayList<>(CollectionSizer.computeCapacity(parameters, 10));
            for (TypeVariableDescriptor parameter : (Iterable<TypeVariableDescriptor>) parameters) {
                arguments.add(parameter.getViewport());
            }

            List type = typeParameter.getUpperBounds();
            type.getClass();
            BuiltInsHolder builtIns = Descriptors.resolveReturnType(typeParameter);
            LookupResolver lookup = new LookupResolver(arguments, (byte) 0);
            TypeSubstitutorImpl substitutor = new TypeSubstitutorImpl(lookup);
            NodeHolder projection = substitutor.project((NodeHolder) ByteListUtils.first(type), VarianceKind.OUT_VARIANCE);
            if (projection == null) {
                return builtIns.getNullableAnyType();
            } else {
                return projection;
            }
        } else {
            // Declarations other than classes and functions are logged and yield null.
            Logger2.logError("Unsupported descriptor type to build star projection type based on type parameters of it");
            return null;
        }
    }

    public static int getIntAttr(TypedArray typedArray, XmlPullParser xmlPullParser,  String str, int index, int defaultValue) {
        return !hasAndroidAttribute(xmlPullParser, str) ? defaultValue : typedArray.getInt(index, defaultValue);
    }

    /**
     * Guards the big-number parsers. Input up to 10000 characters passes, and longer input throws.
     */
    public static void checkNumberLength(String str) {
        if (str.length() <= 10000) {
            return;
        }
        // Strings over 10000 characters are rejected, reporting their first 30 characters.
        throw new NumberFormatException("Number string too large: " + str.substring(0, 30) + "...");
    }

    /**
     * Builds a multi-value slot lazily: null becomes the value itself, a single value becomes a
     * four-capacity list of both, and an existing ArrayList gets the value appended in place.
     * Callers must use the returned object, since it can differ from acc.
     */
    public static final Object appendValue(Object acc, Object value) {

        if (acc == null) {
            return value;
        }
        if (!(acc instanceof ArrayList)) {
            ArrayList share = new ArrayList(4);
            share.add(acc);
            share.add(value);
            return share;
        }
        ((ArrayList) acc).add(value);
        return acc;
    }

    /**
     * Euclidean distance from u to the closed segment v1-v2. A degenerate segment is treated as
     * the point v1.
     */
    public static double distanceToSegment(Coordinate u, Coordinate v1, Coordinate v2) {
        if (v1.x == v2.x && v1.y == v2.y) {
            return Math.hypot(u.x - v1.x, u.y - v1.y);
        }
        double dx = v2.x - v1.x;
        double dy = v2.y - v1.y;

        // u2 is the projection parameter of u onto the line, where 0 is at v1 and 1 is at v2.
        // Values outside [0,1] mean the nearest point is an endpoint.
        double u2 = ((u.x - v1.x) * dx + (u.y - v1.y) * dy) / (dx * dx + dy * dy);
        if (u2 <= 0.0) {
            return Math.hypot(u.x - v1.x, u.y - v1.y);
        } else if (u2 >= 1.0) {
            return Math.hypot(u.x - v2.x, u.y - v2.y);
        }
        double dist = dx * dx + dy * dy;
        double val = (u.y - v1.y) * dx - (u.x - v1.x) * dy;
        // Equal to |cross product| / segment length. For u=(1,1) and segment (0,0)-(2,0): u2=0.5,
        // val=2, dist=4, so sqrt(4)*|2/4| = 1.
        return Math.sqrt(dist) * Math.abs(val / dist);
    }

    /**
     * Replaces each "%s" in order with the next argument. Arguments left over after the template
     * runs out are appended in brackets, so "a %s" with (1,2,3) gives "a 1 [2, 3]". Extra "%s"
     * markers stay as text.
     */
    public static String formatMessage(
            String template,
            Object... args) {
        int numArgs = args.length;

        // Reserves room for the template plus about 16 characters per argument to reduce resizing.
        StringBuilder builder = new StringBuilder(template.length() + (numArgs * 16));
        int templateStart = 0;

        int i;

        int placeholderStart = 0;

        while (placeholderStart < args.length ) {

            i = template.indexOf("%s", templateStart);
            if(i==-1){
                break;
            }
            builder.append(template, templateStart, i);
            builder.append(safeToString(args[placeholderStart]));
            // Skips past the two-character "%s" marker so the next search starts after it.
            templateStart = i + 2;
            placeholderStart++;
        }

        builder.append(template, templateStart, template.length());

        if (placeholderStart < args.length ) {
            {
                String r = " [";
                for (i = placeholderStart; i < args.length; i++) {
                    builder.append(r);
                    builder.append(safeToString(args[i]));
                    r = ", ";
                }

                builder.append(']');
            }
        }

        return builder.toString();
    }


    /**
     * True only when the attribute is present under the android namespace URI.
     */
    public static boolean hasAndroidAttribute( XmlPullParser xmlPullParser,  String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * Joins coordinate triples with separator str. FiniteTransform is told whether every third
     * component is present and finite.
     */
    public static String joinFiniteNumbers(String str, ArrayList coordinate) {
        boolean allFinite = false;
        if (!coordinate.isEmpty()) {
            allFinite = true;
            for (Triple2 item : (ArrayList<Triple2>) coordinate) {
                Double z = (Double) item.third;
                // The comparison with Double.MAX_VALUE is false for NaN and both infinities, so
                // one such value or a null clears the flag. An empty list also leaves it false.
                if (z != null && Math.abs(z.doubleValue()) <= Double.MAX_VALUE) {
                    continue;
                }
                allFinite = false;
                break;
            }
        }
        return ByteListUtils.joinToString(coordinate, str, null, null, new FiniteTransform(allFinite), 30);
    }

    /**
     * Formats a named color as "ff" followed by its low, middle and high bytes, reversing the
     * int's byte order. For example, 0x112233 gives "ff332211".
     */
    public static String colorToHex(String strName) {
        Object[] components = new Object[3];
        int color = ColorItem.findEntryByName(strName).colorValue;
        components[0] = color & 0xff;
        components[1] = color >> 8 & 0xff;
        components[2] = color >> 16 & 0xff;
        return String.format(Locale.ROOT, "ff%02x%02x%02x", Arrays.copyOf(components, 3));
    }

    public static void setContentSensitive(AccessibilityEvent accessibilityEvent, boolean isContentSensitive) {
        // The platform call exists only from API level 34; on older releases this does nothing.
        if(Build.VERSION.SDK_INT>=34) {
            PlatformCompat2.setEventDataSensitive(accessibilityEvent, isContentSensitive);
        }
    }


    public static boolean getBooleanAttr(TypedArray typedArray, XmlPullParser xmlPullParser, boolean defaultValue) {
        // Reads "autoMirrored" from index 5 of the typed array, with the same presence check as
        // the other attribute getters.
        return !hasAndroidAttribute(xmlPullParser, "autoMirrored") ? defaultValue : typedArray.getBoolean(5, defaultValue);
    }

    /**
     * Returns the trimmed string, or null when the input is null or trims to empty.
     */
    public static String trimToNull(String str) {
        if (str != null) {
            CharSequence trimmed = StringUtils.trimSequence(str);
            String str2 = trimmed.toString();
            if (str2 != null && str2.length() > 0) {
                return str2;
            }
        }
        return null;
    }

    /**
     * AES-128 and AES-256 GCM get 16- and 32-byte keys, and ChaCha20-Poly1305 gets its own holder.
     * Other values are logged and give null.
     */
    public static AeadPrimitive hpkeAeadParameters(HpkeAead aeadAlgorithm) {
        AeadPrimitive hpkeAeadParameters;
        if (aeadAlgorithm == HpkeAead.AES_128_GCM) {
            hpkeAeadParameters = new AesGcmPrimitive(16, (byte) 1);
        } else if (aeadAlgorithm == HpkeAead.AES_256_GCM) {
            hpkeAeadParameters = new AesGcmPrimitive(32, (byte) 1);
        } else if (aeadAlgorithm == HpkeAead.CHACHA20_POLY1305) {
            hpkeAeadParameters = new FallbackPrimitiveHolder((byte) 12);
        } else {
            hpkeAeadParameters = null;
            Logger2.logError("Unrecognized HPKE AEAD identifier");
        }
        return hpkeAeadParameters;
    }

    /**
     * Collects a track's export fields under "ralbemex."-prefixed keys in a TreeMap, so iteration
     * follows key order.
     */
    public static TreeMap buildTrackMetadata(VMTrack track) {
        long durationMillis = track.getDuration();
        Number duration = durationMillis;
        // A non-positive duration counts as missing. Otherwise milliseconds become seconds with
        // three decimals in the root locale, for example 90500 becomes "90.500".
        if (durationMillis <= 0L) {
            duration = null;
        }
        String durationFormatted = (duration != null) ? String.format(Locale.ROOT, "%.3f", duration.longValue() / 1000.0) : null;

        RealmInstantType date = track.getDate();
        String str4 = null;
        if (date != null) {
            RealmInstant instant = (RealmInstant) date;
            // Instants are formatted as ISO-8601 UTC with fractions of a second dropped by
            // truncating to seconds.
            str4 = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(instant.epochSeconds, instant.nanosecondsOfSecond).truncatedTo(ChronoUnit.SECONDS));
        }

        String trackDescription = track.getTrackDescription();
        String trackColor = track.getTrackColor();
        String regionDisplayName = track.getRegionDisplayName();
        String regionLocality = track.getRegionLocality();
        String regionSubAdministrativeArea = track.getRegionSubAdministrativeArea();
        String regionAdministrativeArea = track.getRegionAdministrativeArea();
        String regionCountryCode = track.getRegionCountryCode();

        RealmInstantType dt3 = track.getRegionGeocodedAt();
        String str5 = null;
        if (dt3 != null) {
            RealmInstant instant = (RealmInstant) dt3;
            str5 = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(instant.epochSeconds, instant.nanosecondsOfSecond).truncatedTo(ChronoUnit.SECONDS));
        }

        Double latitude = track.getRegionLookupLatitude();
        String donateLatitude = null;
        if (latitude != null) {
            donateLatitude = String.valueOf(latitude.doubleValue());
        }
        Double longitude = track.getRegionLookupLongitude();
        String donateLongitude = null;
        if (longitude != null) {
            donateLongitude = String.valueOf(longitude.doubleValue());
        }

        // Missing optional values become empty strings, so those keys are present even without
        // data.
        Pair2[] fil = new Pair2[] {
                   new Pair2( "ralbemex.schemaVersion", "2"),
                    new Pair2( "ralbemex.durationSeconds", (durationFormatted != null) ? durationFormatted : ""),
                    new Pair2( "ralbemex.workdate", (str4 != null) ? str4 : ""),
                    new Pair2( "ralbemex.trackDescription", trackDescription),
                    new Pair2( "ralbemex.trackColor", trackColor),
                    new Pair2( "ralbemex.regionDisplayName", regionDisplayName),
                    new Pair2( "ralbemex.regionLocality", (regionLocality != null) ? regionLocality : ""),
                    new Pair2( "ralbemex.regionSubAdministrativeArea", (regionSubAdministrativeArea != null) ? regionSubAdministrativeArea : ""),
                    new Pair2( "ralbemex.regionAdministrativeArea", (regionAdministrativeArea != null) ? regionAdministrativeArea : ""),
                    new Pair2( "ralbemex.regionCountryCode", (regionCountryCode != null) ? regionCountryCode : ""),
                  new Pair2(  "ralbemex.regionGeocodedAt", (str5 != null) ? str5 : ""),
                  new Pair2(  "ralbemex.regionLookupLatitude", (donateLatitude != null) ? donateLatitude : ""),
                    new Pair2( "ralbemex.regionLookupLongitude", (donateLongitude != null) ? donateLongitude : "")
            };
        TreeMap map = new TreeMap<>();
        Checks3.putAll(map, fil);
        return map;
    }

    /**
     * Reads the "tint" attribute at index 1. An inline color gives a single-color list, and a
     * resource reference is inflated as a color-state-list XML. An absent attribute or a failed
     * inflation gives null.
     */
    public static ColorStateList getTintColorStateList(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        ColorStateList colorStateList = null;
        if (hasAndroidAttribute(xmlPullParser, "tint")) {
            TypedValue value = new TypedValue();
            typedArray.getValue(1, value);
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that was not resolved; it is
            // passed to ProfileCreationCallback.throwUnsupported.
            if (value.type == 2) {
                ProfileCreationCallback.throwUnsupported(value, "Failed to resolve attribute at index 1: ");
            } else if (value.type < 28 || value.type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(1, 0);
                ThreadLocal tempValue = ColorUtils.threadLocalTypedValue;
                try {
                    return androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, resources.getXml(resourceId), theme);
                } catch (Exception e) {
                    return null;
                }
            } else {
                return ColorStateList.valueOf(value.data);
            }
        }
        return colorStateList;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme,  AttributeSet attributeSet, int[] iArr) {
        // Without a theme, plain resource attributes are read with no theme resolution. With one,
        // styled attributes are read with no default style attribute or resource.
        return theme == null ? resources.obtainAttributes(attributeSet, iArr) : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    /**
     * Never throws for an object whose toString fails. It logs a warning and returns
     * "<ClassName@hexHash threw ExceptionClass>".
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String sb = obj.getClass().getName() +
                    "@" +
                    Integer.toHexString(System.identityHashCode(obj));

            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(sb), e);
            String sb2 = "<" + sb + " threw " +
                    e.getClass().getName() + ">";
            return sb2;
        }
    }

    /**
     * Builds the read-only parameter list for a callable. With includeReceivers, it adds an
     * enclosing-class instance entry for qualifying constructors, then context parameters, then
     * the extension receiver. Value parameters always follow, and each entry's index is its
     * position in the list.
     */
    public static final TriggerNameList buildCallableParameters(
            ExecutableBase callable,
            List contextParameters,
            ClassifierNode extensionReceiver,
            List parameters,
            LayerNode typeTable,
            boolean includeReceivers
    ) {
        contextParameters.getClass();
        parameters.getClass();
        typeTable.getClass();

        TriggerNameList result = BoundsUtils.newList();

        if (includeReceivers) {
            DeclarationContainer container = callable.container();
            if (container instanceof TypeResolver) {
                if (CoreUtils.isConstructor(callable)) {
                    // Only constructors whose container reports isConstant get an entry typed as
                    // the Java declaring class of the constructed class.
                    if (((TypeResolver) container).isConstant()) {
                        Class<?> javaClass = Helpers.javaClassOf((ClassifierInfo) container);
                        Class<?> javaEnclosingClass = javaClass.getDeclaringClass();
                        javaEnclosingClass.getClass();

                        ClassifierInfo className = ReflectionHelper.factory.classifierOf(javaEnclosingClass);

                        result.add(new EmptyDeclarationDescriptor(callable, className));
                    }
                } else if (!(callable instanceof PropertyDescriptorImpl) || !Errors.isReflectedField((ReflectedField) callable)) {
                    throw new IllegalArgumentException(("Only top-level callables are supported for now: " + container + "/" + callable.getName()).toString());
                }
            }

            Iterator iterator = contextParameters.iterator();
            while (iterator.hasNext()) {
                ProtoBuf parameter = (ProtoBuf) iterator.next();
                int index = result.size();
                result.add(
                        new LazyCallableDescriptor(callable, parameter,
                        index, DeclarationDescriptor2.CONTEXT, typeTable)
                );
            }

            if (extensionReceiver != null) {
                String receiverName = ReceiverParameterImpl.THIS_NAME.getName();

                receiverName.getClass();
                // The extension receiver has no parameter entry of its own, so one is made with
                // the receiver name and the given type.
                ProtoBuf proto = new ProtoBuf(0, receiverName);
                proto.type = extensionReceiver;
                int index = result.size();

                result.add(new LazyCallableDescriptor(callable, proto, index, DeclarationDescriptor2.EXTENSION_RECEIVER, typeTable));
            }
        }

        Iterator iterator1 = parameters.iterator();
        while (iterator1.hasNext()) {
            ProtoBuf parameter = (ProtoBuf) iterator1.next();
            int index = result.size();
            result.add(new LazyCallableDescriptor(callable, parameter, index, DeclarationDescriptor2.VALUE, typeTable));
        }
        return BoundsUtils.toReadOnly(result);
    }

    public static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int contentChangeTypes) {
        accessibilityEvent.setContentChangeTypes(contentChangeTypes);
    }

    /**
     * Reads a color or complex color resource for attribute str at index i. When the attribute is
     * absent, the resource fails to load or loading returns null, it falls back to a ComplexColor
     * of 0.
     */
    public static ComplexColor getResourceAttr(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (hasAndroidAttribute(xmlPullParser, str)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(i, value);
            // Types 28 to 31 are inline color ints and become a plain ComplexColor. Anything else
            // is treated as a resource id to load against theme.
            if (value.type < 28 || value.type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(i, 0);
                ComplexColor nativeEvent = null;
                try {
                    nativeEvent = ComplexColor.fromResource(resources, resourceId, theme);
                } catch (Exception e) {
                    // fall through to the default value
                }
                if (nativeEvent != null) {
                    return nativeEvent;
                }
            } else {
                return new ComplexColor(value.data, null, null);
            }
        }

        return new ComplexColor(0, null, null);
    }
}
