// Stand-in for com.google.android.material.badge.BadgeState.State (material), as the top-level class of that
// binary name that the code imports: the saved settings of a badge, under the field names that the code
// (package unnamed: BadgeConfig, its parcel creator) reads and writes. -2 marks an unset number.
package com.google.android.material.badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState$State implements Parcelable {
    public int badgeResId;
    public Integer backgroundColor;
    public Integer badgeTextColor;
    public Integer badgeTextAppearanceResId;
    public Integer badgeShapeAppearanceResId;
    public Integer badgeShapeAppearanceOverlayResId;
    public Integer badgeWithTextShapeAppearanceResId;
    public Integer badgeWithTextShapeAppearanceOverlayResId;
    public int alpha = 255;
    public String text;
    public int number = -2;
    public int maxCharacterCount = -2;
    public int maxNumber = -2;
    public String contentDescriptionForText;
    public CharSequence contentDescriptionNumberless;
    public int contentDescriptionQuantityStrings;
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
    public Locale numberLocale;

    public BadgeState$State() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Same order as the code's creator reads it back.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(badgeResId);
        dest.writeSerializable(backgroundColor);
        dest.writeSerializable(badgeTextColor);
        dest.writeSerializable(badgeTextAppearanceResId);
        dest.writeSerializable(badgeShapeAppearanceResId);
        dest.writeSerializable(badgeShapeAppearanceOverlayResId);
        dest.writeSerializable(badgeWithTextShapeAppearanceResId);
        dest.writeSerializable(badgeWithTextShapeAppearanceOverlayResId);
        dest.writeInt(alpha);
        dest.writeString(text);
        dest.writeInt(number);
        dest.writeInt(maxCharacterCount);
        dest.writeInt(maxNumber);
        dest.writeString(contentDescriptionForText);
        dest.writeString(contentDescriptionNumberless == null ? null : contentDescriptionNumberless.toString());
        dest.writeInt(contentDescriptionQuantityStrings);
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
        dest.writeSerializable(numberLocale);
        dest.writeSerializable(m);
        dest.writeSerializable(n);
    }

    public static final Parcelable.Creator<BadgeState$State> CREATOR = new Parcelable.Creator<BadgeState$State>() {
        @Override
        public BadgeState$State createFromParcel(Parcel source) {
            BadgeState$State state = new BadgeState$State();
            state.badgeResId = source.readInt();
            state.backgroundColor = (Integer) source.readSerializable();
            state.badgeTextColor = (Integer) source.readSerializable();
            state.badgeTextAppearanceResId = (Integer) source.readSerializable();
            state.badgeShapeAppearanceResId = (Integer) source.readSerializable();
            state.badgeShapeAppearanceOverlayResId = (Integer) source.readSerializable();
            state.badgeWithTextShapeAppearanceResId = (Integer) source.readSerializable();
            state.badgeWithTextShapeAppearanceOverlayResId = (Integer) source.readSerializable();
            state.alpha = source.readInt();
            state.text = source.readString();
            state.number = source.readInt();
            state.maxCharacterCount = source.readInt();
            state.maxNumber = source.readInt();
            state.contentDescriptionForText = source.readString();
            state.contentDescriptionNumberless = source.readString();
            state.contentDescriptionQuantityStrings = source.readInt();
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
            state.numberLocale = (Locale) source.readSerializable();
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
