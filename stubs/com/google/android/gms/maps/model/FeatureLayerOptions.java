// Stand-in for play-services-maps' FeatureLayerOptions: a feature type or dataset id, with the
// constructor that the app's parcel creator calls.
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FeatureLayerOptions extends AbstractSafeParcelable {
    private final String featureType;
    private final String datasetId;

    public FeatureLayerOptions(String featureType, String datasetId) {
        this.featureType = featureType;
        this.datasetId = datasetId;
    }

    public String getFeatureType() {
        return featureType;
    }

    public String getDatasetId() {
        return datasetId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, featureType, false);
        SafeParcelWriter.writeString(out, 2, datasetId, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
