// Stand-in for play-services-basement's ConnectionResult: the outcome of connecting to a Google
// Play services API (version, errorCode, resolution, errorMessage, clientMethodKey; m(int) = the
// code's name).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class ConnectionResult extends AbstractSafeParcelable {
    public static final int UNKNOWN = -1;
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int INVALID_ACCOUNT = 5;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int NETWORK_ERROR = 7;
    public static final int INTERNAL_ERROR = 8;
    public static final int SERVICE_INVALID = 9;
    public static final int DEVELOPER_ERROR = 10;
    public static final int LICENSE_CHECK_FAILED = 11;
    public static final int CANCELED = 13;
    public static final int TIMEOUT = 14;
    public static final int INTERRUPTED = 15;
    public static final int API_UNAVAILABLE = 16;
    public static final int SIGN_IN_FAILED = 17;
    public static final int SERVICE_UPDATING = 18;
    public static final int SERVICE_MISSING_PERMISSION = 19;
    public static final int RESTRICTED_PROFILE = 20;
    public static final int RESOLUTION_ACTIVITY_NOT_FOUND = 22;
    public static final int API_DISABLED = 23;
    public static final int API_DISABLED_FOR_CONNECTION = 24;

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            int code = 0;
            PendingIntent resolution = null;
            String message = null;
            Integer methodKey = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: code = SafeParcelReader.readInt(parcel, header); break;
                    case 3: resolution = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                    case 4: message = SafeParcelReader.createString(parcel, header); break;
                    case 5: methodKey = SafeParcelReader.readIntegerObject(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionResult(version, code, resolution, message, methodKey);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(SUCCESS);

    public final int version;
    public final int errorCode;
    public final PendingIntent resolution;
    public final String errorMessage;
    public final Integer clientMethodKey;
    private Bundle resolutionInfo;

    public ConnectionResult(int version, int errorCode, PendingIntent resolution, String message, Integer clientMethodKey) {
        this.version = version;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.errorMessage = message;
        this.clientMethodKey = clientMethodKey;
    }

    ConnectionResult(int version, int errorCode, PendingIntent resolution, String message, Integer clientMethodKey,
            Bundle resolutionInfo) {
        this(version, errorCode, resolution, message, clientMethodKey);
        this.resolutionInfo = resolutionInfo;
    }

    public ConnectionResult(int errorCode, PendingIntent resolution, String message, Bundle resolutionInfo) {
        this(1, errorCode, resolution, message, null, resolutionInfo);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution, String message, Integer clientMethodKey,
            Bundle resolutionInfo) {
        this(1, errorCode, resolution, message, clientMethodKey, resolutionInfo);
    }

    public ConnectionResult(int errorCode) {
        this(1, errorCode, null, null, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this(1, errorCode, resolution, null, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution, String message) {
        this(1, errorCode, resolution, message, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution, String message, Integer clientMethodKey) {
        this(1, errorCode, resolution, message, clientMethodKey);
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    public boolean hasResolution() {
        return errorCode != SUCCESS && resolution != null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Integer getClientMethodKey() {
        return clientMethodKey;
    }

    public Bundle getErrorResolutionInfo() {
        return resolutionInfo;
    }

    public ConnectionResult duplicateWithResolution(PendingIntent resolution) {
        return new ConnectionResult(version, errorCode, resolution, errorMessage, clientMethodKey, resolutionInfo);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (hasResolution()) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    /** The name of a status code, as in toString. */
    public static String m(int code) {
        switch (code) {
            case UNKNOWN: return "UNKNOWN";
            case SUCCESS: return "SUCCESS";
            case SERVICE_MISSING: return "SERVICE_MISSING";
            case SERVICE_VERSION_UPDATE_REQUIRED: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case SERVICE_DISABLED: return "SERVICE_DISABLED";
            case SIGN_IN_REQUIRED: return "SIGN_IN_REQUIRED";
            case INVALID_ACCOUNT: return "INVALID_ACCOUNT";
            case RESOLUTION_REQUIRED: return "RESOLUTION_REQUIRED";
            case NETWORK_ERROR: return "NETWORK_ERROR";
            case INTERNAL_ERROR: return "INTERNAL_ERROR";
            case SERVICE_INVALID: return "SERVICE_INVALID";
            case DEVELOPER_ERROR: return "DEVELOPER_ERROR";
            case LICENSE_CHECK_FAILED: return "LICENSE_CHECK_FAILED";
            case CANCELED: return "CANCELED";
            case TIMEOUT: return "TIMEOUT";
            case INTERRUPTED: return "INTERRUPTED";
            case API_UNAVAILABLE: return "API_UNAVAILABLE";
            case SIGN_IN_FAILED: return "SIGN_IN_FAILED";
            case SERVICE_UPDATING: return "SERVICE_UPDATING";
            case SERVICE_MISSING_PERMISSION: return "SERVICE_MISSING_PERMISSION";
            case RESTRICTED_PROFILE: return "RESTRICTED_PROFILE";
            case RESOLUTION_ACTIVITY_NOT_FOUND: return "RESOLUTION_ACTIVITY_NOT_FOUND";
            case API_DISABLED: return "API_DISABLED";
            case API_DISABLED_FOR_CONNECTION: return "API_DISABLED_FOR_CONNECTION";
            default: return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }

    static String zza(int code) {
        return m(code);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeInt(out, 2, errorCode);
        SafeParcelWriter.writeParcelable(out, 3, resolution, flags, false);
        SafeParcelWriter.writeString(out, 4, errorMessage, false);
        SafeParcelWriter.writeIntegerObject(out, 5, clientMethodKey, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult other = (ConnectionResult) o;
        return errorCode == other.errorCode && Objects.equals(resolution, other.resolution) && Objects.equals(errorMessage, other.errorMessage)
                && Objects.equals(clientMethodKey, other.clientMethodKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, resolution, errorMessage, clientMethodKey);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + m(errorCode) + ", resolution=" + resolution + ", message=" + errorMessage
                + ", clientMethodKey=" + clientMethodKey + "}";
    }
}
