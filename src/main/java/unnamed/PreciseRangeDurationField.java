/*
 * Maps a duration in milliseconds to a cycling value from 0 to count minus 1, where count is how
 * many units of this field fit in one unit of the range field. The constructor fixes count and
 * rejects a range field that is imprecise or shorter than two units.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public class PreciseRangeDurationField extends PreciseUnitDurationField {
    public final int iRangeDurationFieldCount;
    public final KeywordToken iRangeField;

    public PreciseRangeDurationField(DateTimeFieldType type, KeywordToken durationField, KeywordToken rangeField) {
        super(type, durationField);
        if (!rangeField.isPrecise()) {
            Preconditions.fail("Range duration field must be precise");
            throw null;
        }
        // For 1000 ms units in a 60000 ms range, count is 60 and getMaximumValue returns 59.
        long d = rangeField.getUnitMillis() / this.unitMillis;
        this.iRangeDurationFieldCount = (int) d;
        if (this.iRangeDurationFieldCount < 2) {
            Preconditions.fail("The effective range must be at least 2");
            throw null;
        }
        this.iRangeField = rangeField;
    }

    @Override
    public final int getMaximumValue() {
        return this.iRangeDurationFieldCount - 1;
    }

    @Override
    public final int get(long duration) {
        if (duration >= 0) {
            return (int) ((duration / this.unitMillis) % this.iRangeDurationFieldCount);
        }
        // Negative durations count down from the top: with count 60 and 1000 ms units, -1 and
        // -1000 both give 59, while -1001 gives 58.
        return (this.iRangeDurationFieldCount - 1) + ((int) (((duration + 1) / this.unitMillis) % this.iRangeDurationFieldCount));
    }

    @Override
    public final long set(int value, long instant) {
        AtomicHelper.checkRange(this, value, 0, this.iRangeDurationFieldCount - 1);
        int current = get(instant);
        // Moves the instant by whole units: set(30, 61000) reads current 1 and returns 61000 plus
        // 29 times 1000, which is 90000.
        return instant + ((value - current) * this.unitMillis);
    }

    @Override
    public final KeywordToken getRangeDurationField() {
        return this.iRangeField;
    }
}
