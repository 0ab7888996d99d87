// Stand-in for play-services-basement's Status: a status code with message, resolution and
// connection result, with the app's obfuscated names (switch_ code, throws_ message, default_
// resolution, extends_ connection result).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class Status extends AbstractSafeParcelable implements Result, ReflectedParcelable, unnamed.StatusHolder {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            PendingIntent resolution = null;
            ConnectionResult connectionResult = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: code = SafeParcelReader.readInt(parcel, header); break;
                    case 2: message = SafeParcelReader.createString(parcel, header); break;
                    case 3: resolution = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                    case 4: connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Status(code, message, resolution, connectionResult);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public static final Status RESULT_SUCCESS_CACHE = new Status(-1);
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_INTERRUPTED = new Status(14);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);
    public static final Status RESULT_TIMEOUT = new Status(15);
    public static final Status RESULT_CANCELED = new Status(16);
    public static final Status RESULT_API_NOT_CONNECTED = new Status(17);
    public static final Status RESULT_DEAD_CLIENT = new Status(18);

    public final int switch_;
    public final String throws_;
    public final PendingIntent default_;
    public final ConnectionResult extends_;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, ConnectionResult connectionResult) {
        this.switch_ = statusCode;
        this.throws_ = statusMessage;
        this.default_ = resolution;
        this.extends_ = connectionResult;
    }

    public Status(int statusCode) {
        this(statusCode, null, null, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this(statusCode, statusMessage, resolution, null);
    }

    public Status(ConnectionResult connectionResult, String statusMessage) {
        this(connectionResult, statusMessage, 17);
    }

    public Status(ConnectionResult connectionResult, String statusMessage, int statusCode) {
        this(statusCode, statusMessage, connectionResult.getResolution(), connectionResult);
    }

    @Override
    public Status getStatus() {
        return this;
    }

    public int getStatusCode() {
        return switch_;
    }

    public String getStatusMessage() {
        return throws_;
    }

    public PendingIntent getResolution() {
        return default_;
    }

    public ConnectionResult getConnectionResult() {
        return extends_;
    }

    public boolean hasResolution() {
        return default_ != null;
    }

    public boolean isSuccess() {
        return switch_ <= 0;
    }

    public boolean isCanceled() {
        return switch_ == 16;
    }

    public boolean isInterrupted() {
        return switch_ == 14;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (hasResolution()) {
            activity.startIntentSenderForResult(default_.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    /** The message, or the status code's common name when there is none. */
    public final String zza() {
        return throws_ != null ? throws_ : CommonStatusCodes.getStatusCodeString(switch_);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, switch_);
        SafeParcelWriter.writeString(out, 2, throws_, false);
        SafeParcelWriter.writeParcelable(out, 3, default_, flags, false);
        SafeParcelWriter.writeParcelable(out, 4, extends_, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) {
            return false;
        }
        Status other = (Status) o;
        return switch_ == other.switch_ && Objects.equals(throws_, other.throws_) && Objects.equals(default_, other.default_)
                && Objects.equals(extends_, other.extends_);
    }

    @Override
    public int hashCode() {
        return Objects.hash(switch_, throws_, default_, extends_);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + zza() + ", resolution=" + default_ + "}";
    }
}
