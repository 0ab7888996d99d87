// Stand-in for org.joda.time.chrono.ISOChronology (joda-time, left off the class path: the code takes it as its renamed
// BaseChronology, unnamed.DurationFieldSource). The ISO-8601 calendar shown in one zone, its fields and units worked
// out over java.time on the local time line. Which field accessor is which follows DateTimeFieldType.getField (a guess past
// year and weekyear); the units follow DurationFieldType.getField.
package org.joda.time.chrono;

import java.text.DateFormatSymbols;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.Year;
import java.time.ZoneOffset;
import java.time.chrono.IsoEra;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalUnit;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.field.UnsupportedDurationField;

import unnamed.DurationFieldSource;
import unnamed.KeywordToken;
import unnamed.ModifierToken;

public final class ISOChronology extends DurationFieldSource {
    private static final ConcurrentHashMap<DateTimeZone, ISOChronology> CACHE = new ConcurrentHashMap<>();

    // Joda's limits of the ISO year.
    private static final int MIN_YEAR = -292275054;
    private static final int MAX_YEAR = 292278993;
    private static final long MILLIS_PER_DAY = 86400000L;

    private static final DurationFieldType[] UNIT_TYPES = {null, DurationFieldType.eras(), DurationFieldType.centuries(),
            DurationFieldType.weekyears(), DurationFieldType.years(), DurationFieldType.months(), DurationFieldType.weeks(),
            DurationFieldType.days(), DurationFieldType.halfdays(), DurationFieldType.hours(), DurationFieldType.minutes(),
            DurationFieldType.seconds(), DurationFieldType.millis()};
    // Average lengths in milliseconds by DurationFieldType ordinal (eras have none).
    private static final long[] UNIT_MILLIS = {0, 0, 3155695200000L, 31556952000L, 31556952000L, 2629746000L, 604800000L,
            MILLIS_PER_DAY, 43200000L, 3600000L, 60000L, 1000L, 1L};

    private static final TemporalUnit[] CHRONO_UNITS = {null, ChronoUnit.ERAS, ChronoUnit.CENTURIES, IsoFields.WEEK_BASED_YEARS,
            ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.WEEKS, ChronoUnit.DAYS, ChronoUnit.HALF_DAYS, ChronoUnit.HOURS,
            ChronoUnit.MINUTES, ChronoUnit.SECONDS, ChronoUnit.MILLIS};

    private static final DateTimeFieldType[] FIELD_TYPES = {null, DateTimeFieldType.era(), DateTimeFieldType.yearOfEra(),
            DateTimeFieldType.centuryOfEra(), DateTimeFieldType.yearOfCentury(), DateTimeFieldType.year(),
            DateTimeFieldType.dayOfYear(), DateTimeFieldType.monthOfYear(), DateTimeFieldType.dayOfMonth(),
            DateTimeFieldType.weekyearOfCentury(), DateTimeFieldType.weekyear(), DateTimeFieldType.weekOfWeekyear(),
            DateTimeFieldType.dayOfWeek(), DateTimeFieldType.halfdayOfDay(), DateTimeFieldType.hourOfHalfday(),
            DateTimeFieldType.clockhourOfHalfday(), DateTimeFieldType.clockhourOfDay(), DateTimeFieldType.hourOfDay(),
            DateTimeFieldType.minuteOfDay(), DateTimeFieldType.minuteOfHour(), DateTimeFieldType.secondOfDay(),
            DateTimeFieldType.secondOfMinute(), DateTimeFieldType.millisOfDay(), DateTimeFieldType.millisOfSecond()};

    private final DateTimeZone iZone;
    private final KeywordToken[] iUnits = new KeywordToken[13];
    private final IsoField[] iFields = new IsoField[24];

    private ISOChronology(DateTimeZone zone) {
        this.iZone = zone;
        for (int i = 1; i <= 12; i++) {
            iUnits[i] = i == 1 ? UnsupportedDurationField.getInstance(UNIT_TYPES[i])
                    : new IsoUnit(this, UNIT_TYPES[i], UNIT_MILLIS[i], i >= 6 && (i != 6 && i != 7 || zone.isFixed()), CHRONO_UNITS[i]);
        }
        for (int i = 1; i <= 23; i++) {
            iFields[i] = new IsoField(this, FIELD_TYPES[i], i);
        }
    }

