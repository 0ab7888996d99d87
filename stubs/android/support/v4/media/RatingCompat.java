// Stand-in for android.support.v4.media.RatingCompat (androidx.media, not on the class path): a
// media rating of one style and its value, which the app's parcel reader builds from a style int
// and a value float, and which writes them back in that order.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingCompat implements Parcelable {
    public static final int RATING_NONE = 0;

    public final int mRatingStyle;
    public final float mRatingValue;

    public RatingCompat(int ratingStyle, float rating) {
        this.mRatingStyle = ratingStyle;
        this.mRatingValue = rating;
    }

    public int getRatingStyle() {
        return mRatingStyle;
    }

    /** A rating is set once it holds a non-negative value. */
    public boolean isRated() {
        return mRatingValue >= 0.0f;
    }

    @Override
    public int describeContents() {
        return mRatingStyle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRatingStyle);
        dest.writeFloat(mRatingValue);
    }

    @Override
    public String toString() {
        return "Rating:style=" + mRatingStyle + " rating=" + (mRatingValue < 0.0f ? "unrated" : String.valueOf(mRatingValue));
    }
}
