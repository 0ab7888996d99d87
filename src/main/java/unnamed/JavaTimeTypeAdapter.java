/*
 * Serializes java.time values and calendars as JSON objects of named integer components. The kind
 * byte picks the type: 0 to 7 select Year, YearMonth, Duration, Instant, LocalDate, LocalTime,
 * MonthDay and Period, and any other value selects Calendar. componentNames gives the JSON key for
 * each component position, so read and write both depend on the names being listed in the order
 * the type's components use.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class JavaTimeTypeAdapter extends TypeAdapter {
    public final byte kind;
    public final List<String> componentNames;

    /**
     * strArr needs one name per component of the kind, because write takes values by name position
     * and read builds the result from fixed positions of an array sized by the name count.
     */
    public JavaTimeTypeAdapter(String[] strArr, byte b) {
        this.kind = b;
        this.componentNames = Arrays.asList(strArr);
    }

    @Override
    public final Object read(JsonReader2 jsonReader) throws MalformedJsonException {
        // 9 is the null token
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Components absent from the JSON stay 0, unknown keys are skipped, and a repeated key
        // keeps its last value.
        long[] jArr = new long[this.componentNames.size()];
        while (jsonReader.peek() != 4) {
            int indexOf = this.componentNames.indexOf(jsonReader.nextName());
            if (indexOf < 0) {
                jsonReader.skipValue();
            } else {
                jArr[indexOf] = jsonReader.nextLong();
            }
        }
        jsonReader.endObject();
        byte b = this.kind;
        if (b == 0) {
            // Math.toIntExact throws ArithmeticException when a component does not fit in an int;
            // Duration and Instant take their seconds and nanos as longs.
            return Year.of(Math.toIntExact(jArr[0]));
        }
        if (b == 1) {
            return YearMonth.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]));
        }
        if (b == 2) {
            return Duration.ofSeconds(jArr[0], jArr[1]);
        }
        if (b == 3) {
            return Instant.ofEpochSecond(jArr[0], jArr[1]);
        }
        if (b == 4) {
            return LocalDate.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]), Math.toIntExact(jArr[2]));
        }
        if (b == 5) {
            return LocalTime.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]), Math.toIntExact(jArr[2]), Math.toIntExact(jArr[3]));
        }
        if (b == 6) {
            return MonthDay.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]));
        }
        if (b == 7) {
            return Period.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]), Math.toIntExact(jArr[2]));
        }
        // Calendar components are year, zero-based month, day, hour of day, minute and second,
        // matching the fields that write reads.
        return new GregorianCalendar(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]),
                Math.toIntExact(jArr[2]), Math.toIntExact(jArr[3]),
                Math.toIntExact(jArr[4]), Math.toIntExact(jArr[5]));
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        long[] jArr;
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        byte b = this.kind;
        if (b == 0) {
            jArr = new long[]{((Year) obj).getValue()};
        } else if (b == 1) {
            YearMonth yearMonth = (YearMonth) obj;
            jArr = new long[]{yearMonth.getYear(), yearMonth.getMonthValue()};
        } else if (b == 2) {
            Duration duration = (Duration) obj;
            // Example: a Duration of 1.5 seconds writes seconds 1 and nanos 500000000 under the
            // first two names.
            jArr = new long[]{duration.getSeconds(), duration.getNano()};
        } else if (b == 3) {
            Instant instant = (Instant) obj;
            jArr = new long[]{instant.getEpochSecond(), instant.getNano()};
        } else if (b == 4) {
            LocalDate localDate = (LocalDate) obj;
            jArr = new long[]{localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth()};
        } else if (b == 5) {
            LocalTime localTime = (LocalTime) obj;
            jArr = new long[]{localTime.getHour(), localTime.getMinute(), localTime.getSecond(), localTime.getNano()};
        } else if (b == 6) {
            MonthDay monthDay = (MonthDay) obj;
            jArr = new long[]{monthDay.getMonthValue(), monthDay.getDayOfMonth()};
        } else if (b == 7) {
            Period period = (Period) obj;
            jArr = new long[]{period.getYears(), period.getMonths(), period.getDays()};
        } else {
            Calendar calendar = (Calendar) obj;
            // Fields 1, 2, 5, 11, 12 and 13 are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
            // MINUTE and SECOND; milliseconds and time zone are not written.
            jArr = new long[]{calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13)};
        }
        for (int i2 = 0; i2 < this.componentNames.size(); i2++) {
            jsonWriter.name(this.componentNames.get(i2));
            jsonWriter.value(jArr[i2]);
        }
        jsonWriter.endObject();
    }
}