    /** The ISO chronology in the default zone. */
    public static ISOChronology getInstance() {
        return getInstance(DateTimeZone.getDefault());
    }

    /** The ISO chronology in zone (null: the default zone). */
    public static ISOChronology getInstance(DateTimeZone zone) {
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        ISOChronology chrono = CACHE.get(zone);
        if (chrono == null) {
            chrono = new ISOChronology(zone);
            ISOChronology earlier = CACHE.putIfAbsent(zone, chrono);
            if (earlier != null) {
                chrono = earlier;
            }
        }
        return chrono;
    }

    @Override
    public DateTimeZone getZone() {
        return iZone;
    }

    /** withUTC(). */
    @Override
    public DurationFieldSource withDefaultZone() {
        return getInstance(DateTimeZone.UTC);
    }

    @Override
    public DurationFieldSource withZone(DateTimeZone zone) {
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        return zone.equals(iZone) ? this : getInstance(zone);
    }

    @Override public KeywordToken abstractDuration() { return iUnits[1]; }
    @Override public KeywordToken continueDuration() { return iUnits[2]; }
    @Override public KeywordToken defaultDuration() { return iUnits[3]; }
    @Override public KeywordToken extendsDuration() { return iUnits[4]; }
    @Override public KeywordToken finallyDuration() { return iUnits[5]; }
    @Override public KeywordToken interfaceDuration() { return iUnits[6]; }
    @Override public KeywordToken privateDuration() { return iUnits[7]; }
    @Override public KeywordToken packageDuration() { return iUnits[8]; }
    @Override public KeywordToken strictfpDuration() { return iUnits[9]; }
    @Override public KeywordToken switchDuration() { return iUnits[10]; }
    @Override public KeywordToken throwsDuration() { return iUnits[11]; }
    @Override public KeywordToken volatileDuration() { return iUnits[12]; }

    @Override public ModifierToken abstractField() { return iFields[1]; }
    @Override public ModifierToken caseField() { return iFields[2]; }
    @Override public ModifierToken catchField() { return iFields[3]; }
    @Override public ModifierToken defaultField() { return iFields[4]; }
    @Override public ModifierToken implementsField() { return iFields[5]; }
    @Override public ModifierToken elseField() { return iFields[6]; }
    @Override public ModifierToken finalField() { return iFields[7]; }
    @Override public ModifierToken finallyField() { return iFields[8]; }
    @Override public ModifierToken gotoField() { return iFields[9]; }
    @Override public ModifierToken strictfpField() { return iFields[10]; }
    @Override public ModifierToken instanceofField() { return iFields[11]; }
    @Override public ModifierToken newField() { return iFields[12]; }
    @Override public ModifierToken packageField() { return iFields[13]; }
    @Override public ModifierToken publicField() { return iFields[14]; }
    @Override public ModifierToken returnField() { return iFields[15]; }
    @Override public ModifierToken staticField() { return iFields[16]; }
    @Override public ModifierToken switchField() { return iFields[17]; }
    @Override public ModifierToken synchronizedField() { return iFields[18]; }
    @Override public ModifierToken thisField() { return iFields[19]; }
    @Override public ModifierToken throwField() { return iFields[20]; }
    @Override public ModifierToken tryField() { return iFields[21]; }
    @Override public ModifierToken volatileField() { return iFields[22]; }
    @Override public ModifierToken whileField() { return iFields[23]; }

    KeywordToken unit(DurationFieldType type) {
        return type == null ? null : iUnits[type.ordinal];
    }

    @Override
    public String toString() {
        return "ISOChronology[" + iZone.getID() + ']';
    }

    /** A unit of the ISO calendar; days and weeks are precise only in a fixed-offset zone. */
    private static final class IsoUnit extends KeywordToken {
        private final ISOChronology iChrono;
        private final DurationFieldType iType;
        private final long iMillis;
        private final boolean iPrecise;
        private final TemporalUnit iUnit;

