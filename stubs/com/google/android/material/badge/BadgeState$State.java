// Stand-in for com.google.android.material.badge.BadgeState.State (material), as the top-level class of that
// binary name that the code imports: the saved settings of a badge, under the field names that the code
// (package unnamed: BadgeConfig, its parcel creator) reads and writes. -2 marks an unset number.
package com.google.android.material.badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState$State implements Parcelable {
    public int switch_;
    public Integer throws_;
    public Integer default_;
    public Integer extends_;
    public Integer finally_;
    public Integer package_;
    public Integer private_;
    public Integer abstract_;
    public int continue_ = 255;
    public String strictfp_;
    public int volatile_ = -2;
    public int interface_ = -2;
    public int protected_ = -2;
    public String implements_;
    public CharSequence instanceof_;
    public int synchronized_;
    public int a;
    public Integer b;
    public Boolean c = Boolean.TRUE;
    public Integer d;
    public Integer e;
    public Integer f;
    public Integer g;
    public Integer h;
    public Integer i;
    public Integer j;
    public Integer k;
    public Integer l;
    public Boolean m;
    public Integer n;
    public Locale transient_;

    public BadgeState$State() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Same order as the code's creator reads it back.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(switch_);
        dest.writeSerializable(throws_);
        dest.writeSerializable(default_);
        dest.writeSerializable(extends_);
        dest.writeSerializable(finally_);
        dest.writeSerializable(package_);
        dest.writeSerializable(private_);
        dest.writeSerializable(abstract_);
        dest.writeInt(continue_);
        dest.writeString(strictfp_);
        dest.writeInt(volatile_);
        dest.writeInt(interface_);
        dest.writeInt(protected_);
        dest.writeString(implements_);
        dest.writeString(instanceof_ == null ? null : instanceof_.toString());
        dest.writeInt(synchronized_);
        dest.writeSerializable(b);
        dest.writeSerializable(d);
        dest.writeSerializable(e);
        dest.writeSerializable(f);
        dest.writeSerializable(g);
        dest.writeSerializable(h);
        dest.writeSerializable(i);
        dest.writeSerializable(l);
        dest.writeSerializable(j);
        dest.writeSerializable(k);
        dest.writeSerializable(c);
        dest.writeSerializable(transient_);
        dest.writeSerializable(m);
        dest.writeSerializable(n);
    }

    public static final Parcelable.Creator<BadgeState$State> CREATOR = new Parcelable.Creator<BadgeState$State>() {
        @Override
        public BadgeState$State createFromParcel(Parcel source) {
            BadgeState$State state = new BadgeState$State();
            state.switch_ = source.readInt();
            state.throws_ = (Integer) source.readSerializable();
            state.default_ = (Integer) source.readSerializable();
            state.extends_ = (Integer) source.readSerializable();
            state.finally_ = (Integer) source.readSerializable();
            state.package_ = (Integer) source.readSerializable();
            state.private_ = (Integer) source.readSerializable();
            state.abstract_ = (Integer) source.readSerializable();
            state.continue_ = source.readInt();
            state.strictfp_ = source.readString();
            state.volatile_ = source.readInt();
            state.interface_ = source.readInt();
            state.protected_ = source.readInt();
            state.implements_ = source.readString();
            state.instanceof_ = source.readString();
            state.synchronized_ = source.readInt();
            state.b = (Integer) source.readSerializable();
            state.d = (Integer) source.readSerializable();
            state.e = (Integer) source.readSerializable();
            state.f = (Integer) source.readSerializable();
            state.g = (Integer) source.readSerializable();
            state.h = (Integer) source.readSerializable();
            state.i = (Integer) source.readSerializable();
            state.l = (Integer) source.readSerializable();
            state.j = (Integer) source.readSerializable();
            state.k = (Integer) source.readSerializable();
            state.c = (Boolean) source.readSerializable();
            state.transient_ = (Locale) source.readSerializable();
            state.m = (Boolean) source.readSerializable();
            state.n = (Integer) source.readSerializable();
            return state;
        }

        @Override
        public BadgeState$State[] newArray(int size) {
            return new BadgeState$State[size];
        }
    };
}
