// Stand-in for com.google.android.gms.fido.u2f.api.common.ErrorCode (play-services-fido): the U2F
// error codes. The app reads the numeric code through the field code.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

public enum ErrorCode implements Parcelable {
    OK(0),
    OTHER_ERROR(1),
    BAD_REQUEST(2),
    CONFIGURATION_UNSUPPORTED(3),
    DEVICE_INELIGIBLE(4),
    TIMEOUT(5);

    public static final Parcelable.Creator<ErrorCode> CREATOR = new Parcelable.Creator<ErrorCode>() {
        @Override
        public ErrorCode createFromParcel(Parcel in) {
            return toErrorCode(in.readInt());
        }

        @Override
        public ErrorCode[] newArray(int size) {
            return new ErrorCode[size];
        }
    };

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /** OTHER_ERROR for a code no constant carries. */
    public static ErrorCode toErrorCode(int code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return OTHER_ERROR;
    }

    public int getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }
}
