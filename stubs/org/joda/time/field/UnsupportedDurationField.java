// Stand-in for org.joda.time.field.UnsupportedDurationField (joda-time, left off the class path: the code takes it as
// its renamed DurationField, unnamed.KeywordToken): the unit of a chronology that does not support it. One instance
// per unit type; it is precise, 0 ms long, and not supported.
package org.joda.time.field;

import java.util.HashMap;

import org.joda.time.DurationFieldType;

import unnamed.KeywordToken;

public final class UnsupportedDurationField extends KeywordToken {
    private static HashMap<DurationFieldType, UnsupportedDurationField> cCache;

    private final DurationFieldType iType;

    private UnsupportedDurationField(DurationFieldType type) {
        this.iType = type;
    }

    public static synchronized UnsupportedDurationField getInstance(DurationFieldType type) {
        UnsupportedDurationField field;
        if (cCache == null) {
            cCache = new HashMap<>(7);
            field = null;
        } else {
            field = cCache.get(type);
        }
        if (field == null) {
            field = new UnsupportedDurationField(type);
            cCache.put(type, field);
        }
        return field;
    }

    public DurationFieldType getType() {
        return iType;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isPrecise() {
        return true;
    }

    @Override
    public long getUnitMillis() {
        return 0;
    }

    /** An unsupported unit cannot move an instant. */
    @Override
    public long add(int value, long instant) {
        throw new UnsupportedOperationException(iType + " field is unsupported");
    }

    /** An unsupported unit has no length to compare by, so it compares equal to any unit. */
    @Override
    public int compareTo(KeywordToken other) {
        return 0;
    }

    @Override
    public String toString() {
        return "UnsupportedDurationField[" + iType.getName() + ']';
    }
}
