/*
 * Parcelable record of a layout position, with a gap direction, a flag for an unwanted gap after
 * it, and an optional array of per-span gaps. writeToParcel writes four ints in a fixed order
 * (position, gapDir, the flag as 1 or 0, then an array length), followed by the array itself only
 * when it has elements. Any reader must consume the fields in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new TypedParcelCreator8((byte) 13);
    public int gapDir;
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;
    public int position;

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        int i = this.position;
        int i2 = this.gapDir;
        boolean z = this.hasUnwantedGapAfter;
        String arrays = Arrays.toString(this.gapPerSpan);
        StringBuilder sb = new StringBuilder("FullSpanItem{mPosition=");
        sb.append(i);
        sb.append(", mGapDir=");
        sb.append(i2);
        sb.append(", mHasUnwantedGapAfter=");
        sb.append(z);
        sb.append(", mGapPerSpan=");
        sb.append(arrays);
        sb.append("}");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] iArr = this.gapPerSpan;
        // A null array and an empty array both write a lone 0 with no array after it, so a reader
        // cannot tell the two apart.
        if (iArr == null || iArr.length <= 0) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(iArr.length);
        parcel.writeIntArray(this.gapPerSpan);
    }
}
