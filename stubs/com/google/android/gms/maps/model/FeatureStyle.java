// Stand-in for play-services-maps' FeatureStyle: fill and stroke colors, stroke width and point
// radius (each may be unset), with the constructor that the app's parcel creator calls.
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FeatureStyle extends AbstractSafeParcelable {
    private final Integer fillColor;
    private final Integer strokeColor;
    private final Float strokeWidth;
    private final Float pointRadius;

    public FeatureStyle(Integer fillColor, Integer strokeColor, Float strokeWidth, Float pointRadius) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.pointRadius = pointRadius;
    }

    public Integer getFillColor() {
        return fillColor;
    }

    public Integer getStrokeColor() {
        return strokeColor;
    }

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    public Float getPointRadius() {
        return pointRadius;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeIntegerObject(out, 1, fillColor, false);
        SafeParcelWriter.writeIntegerObject(out, 2, strokeColor, false);
        SafeParcelWriter.writeFloatObject(out, 3, strokeWidth, false);
        SafeParcelWriter.writeFloatObject(out, 4, pointRadius, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
