/*
 * Base for a date-time field measured in a fixed whole number of milliseconds per unit. The
 * constructor rejects imprecise units and units under 1 ms. set and the rounding methods all scale
 * by that unit size.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public abstract class PreciseUnitDurationField extends DateTimeFieldBase {
   public final KeywordToken durationField;
   public final long unitMillis;

   public PreciseUnitDurationField( DateTimeFieldType type,  KeywordToken unitField) {
      super(type);
      if (!unitField.isPrecise()) {
         ArgumentChecks.fail("Unit duration field must be precise");
         throw null;
      } else {
         this.unitMillis = unitField.getUnitMillis();
         if (this.unitMillis < 1L) {
            ArgumentChecks.fail("The unit milliseconds must be at least 1");
            throw null;
         } else {
            this.durationField = unitField;
         }
      }
   }

   @Override
   public int getMinimumValue() {
      return 0;
   }

   @Override
   public long set(int value, long instant) {
      AtomicHelper.checkBounds(this, value, this.getMinimumValue(), this.getMaximumValue(instant, value));
      // Adds the unit difference. With unit 1000, an instant of 5500 that reads 5, set to 2, gives
      // 5500 + (2 - 5) * 1000 = 2500.
      return instant + (long)(value - this.get(instant)) * this.unitMillis;
   }

   @Override
   public final KeywordToken getDurationField() {
      return this.durationField;
   }

   @Override
   public long remainder(long instant) {
      long unit = this.unitMillis;
      // Java % keeps the sign of the dividend, so negative instants are shifted by one. With unit
      // 1000, instant -1 gives 999 + 0 = 999.
      return instant >= 0L ? instant % unit : unit - 1L + (instant + 1L) % unit;
   }

   @Override
   public long roundFloor(long instant) {
      long unit = this.unitMillis;
      // With unit 1000, instant -1 gives -1 + 1 - 0 - 1000 = -1000.
      return instant >= 0L ? instant - instant % unit : instant + 1L - (instant + 1L) % unit - unit;
   }

   @Override
   public long roundCeiling(long instant) {
      long unit = this.unitMillis;
      // Positive instants step back one before rounding, so 1 becomes 1000 and 1000 stays 1000.
      // Non-positive ones truncate toward zero: -1500 gives -1000.
      return instant > 0L ? instant - 1L - (instant - 1L) % unit + unit : instant - instant % unit;
   }
}
