/*
 * Presents a base date-time field in a time zone. Each instant is treated as UTC, converted to
 * local time, handed to the base field, and converted back whenever a new instant is produced.
 * Methods that deal only in values, such as getMaximumValue and getAsText(int), delegate without
 * conversion. Rounding and addWrapField take a fast path when fixedOffset is set, applying a
 * single offset from zoneOffsetAt; otherwise they go through convertLocalToUTC with the original
 * instant as reference. set(int, long) rejects values that land in a daylight-saving gap.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.IllegalInstantException;
import org.joda.time.Instant;

/** Date-time field that wraps another field and adjusts its values for a time zone. */
public final class TimeZoneChronology extends DateTimeFieldBase {
   public final KeywordToken durationField;
   public final KeywordToken rangeField;
   public final KeywordToken leapField;
   public final ModifierToken base;
   public final boolean fixedOffset;
   public final DateTimeZone zone;

   /**
    * An unsupported base field makes construction fail.
    */
   public TimeZoneChronology(ModifierToken modifierToken, DateTimeZone dateTimeZone, KeywordToken durationField, KeywordToken rangeField, KeywordToken leapField) {
      super(modifierToken.getFieldType());
      if (!modifierToken.isSupported()) {
         ProtoUtils.fail();
         throw null;
      } else {
         this.base = modifierToken;
         this.zone = dateTimeZone;
         this.durationField = durationField;
         // The fixed-offset fast path applies only when durationField exists and its getUnitMillis is
         // below 43200000; a null durationField disables it.
         this.fixedOffset = durationField != null && durationField.getUnitMillis() < 43200000L;
         this.rangeField = rangeField;
         this.leapField = leapField;
      }
   }

   @Override
   public final KeywordToken getLeapDurationField() {
      return this.leapField;
   }

   @Override
   public final String getAsText(long j, Locale locale) {
      return this.base.getAsText(this.zone.convertUTCToLocal(j), locale);
   }

   @Override
   public final int getMaximumTextLength(Locale locale) {
      return this.base.getMaximumTextLength(locale);
   }

   @Override
   public final int getMaximumValue() {
      return this.base.getMaximumValue();
   }

