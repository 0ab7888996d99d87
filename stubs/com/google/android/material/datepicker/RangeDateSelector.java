// Stand-in for com.google.android.material.datepicker.RangeDateSelector (material): the code fills the range's
// ends (fields selectedStartItem, selectedEndItem) when it reads one back from a parcel. A plain selector of a
// range of days (UTC millis): the first pick starts it, the next one on or after the start ends it.
package com.google.android.material.datepicker;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.ralbemex.ralbemex.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

public class RangeDateSelector implements DateSelector<Pair<Long, Long>> {
    public Long selectedStartItem;
    public Long selectedEndItem;
    private String error;
    private SimpleDateFormat textInputFormat;

    public RangeDateSelector() {
    }

    @Override
    public void select(long selection) {
        if (selectedStartItem == null) {
            selectedStartItem = selection;
        } else if (selectedEndItem == null && selection >= selectedStartItem) {
            selectedEndItem = selection;
        } else {
            // A pick before the start begins a new range.
            boolean beforeStart = selectedEndItem == null;
            selectedEndItem = null;
            selectedStartItem = selection;
            error = beforeStart ? "invalid_range" : null;
            return;
        }
        error = null;
    }

    @Override
    public boolean isSelectionComplete() {
        return selectedStartItem != null && selectedEndItem != null && selectedStartItem <= selectedEndItem;
    }

    @Override
    public void setSelection(Pair<Long, Long> selection) {
        if (selection.first != null && selection.second != null && selection.first > selection.second) {
            throw new IllegalArgumentException("The range's start is after its end");
        }
        selectedStartItem = selection.first == null ? null : DateSelectorText.startOfDay(selection.first);
        selectedEndItem = selection.second == null ? null : DateSelectorText.startOfDay(selection.second);
    }

    @Override
    public Pair<Long, Long> getSelection() {
        return new Pair<>(selectedStartItem, selectedEndItem);
    }

    @Override
    public Collection<Pair<Long, Long>> getSelectedRanges() {
        ArrayList<Pair<Long, Long>> ranges = new ArrayList<>();
        ranges.add(new Pair<>(selectedStartItem, selectedEndItem));
        return ranges;
    }

    @Override
    public Collection<Long> getSelectedDays() {
        ArrayList<Long> days = new ArrayList<>();
        if (selectedStartItem != null) {
            days.add(selectedStartItem);
        }
        if (selectedEndItem != null) {
            days.add(selectedEndItem);
        }
        return days;
    }

    @Override
    public void setTextInputFormat(SimpleDateFormat format) {
        this.textInputFormat = format;
    }

    @Override
    public View onCreateTextInputView(LayoutInflater inflater, ViewGroup container, Bundle state,
            CalendarConstraints constraints, OnSelectionChangedListener<Pair<Long, Long>> listener) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        TextView start = new TextView(inflater.getContext());
        TextView end = new TextView(inflater.getContext());
        java.text.DateFormat format = DateSelectorText.inputFormat(textInputFormat);
        start.setText(selectedStartItem == null ? "" : format.format(new java.util.Date(selectedStartItem)));
        end.setText(selectedEndItem == null ? "" : format.format(new java.util.Date(selectedEndItem)));
        row.addView(start);
        row.addView(end);
        return row;
    }

    @Override
    public int getDefaultThemeResId(Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(R.attr.materialCalendarFullscreenTheme, value, true) ? value.resourceId : 0;
    }

    @Override
    public String getSelectionDisplayString(Context context) {
        if (selectedStartItem == null && selectedEndItem == null) {
            return "";
        }
        String start = selectedStartItem == null ? "" : DateSelectorText.display(selectedStartItem);
        String end = selectedEndItem == null ? "" : DateSelectorText.display(selectedEndItem);
        return start + " – " + end;
    }

    @Override
    public String getSelectionContentDescription(Context context) {
        return getSelectionDisplayString(context);
    }

    @Override
    public String getError() {
        return error;
    }

    /** The error text for the current error, read from the app's resources. */
    public String getError(Context context) {
        return error == null ? null : context.getString(R.string.mtrl_picker_invalid_range);
    }

    @Override
    public int getDefaultTitleResId() {
        return R.string.mtrl_picker_range_header_title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(selectedStartItem);
        dest.writeValue(selectedEndItem);
    }

    public static final Parcelable.Creator<RangeDateSelector> CREATOR = new Parcelable.Creator<RangeDateSelector>() {
        @Override
        public RangeDateSelector createFromParcel(Parcel source) {
            RangeDateSelector selector = new RangeDateSelector();
            selector.selectedStartItem = (Long) source.readValue(Long.class.getClassLoader());
            selector.selectedEndItem = (Long) source.readValue(Long.class.getClassLoader());
            return selector;
        }

        @Override
        public RangeDateSelector[] newArray(int size) {
            return new RangeDateSelector[size];
        }
    };
}
