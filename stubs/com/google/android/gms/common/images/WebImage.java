// Stand-in for play-services-base's WebImage: an image URL with its size, with the constructor that
// the app's parcel creator calls.
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WebImage extends AbstractSafeParcelable {
    private final int version;
    private final Uri url;
    private final int width;
    private final int height;

    public WebImage(int version, Uri url, int width, int height) {
        this.version = version;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public Uri getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, url, flags, false);
        SafeParcelWriter.writeInt(out, 3, width);
        SafeParcelWriter.writeInt(out, 4, height);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
