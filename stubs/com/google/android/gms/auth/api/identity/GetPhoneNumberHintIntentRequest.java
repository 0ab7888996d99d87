// Stand-in for com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest (play-services-auth, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class GetPhoneNumberHintIntentRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetPhoneNumberHintIntentRequest> CREATOR = new Parcelable.Creator<GetPhoneNumberHintIntentRequest>() {
        @Override
        public GetPhoneNumberHintIntentRequest createFromParcel(Parcel in) {
            ClassLoader loader = GetPhoneNumberHintIntentRequest.class.getClassLoader();
            return new GetPhoneNumberHintIntentRequest((Integer) in.readValue(loader));
        }

        @Override
        public GetPhoneNumberHintIntentRequest[] newArray(int size) {
            return new GetPhoneNumberHintIntentRequest[size];
        }
    };

    public final int theme;

    public GetPhoneNumberHintIntentRequest(int theme) {
        this.theme = theme;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(theme);
    }
}
