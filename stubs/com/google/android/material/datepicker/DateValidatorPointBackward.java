// Stand-in for com.google.android.material.datepicker.DateValidatorPointBackward (material): the code builds it
// from its point in time (the library keeps that constructor private). A date is valid when it is on or before the point.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public class DateValidatorPointBackward implements CalendarConstraints.DateValidator {
    private final long point;

    public DateValidatorPointBackward(long point) {
        this.point = point;
    }

    public static DateValidatorPointBackward before(long point) {
        return new DateValidatorPointBackward(point);
    }

    public static DateValidatorPointBackward now() {
        return before(System.currentTimeMillis());
    }

    @Override
    public boolean isValid(long date) {
        return date <= point;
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
        return this == o || (o instanceof DateValidatorPointBackward && ((DateValidatorPointBackward) o).point == point);
    }

    @Override
    public int hashCode() {
        return Long.valueOf(point).hashCode();
    }

    public static final Parcelable.Creator<DateValidatorPointBackward> CREATOR = new Parcelable.Creator<DateValidatorPointBackward>() {
        @Override
        public DateValidatorPointBackward createFromParcel(Parcel source) {
            return new DateValidatorPointBackward(source.readLong());
        }

        @Override
        public DateValidatorPointBackward[] newArray(int size) {
            return new DateValidatorPointBackward[size];
        }
    };
}
