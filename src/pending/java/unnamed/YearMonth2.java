/*
 * Represents a calendar month as a year and a zero-based month index, ordered by its calendar's
 * time and parcelled as two ints.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;

public final class YearMonth2 implements Comparable, Parcelable {
    public static final Parcelable.Creator<YearMonth2> CREATOR = new YearMonthCreator((byte) 18);
    public final Calendar calendar;
    public final int month;
    public final int year;

    @Override
    public final int compareTo(Object obj) {
        YearMonth2 other = (YearMonth2) obj;
        // Ordering uses the first-of-month calendar, while equals and hashCode use only month and
        // year.
        return this.calendar.compareTo(other.calendar);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearMonth2)) {
            return false;
        }
        YearMonth2 other = (YearMonth2) obj;
        return this.month == other.month && this.year == other.year;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel layout is year then month; the creator must read them back in this order.
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }

    public YearMonth2(Calendar calendar) {
        // The caller's calendar is changed: its day of month is set to 1 before copying, so a
        // calendar on day 17 is left on day 1.
        calendar.set(5, 1);
        Calendar copy = CalendarUtils.copyOf(calendar);
        Calendar normalized = CalendarUtils.copyOf(null);
        normalized.set(copy.get(1), copy.get(2), copy.get(5));
        this.calendar = normalized;
        this.month = normalized.get(2);
        this.year = this.calendar.get(1);
        this.calendar.getMaximum(7);
        this.calendar.getActualMaximum(5);
        this.calendar.getTimeInMillis();
    }
}
