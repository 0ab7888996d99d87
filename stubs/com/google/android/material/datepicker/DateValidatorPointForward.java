// Stand-in for com.google.android.material.datepicker.DateValidatorPointForward (material): the code builds it
// from its point in time (the library keeps that constructor private). A date is valid when it is on or after the point.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public class DateValidatorPointForward implements CalendarConstraints.DateValidator {
    private final long point;

    public DateValidatorPointForward(long point) {
        this.point = point;
    }

    public static DateValidatorPointForward from(long point) {
        return new DateValidatorPointForward(point);
    }

    public static DateValidatorPointForward now() {
        return from(System.currentTimeMillis());
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DateValidatorPointForward && ((DateValidatorPointForward) o).point == point);
    }

    @Override
    public int hashCode() {
        return Long.valueOf(point).hashCode();
    }

    public static final Parcelable.Creator<DateValidatorPointForward> CREATOR = new Parcelable.Creator<DateValidatorPointForward>() {
        @Override
        public DateValidatorPointForward createFromParcel(Parcel source) {
            return new DateValidatorPointForward(source.readLong());
        }

        @Override
        public DateValidatorPointForward[] newArray(int size) {
            return new DateValidatorPointForward[size];
        }
    };
}
