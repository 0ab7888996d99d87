/*
 * Shows a wrapped date-time field as Joda's centuryOfEra by floor-dividing its values by 100.
 * Getting, setting and rounding all convert between the century and the wrapped field's value by
 * that factor. The bounds and duration fields are worked out once in the constructor.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.field.ScaledDurationField;

public final class CenturyOfEraField extends SupportedField {
    public final KeywordToken durationField;
    public final int maxValue;
    public final int minValue;
    public final ScaledDurationField scaledDurationField;

    public CenturyOfEraField(ModifierToken modifierToken) {
        super(modifierToken, DateTimeFieldType.centuryOfEra());
        int i;
        KeywordToken wrappedDurationField = modifierToken.getDurationField();
        KeywordToken rangeDurationField = modifierToken.getRangeDurationField();
        // When the wrapped field has no range duration field, this field reports none either.
        if (rangeDurationField == null) {
            this.scaledDurationField = null;
        } else {
            this.scaledDurationField = new ScaledDurationField(rangeDurationField, DateTimeFieldType.centuryOfEra().getRangeDurationType());
        }
        this.durationField = wrappedDurationField;
        // Floor division by 100, also for negative values
        int minimum = modifierToken.getMinimumValue();
        int i2;
        if (minimum >= 0) {
            i2 = minimum / 100;
        } else {
            // For example, a minimum of -101 gives (-100 / 100) - 1 = -2, and -100 gives (-99 /
            // 100) - 1 = -1.
            i2 = ((minimum + 1) / 100) - 1;
        }
        int maximum = modifierToken.getMaximumValue();
        if (maximum >= 0) {
            i = maximum / 100;
        } else {
            i = ((maximum + 1) / 100) - 1;
        }
        this.minValue = i2;
        this.maxValue = i;
    }

    @Override
    public final long add(int i, long j) {
        // Adding n centuries adds n * 100 to the wrapped field.
        return this.wrappedField.add(i * 100, j);
    }

    @Override
    public final int get(long j) {
        int value = this.wrappedField.get(j);
        if (value >= 0) {
            return value / 100;
        }
        // Same floor division as the constructor, so -1 maps to century -1 and not to 0.
        return ((value + 1) / 100) - 1;
    }

    @Override
    public final int getMaximumValue() {
        return this.maxValue;
    }

    @Override
    public final int getMinimumValue() {
        return this.minValue;
    }

    @Override
    public final KeywordToken getDurationField() {
        KeywordToken keywordToken = this.durationField;
        if (keywordToken != null) {
            return keywordToken;
        }
        // Uses the wrapped field's duration field when it has one, else falls back to the
        // superclass.
        return super.getDurationField();
    }

    @Override
    public final KeywordToken getRangeDurationField() {
        return this.scaledDurationField;
    }

    @Override
    public final long roundCeiling(long j) {
        return super.roundCeiling(j);
    }

    @Override
    public final long roundFloor(long j) {
        // Snaps the wrapped value to the start of its century, then floors that instant. For
        // example, 1987 gives 19 * 100 = 1900.
        int i = get(j) * 100;
        ModifierToken modifierToken = this.wrappedField;
        return modifierToken.roundFloor(modifierToken.set(i, j));
    }

    @Override
    public final long set(int i, long j) {
        // Rejects centuries outside the bounds from the constructor before touching the wrapped
        // field.
        AtomicHelper.verifyValueBounds(this, i, this.minValue, this.maxValue);
        ModifierToken modifierToken = this.wrappedField;
        int value = modifierToken.get(j);
        // Keeps the value's floor remainder within its century. 1987 keeps 87, so century 20 gives
        // 2087. -1 keeps (0 % 100) + 99 = 99.
        return modifierToken.set((i * 100) + (value >= 0 ? value % 100 : ((value + 1) % 100) + 99), j);
    }
}