        IsoUnit(ISOChronology chrono, DurationFieldType type, long millis, boolean precise, TemporalUnit unit) {
            this.iChrono = chrono;
            this.iType = type;
            this.iMillis = millis;
            this.iPrecise = precise;
            this.iUnit = unit;
        }

        @Override
        public long add(int value, long instant) {
            if (value == 0) {
                return instant;
            }
            if (iPrecise) {
                return Math.addExact(instant, Math.multiplyExact((long) value, iMillis));
            }
            // Calendar units move on the local time line and keep the local time of day.
            long local = iChrono.iZone.convertUTCToLocal(instant);
            long moved = IsoField.millis(IsoField.local(local).plus(value, iUnit));
            return iChrono.iZone.convertLocalToUTC(moved, false, instant);
        }

        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public boolean isPrecise() {
            return iPrecise;
        }

        @Override
        public long getUnitMillis() {
            return iMillis;
        }

        @Override
        public String toString() {
            return "DurationField[" + iType.getName() + ']';
        }
    }

    /** One field (ordinal as in DateTimeFieldType), read on the local time line of the chronology's zone. */
    private static final class IsoField extends ModifierToken {
        private final ISOChronology iChrono;
        private final DateTimeFieldType iType;
        private final int iOrdinal;

        IsoField(ISOChronology chrono, DateTimeFieldType type, int ordinal) {
            this.iChrono = chrono;
            this.iType = type;
            this.iOrdinal = ordinal;
        }

        private static LocalDateTime local(long localMillis) {
            return LocalDateTime.ofEpochSecond(Math.floorDiv(localMillis, 1000L), (int) Math.floorMod(localMillis, 1000L) * 1000000, ZoneOffset.UTC);
        }

        private static long millis(LocalDateTime time) {
            return time.toInstant(ZoneOffset.UTC).toEpochMilli();
        }

        private LocalDateTime localAt(long instant) {
            return local(iChrono.iZone.convertUTCToLocal(instant));
        }

        private long toInstant(LocalDateTime time, long original) {
            return iChrono.iZone.convertLocalToUTC(millis(time), false, original);
        }

        /** The java.time field; null for the three "of century" fields, worked out from their year. */
        private TemporalField temporal() {
            switch (iOrdinal) {
                case 1: return ChronoField.ERA;
                case 2: return ChronoField.YEAR_OF_ERA;
                case 5: return ChronoField.YEAR;
                case 6: return ChronoField.DAY_OF_YEAR;
                case 7: return ChronoField.MONTH_OF_YEAR;
                case 8: return ChronoField.DAY_OF_MONTH;
                case 10: return IsoFields.WEEK_BASED_YEAR;
                case 11: return IsoFields.WEEK_OF_WEEK_BASED_YEAR;
                case 12: return ChronoField.DAY_OF_WEEK;
                case 13: return ChronoField.AMPM_OF_DAY;
                case 14: return ChronoField.HOUR_OF_AMPM;
                case 15: return ChronoField.CLOCK_HOUR_OF_AMPM;
                case 16: return ChronoField.CLOCK_HOUR_OF_DAY;
                case 17: return ChronoField.HOUR_OF_DAY;
                case 18: return ChronoField.MINUTE_OF_DAY;
                case 19: return ChronoField.MINUTE_OF_HOUR;
                case 20: return ChronoField.SECOND_OF_DAY;
                case 21: return ChronoField.SECOND_OF_MINUTE;
                case 22: return ChronoField.MILLI_OF_DAY;
                case 23: return ChronoField.MILLI_OF_SECOND;
                default: return null;
            }
        }

        private int valueOf(LocalDateTime time) {
            switch (iOrdinal) {
                case 3: return time.get(ChronoField.YEAR_OF_ERA) / 100;
                case 4: return time.get(ChronoField.YEAR_OF_ERA) % 100;
                case 9: return Math.floorMod(time.get(IsoFields.WEEK_BASED_YEAR), 100);
                default: return time.get(temporal());
            }
        }

