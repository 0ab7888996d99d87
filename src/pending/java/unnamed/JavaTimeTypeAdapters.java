/*
 * Serialises java.time values with Gson-style adapters. Eight JavaTimeTypeAdapter instances each
 * pair the JSON field names of one type with a distinct kind byte. ZONE_ID_ADAPTER writes a ZoneId
 * as an object holding either id or totalSeconds. JAVA_TIME_FACTORY matches a requested raw type
 * by exact class and returns a static adapter for simple types. For LocalDateTime, OffsetDateTime,
 * OffsetTime and ZonedDateTime it builds a composite from part adapters fetched through the same
 * ClientConfig. Any type the factory does not list yields null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Serializable;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class JavaTimeTypeAdapters implements AdapterCollection
{
    public static final JavaTimeTypeAdapter DURATION_FIELDS;
    public static final JavaTimeTypeAdapter INSTANT_FIELDS;
    public static final JavaTimeTypeAdapter LOCAL_DATE_FIELDS;
    public static final JavaTimeTypeAdapter LOCAL_TIME_FIELDS;
    public static final JavaTimeTypeAdapter MONTH_DAY_FIELDS;
    public static final JavaTimeTypeAdapter PERIOD_FIELDS;
    public static final JavaTimeTypeAdapter YEAR_FIELDS;
    public static final JavaTimeTypeAdapter YEAR_MONTH_FIELDS;
    public static final AdapterProvider ZONE_ID_ADAPTER;
    public static final SessionFactory JAVA_TIME_FACTORY;
    
    /**
     * Used for required fields. A null value aborts with JsonSyntaxException; e.g. fieldName
     * "year" gives a message beginning "Missing year field; at path " followed by the reader's
     * path.
     */
    public static void checkFieldPresent(final Serializable serializable, final String fieldName, final JsonReader2 jsonReader2) {
        if (serializable == null) {
            throw new JsonSyntaxException(HashUtils.concatToBuilder("Missing ", fieldName, " field; at path ").append(jsonReader2.getPath()).toString());
        }
    }
    
    /**
     * The date and time parts are looked up through clientConfig rather than taken from the static
     * fields, then combined by DateTimeTypeAdapter with kind 0 and wrapped by toNullSafe.
     */
    public static AdapterProvider createLocalDateTimeAdapter(final ClientConfig clientConfig) {
        final TypeAdapter dateAdapter = clientConfig.getAdapter(new SessionOptions(LocalDate.class));
        final TypeAdapter timeAdapter = clientConfig.getAdapter(new SessionOptions(LocalTime.class));
        return new DateTimeTypeAdapter(dateAdapter, timeAdapter, (byte)0).toNullSafe();
    }
    
    static {
        // Each array lists the JSON property names for one type, paired with a kind byte; the
        // eight bytes 0 to 7 are all different.
        LOCAL_TIME_FIELDS = new JavaTimeTypeAdapter(new String[] { "hour", "minute", "second", "nano" }, (byte)5);
        LOCAL_DATE_FIELDS = new JavaTimeTypeAdapter(new String[] { "year", "month", "day" }, (byte)4);
        INSTANT_FIELDS = new JavaTimeTypeAdapter(new String[] { "seconds", "nanos" }, (byte)3);
        // Duration and Instant use identical field names and differ only in kind byte, so the
        // factory's choice between them decides which type gets built.
        DURATION_FIELDS = new JavaTimeTypeAdapter(new String[] { "seconds", "nanos" }, (byte)2);
        PERIOD_FIELDS = new JavaTimeTypeAdapter(new String[] { "years", "months", "days" }, (byte)7);
        MONTH_DAY_FIELDS = new JavaTimeTypeAdapter(new String[] { "month", "day" }, (byte)6);
        YEAR_MONTH_FIELDS = new JavaTimeTypeAdapter(new String[] { "year", "month" }, (byte)1);
        YEAR_FIELDS = new JavaTimeTypeAdapter(new String[] { "year" }, (byte)0);
        // Reads either a zone id or a fixed offset, and writes whichever form matches the runtime
        // class.
        ZONE_ID_ADAPTER = new TypeAdapter() {
            @Override
            public final Object read(final JsonReader2 jsonReader2) throws MalformedJsonException {
                jsonReader2.beginObject();
                String id = null;
                Integer totalSeconds = null;
                // Reads name/value pairs while peek() differs from 4; unknown names are skipped,
                // so extra fields are tolerated.
                while (jsonReader2.peek() != 4) {
                    final String name = jsonReader2.nextName();
                    // getClass() throws NullPointerException if nextName returned null.
                    name.getClass();
                    if (!name.equals("totalSeconds")) {
                        if (!name.equals("id")) {
                            jsonReader2.skipValue();
                            continue;
                        }
                        id = jsonReader2.nextString();
                        continue;
                    }
                    // For a repeated key, the last value read wins.
                    totalSeconds = jsonReader2.nextInt();
                }
                jsonReader2.endObject();
                // id wins over totalSeconds; e.g. {"id":"UTC","totalSeconds":3600} yields
                // ZoneId.of("UTC") and the 3600 is ignored.
                if (id != null) {
                    return ZoneId.of(id);
                }
                if (totalSeconds != null) {
                    return ZoneOffset.ofTotalSeconds(totalSeconds);
                }
                // An object with neither field is rejected, and the message carries the reader's
                // path.
                throw new JsonSyntaxException("Missing id or totalSeconds field; at path ".concat(jsonReader2.getPath()));
            }

            @Override
            public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
                final ZoneId zoneId = (ZoneId)o;
                // Offsets go out as seconds and come back through ZoneOffset.ofTotalSeconds, so
                // their type survives a round trip; e.g. +02:00 becomes {"totalSeconds":7200}.
                if (zoneId instanceof ZoneOffset) {
                    jsonWriter.beginObject();
                    jsonWriter.name("totalSeconds");
                    jsonWriter.value(((ZoneOffset)zoneId).getTotalSeconds());
                    jsonWriter.endObject();
                }
                else {
                    jsonWriter.beginObject();
                    jsonWriter.name("id");
                    jsonWriter.value(zoneId.getId());
                    jsonWriter.endObject();
                }
            }
        }.toNullSafe();
        JAVA_TIME_FACTORY = new SessionFactory() {
            @Override
            public final TypeAdapter create(final ClientConfig clientConfig, final SessionOptions sessionOptions) {
                final Class rawType = sessionOptions.rawType;
                // Cheap prefix test, so classes outside java.time return null without running the
                // comparisons below.
                if (!rawType.getName().startsWith("java.time.")) {
                    return null;
                }
                // Comparisons use exact class identity.
                if (rawType == Duration.class) {
                    return DURATION_FIELDS;
                }
                if (rawType == Instant.class) {
                    return INSTANT_FIELDS;
                }
                if (rawType == LocalDate.class) {
                    return LOCAL_DATE_FIELDS;
                }
                if (rawType == LocalTime.class) {
                    return LOCAL_TIME_FIELDS;
                }
                if (rawType == LocalDateTime.class) {
                    return createLocalDateTimeAdapter(clientConfig);
                }
                if (rawType == MonthDay.class) {
                    return MONTH_DAY_FIELDS;
                }
                if (rawType == OffsetDateTime.class) {
                    // Combines the local date-time composite with whatever adapter clientConfig
                    // supplies for ZoneOffset.
                    final AdapterProvider localDateTimeAdapter = createLocalDateTimeAdapter(clientConfig);
                    return new OffsetDateTimeAdapter(localDateTimeAdapter, clientConfig.getAdapter(new SessionOptions(ZoneOffset.class))).toNullSafe();
                }
                if (rawType == OffsetTime.class) {
                    final JavaTimeTypeAdapter durationAdapter = JavaTimeTypeAdapters.DURATION_FIELDS;
                    clientConfig.getClass();
                    final TypeAdapter timeAdapter = clientConfig.getAdapter(new SessionOptions(LocalTime.class));
                    // Kind 1 of DateTimeTypeAdapter pairs a LocalTime adapter with a ZoneOffset
                    // adapter, where kind 0 pairs date with time.
                    return new DateTimeTypeAdapter(timeAdapter, clientConfig.getAdapter(new SessionOptions(ZoneOffset.class)), (byte)1).toNullSafe();
                }
                if (rawType == Period.class) {
                    return PERIOD_FIELDS;
                }
                if (rawType == Year.class) {
                    return YEAR_FIELDS;
                }
                if (rawType == YearMonth.class) {
                    return YEAR_MONTH_FIELDS;
                }
                // ZoneId and ZoneOffset share one adapter, whose write method picks the form from
                // the runtime class.
                if (rawType == ZoneId.class || rawType == ZoneOffset.class) {
                    return JavaTimeTypeAdapters.ZONE_ID_ADAPTER;
                }
                if (rawType == ZonedDateTime.class) {
                    final AdapterProvider localDateTimeAdapter2 = createLocalDateTimeAdapter(clientConfig);
                    // Needs three parts: the local date-time, the offset and the zone id.
                    return new ZonedDateTimeAdapter(localDateTimeAdapter2, clientConfig.getAdapter(new SessionOptions(ZoneOffset.class)), clientConfig.getAdapter(new SessionOptions(ZoneId.class))).toNullSafe();
                }
                // Covers java.time classes not listed above.
                return null;
            }
        };
    }
}
