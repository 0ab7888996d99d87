// Stand-in for com.google.android.material.datepicker.SingleDateSelector (material): the code fills the selected
// day (field selectedItem) when it reads one back from a parcel. A plain selector of one day (UTC millis), with a
// text field for typed input.
package com.google.android.material.datepicker;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.util.Pair;

import com.ralbemex.ralbemex.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.TimeZone;

public class SingleDateSelector implements DateSelector<Long> {
    public Long selectedItem;
    private String error;
    private SimpleDateFormat textInputFormat;

    public SingleDateSelector() {
    }

    @Override
    public void select(long selection) {
        selectedItem = selection;
        error = null;
    }

    @Override
    public boolean isSelectionComplete() {
        return selectedItem != null;
    }

    @Override
    public void setSelection(Long selection) {
        selectedItem = selection == null ? null : DateSelectorText.startOfDay(selection);
    }

    @Override
    public Long getSelection() {
        return selectedItem;
    }

    @Override
    public Collection<Pair<Long, Long>> getSelectedRanges() {
        return new ArrayList<>();
    }

    @Override
    public Collection<Long> getSelectedDays() {
        ArrayList<Long> days = new ArrayList<>();
        if (selectedItem != null) {
            days.add(selectedItem);
        }
        return days;
    }

    @Override
    public void setTextInputFormat(SimpleDateFormat format) {
        this.textInputFormat = format;
    }

    @Override
    public View onCreateTextInputView(LayoutInflater inflater, ViewGroup container, Bundle state,
            final CalendarConstraints constraints, final OnSelectionChangedListener<Long> listener) {
        final EditText input = new EditText(inflater.getContext());
        final DateFormat format = DateSelectorText.inputFormat(textInputFormat);
        if (selectedItem != null) {
            input.setText(format.format(new Date(selectedItem)));
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    long day = format.parse(s.toString()).getTime();
                    if (constraints == null || constraints.getDateValidator().isValid(day)) {
                        select(day);
                        listener.onSelectionChanged(selectedItem);
                        return;
                    }
                } catch (ParseException e) {
                    // not a complete date yet
                }
                selectedItem = null;
                error = input.getContext().getString(R.string.mtrl_picker_invalid_format);
                listener.onIncompleteSelectionChanged();
            }
        });
        return input;
    }

    @Override
    public int getDefaultThemeResId(Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(R.attr.materialCalendarTheme, value, true) ? value.resourceId : 0;
    }

    @Override
    public String getSelectionDisplayString(Context context) {
        return selectedItem == null ? "" : DateSelectorText.display(selectedItem);
    }

    @Override
    public String getSelectionContentDescription(Context context) {
        return getSelectionDisplayString(context);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public int getDefaultTitleResId() {
        return R.string.mtrl_picker_date_header_title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(selectedItem);
    }

    public static final Parcelable.Creator<SingleDateSelector> CREATOR = new Parcelable.Creator<SingleDateSelector>() {
        @Override
        public SingleDateSelector createFromParcel(Parcel source) {
            SingleDateSelector selector = new SingleDateSelector();
            selector.selectedItem = (Long) source.readValue(Long.class.getClassLoader());
            return selector;
        }

        @Override
        public SingleDateSelector[] newArray(int size) {
            return new SingleDateSelector[size];
        }
    };
}

/** Date text helpers shared by the two selectors. */
final class DateSelectorText {
    private DateSelectorText() {
    }

    static long startOfDay(long millis) {
        long day = 24L * 60 * 60 * 1000;
        return Math.floorDiv(millis, day) * day;
    }

    static DateFormat inputFormat(SimpleDateFormat custom) {
        DateFormat format = custom != null ? (DateFormat) custom.clone() : DateFormat.getDateInstance(DateFormat.SHORT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    static String display(long millis) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