        private LocalDateTime withValue(LocalDateTime time, int value) {
            switch (iOrdinal) {
                case 3: {
                    int yearOfEra = time.get(ChronoField.YEAR_OF_ERA);
                    return time.with(ChronoField.YEAR_OF_ERA, value * 100L + yearOfEra % 100);
                }
                case 4: {
                    int yearOfEra = time.get(ChronoField.YEAR_OF_ERA);
                    return time.with(ChronoField.YEAR_OF_ERA, yearOfEra - yearOfEra % 100 + value);
                }
                case 9: {
                    int weekyear = time.get(IsoFields.WEEK_BASED_YEAR);
                    return time.with(IsoFields.WEEK_BASED_YEAR, weekyear - Math.floorMod(weekyear, 100) + value);
                }
                default:
                    return time.with(temporal(), value);
            }
        }

        @Override
        public DateTimeFieldType getFieldType() {
            return iType;
        }

        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public boolean isLenient() {
            return false;
        }

        @Override
        public int get(long instant) {
            return valueOf(localAt(instant));
        }

        @Override
        public int getMinimumValue() {
            switch (iOrdinal) {
                case 2: return 1;
                case 3: case 4: case 9: return 0;
                case 5: case 10: return MIN_YEAR;
                default: return (int) temporal().range().getMinimum();
            }
        }

        @Override
        public int getMaximumValue() {
            switch (iOrdinal) {
                case 2: case 5: case 10: return MAX_YEAR;
                case 3: return MAX_YEAR / 100;
                case 4: case 9: return 99;
                default: return (int) temporal().range().getMaximum();
            }
        }

        private boolean isText() {
            return iOrdinal == 1 || iOrdinal == 7 || iOrdinal == 12 || iOrdinal == 13;
        }

        private String text(int value, Locale locale, TextStyle style) {
            if (locale == null) {
                locale = Locale.getDefault();
            }
            switch (iOrdinal) {
                case 1: return IsoEra.of(value).getDisplayName(style, locale);
                case 7: return Month.of(value).getDisplayName(style, locale);
                case 12: return DayOfWeek.of(value).getDisplayName(style, locale);
                case 13: return DateFormatSymbols.getInstance(locale).getAmPmStrings()[value];
                default: return Integer.toString(value);
            }
        }

        @Override
        public String getAsText(int value, Locale locale) {
            return text(value, locale, TextStyle.FULL);
        }

        @Override
        public String getAsShortText(int value, Locale locale) {
            return text(value, locale, TextStyle.SHORT);
        }

        @Override
        public String getAsText(long instant, Locale locale) {
            return getAsText(get(instant), locale);
        }

        @Override
        public String getAsShortText(long instant, Locale locale) {
            return getAsShortText(get(instant), locale);
        }

        @Override
        public int getMaximumTextLength(Locale locale) {
            if (isText()) {
                int longest = 0;
                for (int value = getMinimumValue(); value <= getMaximumValue(); value++) {
                    longest = Math.max(longest, getAsText(value, locale).length());
                }
                return longest;
            }
            int max = getMaximumValue();
            int length = Integer.toString(max).length();
            int min = getMinimumValue();
            return min < 0 ? Math.max(length, Integer.toString(min).length()) : length;
        }

        private void checkBounds(int value, int min, int max) {
            if (value < min || value > max) {
                throw new IllegalFieldValueException(iType, Integer.valueOf(value), Integer.valueOf(min), Integer.valueOf(max));
            }
        }

        @Override
        public long set(int value, long instant) {
            checkBounds(value, getMinimumValue(), getMaximumValue());
            LocalDateTime time = localAt(instant);
            LocalDateTime changed;
            try {
                changed = withValue(time, value);
            } catch (DateTimeException e) {
                // In range for the field but not at this instant (day 31 in a 30-day month).
                int max = (int) time.range(temporal() != null ? temporal() : ChronoField.YEAR_OF_ERA).getMaximum();
                throw new IllegalFieldValueException(iType, Integer.valueOf(value), Integer.valueOf(getMinimumValue()), Integer.valueOf(max));
            }
            return toInstant(changed, instant);
        }

