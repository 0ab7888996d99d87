/*
 * A date-time field that shifts another field's values by a fixed nonzero offset. get adds the
 * offset to the wrapped value. set checks the value against the shifted bounds, then subtracts the
 * offset before delegating. Rounding, remainder and leap queries pass through unchanged. The
 * bounds are computed once, in the constructor.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public final class OffsetDateField extends SupportedField {
    public final int offset;
    public final int minValue;
    public final int maxValue;

    public OffsetDateField(SupportedField supportedField, DateTimeFieldType dateTimeFieldType, int n) {
        super(supportedField, dateTimeFieldType);
        // A zero offset is rejected via ArgumentChecks.throwIllegalArgument.
        if (n == 0) {
            ArgumentChecks.throwIllegalArgument("The offset cannot be zero");
            throw null;
        }
        this.offset = n;
        // The bounds are the wrapped field's bounds plus the offset, clamped to the int range. For
        // example, a wrapped range of 1..12 with offset -1 gives 0..11.
        if (Integer.MIN_VALUE < supportedField.getMinimumValue() + n) {
            this.minValue = supportedField.getMinimumValue() + n;
        } else {
            this.minValue = Integer.MIN_VALUE;
        }
        if (Integer.MAX_VALUE > supportedField.getMaximumValue() + n) {
            this.maxValue = supportedField.getMaximumValue() + n;
        } else {
            this.maxValue = Integer.MAX_VALUE;
        }
    }

    @Override
    public final KeywordToken getLeapDurationField() {
        return this.wrappedField.getLeapDurationField();
    }

    @Override
    public final int getMaximumValue() {
        return this.maxValue;
    }

    @Override
    public final long roundFloor(long l) {
        return this.wrappedField.roundFloor(l);
    }

    @Override
    public final long roundCeiling(long l) {
        return this.wrappedField.roundCeiling(l);
    }

    @Override
    public final long roundHalfFloor(long l) {
        return this.wrappedField.roundHalfFloor(l);
    }

    @Override
    public final long add(int n, long l) {
        // The superclass computes the new instant. The resulting field value, offset included, is
        // then passed to verifyValueBounds with minValue and maxValue.
        long l2 = super.add(n, l);
        AtomicHelper.verifyValueBounds(this, this.get(l2), this.minValue, this.maxValue);
        return l2;
    }

    @Override
    public final boolean isLeap(long l) {
        return this.wrappedField.isLeap(l);
    }

    @Override
    public final int get(long l) {
        return this.wrappedField.get(l) + this.offset;
    }

    @Override
    public final long set(int n, long l) {
        AtomicHelper.verifyValueBounds(this, n, this.minValue, this.maxValue);
        // For example, with offset 1 on a 0..23 field, values 1..24 are accepted, and setting 24
        // stores 23 in the wrapped field.
        n -= this.offset;
        return this.wrappedField.set(n, l);
    }

    @Override
    public final long roundHalfCeiling(long l) {
        return this.wrappedField.roundHalfCeiling(l);
    }

    @Override
    public final int getMinimumValue() {
        return this.minValue;
    }

    @Override
    public final long roundHalfEven(long l) {
        return this.wrappedField.roundHalfEven(l);
    }

    @Override
    public final long remainder(long l) {
        return this.wrappedField.remainder(l);
    }
}
