// Stand-in for org.joda.time.field.ScaledDurationField (joda-time, left off the class path: the code hands it the
// app's renamed DurationField, unnamed.KeywordToken, and R8 fixed its one scalar, 100, into the constructor): a unit
// 100 times as long as the wrapped one (centuries of years).
package org.joda.time.field;

import org.joda.time.DurationFieldType;

import unnamed.KeywordToken;

public final class ScaledDurationField extends KeywordToken {
    private static final int SCALAR = 100;

    private final KeywordToken iField;
    private final DurationFieldType iType;

    public ScaledDurationField(KeywordToken field, DurationFieldType type) {
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        if (!field.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }
        this.iField = field;
        this.iType = type;
    }

    public DurationFieldType getType() {
        return iType;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isPrecise() {
        return iField.isPrecise();
    }

    @Override
    public long getUnitMillis() {
        return Math.multiplyExact(iField.getUnitMillis(), (long) SCALAR);
    }

    @Override
    public long add(int value, long instant) {
        return iField.add(Math.multiplyExact(value, SCALAR), instant);
    }

    @Override
    public String toString() {
        return "DurationField[" + iType + ']';
    }
}
