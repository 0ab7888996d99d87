// Stand-in for play-services-location's ActivityTransitionResult (the transition events and an extras
// bundle), with the constructor that the app's parcel creator calls (bundle first); it takes the served
// class's place.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class ActivityTransitionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityTransitionResult> CREATOR = new Parcelable.Creator<ActivityTransitionResult>() {
        @Override
        public ActivityTransitionResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            List<ActivityTransitionEvent> events = null;
            Bundle extras = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: events = SafeParcelReader.createTypedList(parcel, header, ActivityTransitionEvent.CREATOR); break;
                    case 2: extras = SafeParcelReader.createBundle(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ActivityTransitionResult(extras, events);
        }

        @Override
        public ActivityTransitionResult[] newArray(int size) {
            return new ActivityTransitionResult[size];
        }
    };

    private final List<ActivityTransitionEvent> events;
    private final Bundle extras;

    public ActivityTransitionResult(Bundle extras, List<ActivityTransitionEvent> events) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 1, events, false);
        SafeParcelWriter.writeBundle(out, 2, extras, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