   @Override
   public final String getAsText(int i, Locale locale) {
      return this.base.getAsText(i, locale);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj instanceof TimeZoneChronology) {
            TimeZoneChronology zoneField = (TimeZoneChronology)obj;
            // leapField is not compared, and durationField may be null on both sides. hashCode
            // uses only base and zone, which equal objects always share.
            if (this.base.equals(zoneField.base) && this.zone.equals(zoneField.zone) && Objects.equals(this.durationField, zoneField.durationField) && this.rangeField.equals(zoneField.rangeField)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final long addWrapField(int i, long j) {
      if (this.fixedOffset) {
         // The offset at the original instant is added, the base field works in local time, and
         // the same offset is subtracted. The result therefore keeps that offset even if the new
         // local time falls in another offset period.
         int offsetToAdd = zoneOffsetAt(j);
         return this.base.addWrapField(i, j + (long)offsetToAdd) - (long)offsetToAdd;
      } else {
         // With strict false, convertLocalToUTC resolves local times in a gap or overlap instead
         // of throwing, using j to pick the offset.
         long local = this.zone.convertUTCToLocal(j);
         return this.zone.convertLocalToUTC(this.base.addWrapField(i, local), false, j);
      }
   }

   @Override
   public final String getAsShortText(long j, Locale locale) {
      return this.base.getAsShortText(this.zone.convertUTCToLocal(j), locale);
   }

   @Override
   public final int hashCode() {
      return this.base.hashCode() ^ this.zone.hashCode();
   }

   @Override
   public final boolean isLeap(long j) {
      return this.base.isLeap(this.zone.convertUTCToLocal(j));
   }

   @Override
   public final int get(long j) {
      return this.base.get(this.zone.convertUTCToLocal(j));
   }

   @Override
   public final long set(int i, long j) {
      long localInstant;
      try {
         localInstant = this.zone.convertUTCToLocal(j);
         localInstant = this.base.set(i, localInstant);
         j = this.zone.convertLocalToUTC(localInstant, false, j);
         // Re-reading the field confirms the value survived the round trip. In a zone whose clocks
         // jump from 02:00 to 03:00, setting hour 2 converts back to 03:xx, get returns 3, and
         // control falls through to the error.
         if (this.get(j) == i) {
            return j;
         }
      } catch (Throwable throwable) {
         // Any failure is passed on unchanged, whether checked or not.
         throw rethrow(throwable);
      }

      try {
         String idx = this.zone.getID();
         // The message names the local date-time that could not be represented and appends the
         // zone id in parentheses when there is one. The gap exception becomes the cause of an
         // IllegalFieldValueException that carries the field type and the rejected value.
         String s = HashUtils.concat("Illegal instant due to time zone offset transition (daylight savings time 'gap'): ", org.joda.time.format.a.localDateTimeFormatter().print(new Instant(localInstant)), idx != null ? HashUtils.concat(" (", idx, ")") : "");
         Throwable gap = new IllegalInstantException(s);
         DateTimeFieldType type = this.base.getFieldType();
         Integer value = i;
         String message = gap.getMessage();
         Throwable error = new IllegalFieldValueException(type, value, message);
         error.initCause(gap);
         throw error;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public final long set(long j, String s, Locale locale) {
      long localInstant = this.zone.convertUTCToLocal(j);
      // Unlike set(int, long), this has no round-trip check, so a time in a gap is resolved by the
      // non-strict conversion rather than rejected.
      return this.zone.convertLocalToUTC(this.base.set(localInstant, s, locale), false, j);
   }

   @Override
   public final boolean isLenient() {
      return this.base.isLenient();
   }

   @Override
   public final long remainder(long j) {
      return this.base.remainder(this.zone.convertUTCToLocal(j));
   }

   public final int zoneOffsetAt(long j) {
      int offsetToAdd = this.zone.getOffset(j);
      long sum = j + (long)offsetToAdd;
      // Overflow occurred when j and the offset share a sign but the sum does not. For j =
      // Long.MAX_VALUE - 1000 and a +3600000 offset, the sum wraps negative and the method throws
      // instead of returning.
      if ((j ^ sum) < 0L && (j ^ (long)offsetToAdd) >= 0L) {
         throw new ArithmeticException("Adding time zone offset caused overflow");
      } else {
         return offsetToAdd;
      }
   }

   @Override
   public final int getMinimumValue() {
      return this.base.getMinimumValue();
   }

   @Override
   public final long roundFloor(long j) {
      if (this.fixedOffset) {
         int offsetToAdd = zoneOffsetAt(j);
         return this.base.roundFloor(j + (long)offsetToAdd) - (long)offsetToAdd;
      } else {
         long local = this.zone.convertUTCToLocal(j);
         return this.zone.convertLocalToUTC(this.base.roundFloor(local), false, j);
      }
   }

   @Override
   public final KeywordToken getDurationField() {
      return this.durationField;
   }

   @Override
   public final long roundCeiling(long j) {
      if (this.fixedOffset) {
         int offsetToAdd = zoneOffsetAt(j);
         return this.base.roundCeiling(j + (long)offsetToAdd) - (long)offsetToAdd;
      } else {
         long local = this.zone.convertUTCToLocal(j);
         return this.zone.convertLocalToUTC(this.base.roundCeiling(local), false, j);
      }
   }

   @Override
   public final String getAsShortText(int i, Locale locale) {
      return this.base.getAsShortText(i, locale);
   }

   @Override
   public final KeywordToken getRangeDurationField() {
      return this.rangeField;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      // The unchecked cast lets a checked Throwable be thrown without a throws clause. Callers
      // write throw rethrow(...) only to satisfy Java's flow rules, since this method itself
      // always throws.
      throw (T)exception;
   }
}