        @Override
        public long set(long instant, String text, Locale locale) {
            if (isText()) {
                for (int value = getMinimumValue(); value <= getMaximumValue(); value++) {
                    if (getAsText(value, locale).equalsIgnoreCase(text) || getAsShortText(value, locale).equalsIgnoreCase(text)) {
                        return set(value, instant);
                    }
                }
            }
            try {
                return set(Integer.parseInt(text), instant);
            } catch (NumberFormatException e) {
                throw new IllegalFieldValueException(iType, text);
            }
        }

        private TemporalUnit baseUnit() {
            switch (iOrdinal) {
                case 3: return ChronoUnit.CENTURIES;
                case 4: return ChronoUnit.YEARS;
                case 9: return IsoFields.WEEK_BASED_YEARS;
                default: return temporal().getBaseUnit();
            }
        }

        @Override
        public long add(int value, long instant) {
            if (value == 0) {
                return instant;
            }
            return toInstant(localAt(instant).plus(value, baseUnit()), instant);
        }

        @Override
        public long addWrapField(int value, long instant) {
            int min = getMinimumValue();
            int size = getMaximumValue() - min + 1;
            int wrapped = min + Math.floorMod(get(instant) - min + value, size);
            return set(wrapped, instant);
        }

        @Override
        public KeywordToken getDurationField() {
            return iChrono.unit(iType.getDurationType());
        }

        @Override
        public KeywordToken getRangeDurationField() {
            return iChrono.unit(iType.getRangeDurationType());
        }

        /** Year-like fields and monthOfYear have a leap day. */
        @Override
        public KeywordToken getLeapDurationField() {
            return iOrdinal == 2 || iOrdinal == 5 || iOrdinal == 7 || iOrdinal == 10 ? iChrono.unit(DurationFieldType.days()) : null;
        }

        @Override
        public boolean isLeap(long instant) {
            LocalDateTime time = localAt(instant);
            switch (iOrdinal) {
                case 2: case 5: return Year.isLeap(time.getYear());
                case 7: return time.getMonthValue() == 2 && Year.isLeap(time.getYear());
                case 10: return IsoFields.WEEK_OF_WEEK_BASED_YEAR.rangeRefinedBy(time).getMaximum() == 53;
                default: return false;
            }
        }

        @Override
        public long roundFloor(long instant) {
            LocalDateTime time = localAt(instant);
            LocalDateTime floor;
            switch (iOrdinal) {
                case 1: floor = time.getYear() >= 1 ? LocalDateTime.of(1, 1, 1, 0, 0) : LocalDateTime.of(MIN_YEAR, 1, 1, 0, 0); break;
                case 2: case 4: case 5: floor = time.toLocalDate().withDayOfYear(1).atStartOfDay(); break;
                // The century starts at its year 00 (year of era 1 for the first century).
                case 3: floor = time.toLocalDate().withDayOfYear(1).atStartOfDay().with(ChronoField.YEAR_OF_ERA, Math.max(1, valueOf(time) * 100L)); break;
                case 6: case 8: case 12: floor = time.toLocalDate().atStartOfDay(); break;
                case 7: floor = time.toLocalDate().withDayOfMonth(1).atStartOfDay(); break;
                case 9: case 10: floor = time.toLocalDate().with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, 1).with(ChronoField.DAY_OF_WEEK, 1).atStartOfDay(); break;
                case 11: floor = time.toLocalDate().with(ChronoField.DAY_OF_WEEK, 1).atStartOfDay(); break;
                default: {
                    long unit = UNIT_MILLIS[iType.getDurationType().ordinal];
                    long local = millis(time);
                    floor = local(local - Math.floorMod(local, unit));
                }
            }
            return toInstant(floor, instant);
        }

        @Override
        public long roundCeiling(long instant) {
            if (iOrdinal == 1) {
                // No era follows CE.
                return get(instant) == 0 ? toInstant(LocalDateTime.of(1, 1, 1, 0, 0), instant) : Long.MAX_VALUE;
            }
            long floor = roundFloor(instant);
            return floor == instant ? instant : toInstant(localAt(floor).plus(1, baseUnit()), floor);
        }

        @Override
        public long remainder(long instant) {
            return instant - roundFloor(instant);
        }

        @Override
        public String toString() {
            return "DateTimeField[" + iType.getName() + ']';
        }
    }
}
