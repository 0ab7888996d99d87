/*
 * Prints and parses one Joda-Time date-time field as text. printTo writes the field's full or
 * short text for an instant. scan matches the longest known text at a position: on first use it
 * builds, per locale and field, a set of accepted spellings and their maximum length, and caches
 * these in CACHE. A successful scan stores the field and the matched text in the bucket's saved
 * field.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.MutableDateTime;
import org.joda.time.chrono.ISOChronology;

public final class TextFieldPrinterParser implements DateTimePrinter, TextSink {
    // Per locale, per field type: the accepted texts and their maximum length
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
    public final DateTimeFieldType field;
    /**
     * True selects full text when printing and a larger length estimate; false selects short text.
     */
    public final boolean textual;

    @Override
    public final int estimatePrintedLength() {
        return this.textual ? 20 : 6;
    }

    @Override
    public final int size() {
        return estimatePrintedLength();
    }

    public TextFieldPrinterParser(DateTimeFieldType dateTimeFieldType, boolean z) {
        this.field = dateTimeFieldType;
        this.textual = z;
    }

    @Override
    public final void printTo(StringBuilder sb, long j, DurationFieldSource chronologySource, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        try {
            ModifierToken dateTimeField = this.field.getField(chronologySource);
            sb.append(this.textual ? dateTimeField.getAsText(j, locale) : dateTimeField.getAsShortText(j, locale));
        } catch (RuntimeException unused) {
            sb.append((char) 65533);
        }
    }

    @Override
    public final int scan(MapOverlayPulse bucket, CharSequence charSequence, int i) {
        int maxTextLength;
        Locale locale = (Locale) bucket.overlay;
        ConcurrentHashMap concurrentHashMap = CACHE;
        Map map = (Map) concurrentHashMap.get(locale);
        if (map == null) {
            map = new ConcurrentHashMap();
            concurrentHashMap.put(locale, map);
        }
        DateTimeFieldType dateTimeFieldType = this.field;
        Object[] objArr = (Object[]) map.get(dateTimeFieldType);
        if (objArr == null) {
            ConcurrentHashMap texts = new ConcurrentHashMap(32);
            // Values are enumerated on an instant at the epoch in UTC with ISO chronology, so the
            // texts are those of that chronology.
            MutableDateTime mutableDateTime = new MutableDateTime(0L, ISOChronology.getInstance(DateTimeZone.UTC));
            ModifierToken dateTimeField = dateTimeFieldType.getField(mutableDateTime.getChronology());
            if (!dateTimeField.isSupported()) {
                DispatchHelper.throwIllegalArgumentConcat(dateTimeFieldType, "' is not supported", "Field '");
                return 0;
            }
            MutableDateTime.Property property = new MutableDateTime.Property(mutableDateTime, dateTimeField);
            int value = property.getField().getMinimumValue();
            int maxValue = property.getField().getMaximumValue();
            // A field with more than 33 values is not parsed as text, and the scan fails at i.
            if (maxValue - value > 32) {
                return ~i;
            }
            int maxLength = property.getField().getMaximumTextLength(locale);
            // For each value, the full and short texts are stored as given, lower-cased and
            // upper-cased, so matching accepts those three casings.
            while (value <= maxValue) {
                property.set(value);
                String text = property.getField().getAsText(property.getMillis(), locale);
                Boolean bool = Boolean.TRUE;
                texts.put(text, bool);
                texts.put(property.getField().getAsText(property.getMillis(), locale).toLowerCase(locale), bool);
                texts.put(property.getField().getAsText(property.getMillis(), locale).toUpperCase(locale), bool);
                texts.put(property.getField().getAsShortText(property.getMillis(), locale), bool);
                texts.put(property.getField().getAsShortText(property.getMillis(), locale).toLowerCase(locale), bool);
                texts.put(property.getField().getAsShortText(property.getMillis(), locale).toUpperCase(locale), bool);
                value++;
            }
            // English era also accepts BCE and CE in upper and lower case, and the maximum length
            // becomes 3 to cover them.
            if ("en".equals(locale.getLanguage()) && dateTimeFieldType == DateTimeFieldType.era()) {
                texts.put("BCE", Boolean.TRUE);
                texts.put("bce", Boolean.TRUE);
                texts.put("CE", Boolean.TRUE);
                texts.put("ce", Boolean.TRUE);
                maxLength = 3;
            }
            objArr = new Object[]{texts, Integer.valueOf(maxLength)};
            map.put(dateTimeFieldType, objArr);
            maxTextLength = maxLength;
        } else {
            maxTextLength = ((Integer) objArr[1]).intValue();
        }
        // Tries the longest candidate first and shrinks it one character at a time, so the longest
        // accepted text wins; i 0, max length 9 and input length 4 give candidates of length 4, 3,
        // 2 and 1.
        int iMin = Math.min(charSequence.length(), maxTextLength + i);
        for (int end = iMin; end > i; end--) {
            String string = charSequence.subSequence(i, end).toString();
            if (((Map) objArr[0]).containsKey(string)) {
                LocaleVersion savedField = bucket.obtainSavedField();
                savedField.version = dateTimeFieldType.getField((DurationFieldSource) bucket.map);
                savedField.rank = 0;
                savedField.displayName = string;
                savedField.locale = locale;
                return end;
            }
        }
        return ~i;
    }
}
