package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.ConnectionThrottlingConfig;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzp;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;
import com.google.android.gms.internal.location.zzej;
import com.google.android.gms.internal.location.zzk;
import com.google.android.gms.internal.measurement.zzju;
import com.google.android.gms.internal.time.zzg;
import com.google.android.gms.internal.time.zzi;
import com.google.android.gms.internal.time.zzm;
import com.google.android.gms.internal.time.zzo;
import com.google.android.gms.libs.throttling.ThrottlingLimits;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzoq;
import com.google.android.gms.measurement.internal.zzpl;

import java.util.ArrayList;
import java.util.HashSet;

// Typed Parcelable.Creator implementations for Google Play services classes.
public final class TypedParcelCreator6 implements Parcelable.Creator {

    // Selects which class this creator reads and allocates.
    public final byte type;

    public TypedParcelCreator6(final byte type) {
        this.type = type;
    }

    public static void writeToParcel(final zzpl source, final Parcel parcel) {
        final int headerStart = ComposeParcelUtils.beginSizedHeader(parcel, 20293);
        ComposeParcelUtils.writeIntField(parcel, 1, source.versionCode);
        ComposeParcelUtils.writeStringField(parcel, 2, source.name, false);
        ComposeParcelUtils.writeLongField(parcel, 3, source.setTimestamp);
        ComposeParcelUtils.writeNullableLong(parcel, 4, source.longValue);
        ComposeParcelUtils.writeStringField(parcel, 6, source.stringValue, false);
        ComposeParcelUtils.writeStringField(parcel, 7, source.origin, false);
        ComposeParcelUtils.writeNullableDouble(parcel, 8, source.doubleValue);
        ComposeParcelUtils.endSizedHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.type) {
            default: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                String name = null;
                String placeId = null;
                LatLng latLng = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader2.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 2: {
                            latLng = (LatLng)ParcelReader2.readParcelableField(parcel, header, LatLng.CREATOR);
                            continue;
                        }
                        case 3: {
                            placeId = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                        case 4: {
                            name = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new PointOfInterest(latLng, placeId, name);
            }
            case 0: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader2.skipUnknownField(parcel, header);
                        }
                        else {
                            secondValue = ParcelReader2.readIntField(parcel, header);
                        }
                    }
                    else {
                        firstValue = ParcelReader2.readIntField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzju(firstValue, secondValue);
            }
            case 1: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                byte[] keyHandle = null;
                byte[] clientDataJson = null;
                byte[] attestationObject = null;
                String[] transports = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                }
                                else {
                                    transports = ParcelReader2.readStringArrayField(parcel, header);
                                }
                            }
                            else {
                                attestationObject = ParcelReader2.readByteArrayField(parcel, header);
                            }
                        }
                        else {
                            clientDataJson = ParcelReader2.readByteArrayField(parcel, header);
                        }
                    }
                    else {
                        keyHandle = ParcelReader2.readByteArrayField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject, transports);
            }
            case 2: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                byte[] defaultSignChallenge = null;
                Integer requestId = null;
                Double timeoutSeconds = null;
                Uri appId = null;
                ArrayList registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String displayHint = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader2.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 8: {
                            displayHint = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                        case 7: {
                            channelIdValue = (ChannelIdValue)ParcelReader2.readParcelableField(parcel, header, ChannelIdValue.CREATOR);
                            continue;
                        }
                        case 6: {
                            registeredKeys = ParcelReader2.readTypedListField(parcel, header, RegisteredKey.CREATOR);
                            continue;
                        }
                        case 5: {
                            defaultSignChallenge = ParcelReader2.readByteArrayField(parcel, header);
                            continue;
                        }
                        case 4: {
                            appId = (Uri)ParcelReader2.readParcelableField(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 3: {
                            timeoutSeconds = ParcelReader2.readNullableDouble(parcel, header);
                            continue;
                        }
                        case 2: {
                            requestId = ParcelReader2.readNullableInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new SignRequestParams(requestId, timeoutSeconds, appId, defaultSignChallenge, registeredKeys, channelIdValue, displayHint);
            }
            case 3: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                int activityType = 0;
                int confidence = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader2.skipUnknownField(parcel, header);
                        }
                        else {
                            confidence = ParcelReader2.readIntField(parcel, header);
                        }
                    }
                    else {
                        activityType = ParcelReader2.readIntField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new DetectedActivity(activityType, confidence);
            }
            case 4: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] methodKeyAllowlist = null;
                int[] methodKeyDisallowlist = null;
                int maxMethodInvocationsLogged = 0;
                boolean methodTimingTelemetryEnabled = false;
                boolean methodInvocationTelemetryEnabled = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader2.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 6: {
                            methodKeyDisallowlist = ParcelReader2.readIntArrayField(parcel, header);
                            continue;
                        }
                        case 5: {
                            maxMethodInvocationsLogged = ParcelReader2.readIntField(parcel, header);
                            continue;
                        }
                        case 4: {
                            methodKeyAllowlist = ParcelReader2.readIntArrayField(parcel, header);
                            continue;
                        }
                        case 3: {
                            methodTimingTelemetryEnabled = ParcelReader2.readBooleanField(parcel, header);
                            continue;
                        }
                        case 2: {
                            methodInvocationTelemetryEnabled = ParcelReader2.readBooleanField(parcel, header);
                            continue;
                        }
                        case 1: {
                            rootTelemetryConfiguration = (RootTelemetryConfiguration)ParcelReader2.readParcelableField(parcel, header, RootTelemetryConfiguration.CREATOR);
                            continue;
                        }
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, methodKeyAllowlist, maxMethodInvocationsLogged, methodKeyDisallowlist);
            }
            case 5: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                int errorCode = 0;
                String errorMessage = null;
                int internalErrorCode = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                ParcelReader2.skipUnknownField(parcel, header);
                            }
                            else {
                                internalErrorCode = ParcelReader2.readIntField(parcel, header);
                            }
                        }
                        else {
                            errorMessage = ParcelReader2.readStringField(parcel, header);
                        }
                    }
                    else {
                        errorCode = ParcelReader2.readIntField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new AuthenticatorErrorResponse(errorCode, internalErrorCode, errorMessage);
            }
            case 6: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                String clientDataString = null;
                byte[] keyHandle = null;
                byte[] signatureData = null;
                byte[] application = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                }
                                else {
                                    application = ParcelReader2.readByteArrayField(parcel, header);
                                }
                            }
                            else {
                                signatureData = ParcelReader2.readByteArrayField(parcel, header);
                            }
                        }
                        else {
                            clientDataString = ParcelReader2.readStringField(parcel, header);
                        }
                    }
                    else {
                        keyHandle = ParcelReader2.readByteArrayField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new SignResponseData(keyHandle, clientDataString, signatureData, application);
            }
            case 7: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader2.skipUnknownField(parcel, header);
                    }
                    else {
                        status = (Status)ParcelReader2.readParcelableField(parcel, header, Status.CREATOR);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzk(status);
            }
            case 8: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                String text = null;
                int intValue = 0;
                Long longValue = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                ParcelReader2.skipUnknownField(parcel, header);
                            }
                            else {
                                intValue = ParcelReader2.readIntField(parcel, header);
                            }
                        }
                        else {
                            text = ParcelReader2.readStringField(parcel, header);
                        }
                    }
                    else {
                        longValue = ParcelReader2.readNullableLong(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new com.google.android.gms.internal.time.zzk(longValue, text, intValue);
            }
            case 9: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                float[] attitude = null;
                float headingDegrees = 0.0f;
                float headingErrorDegrees = 0.0f;
                float conservativeHeadingErrorDegrees = 0.0f;
                float conservativeHeadingErrorKappa = 0.0f;
                long elapsedRealtimeNs = 0L;
                byte validityFlags = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    readField: {
                        switch ((char)header) {
                            default: {
                                ParcelReader2.skipUnknownField(parcel, header);
                                break;
                            }
                            case 9: {
                                conservativeHeadingErrorKappa = ParcelReader2.readFloatField(parcel, header);
                                break;
                            }
                            case 8: {
                                conservativeHeadingErrorDegrees = ParcelReader2.readFloatField(parcel, header);
                                break;
                            }
                            case 7: {
                                validityFlags = ParcelReader2.readByteField(parcel, header);
                                break;
                            }
                            case 6: {
                                elapsedRealtimeNs = ParcelReader2.readLongField(parcel, header);
                                break;
                            }
                            case 5: {
                                headingErrorDegrees = ParcelReader2.readFloatField(parcel, header);
                                break;
                            }
                            case 4: {
                                headingDegrees = ParcelReader2.readFloatField(parcel, header);
                                break;
                            }
                            case 1: {
                                final int size = ParcelReader2.readSize(parcel, header);
                                final int dataPosition = parcel.dataPosition();
                                if (size == 0) {
                                    break readField;
                                }
                                attitude = parcel.createFloatArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        continue;
                    }
                    // An empty field clears the array.
                    attitude = null;
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new DeviceOrientation(attitude, headingDegrees, headingErrorDegrees, elapsedRealtimeNs, validityFlags, conservativeHeadingErrorDegrees, conservativeHeadingErrorKappa);
            }
            case 10: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                SparseArray limitsByKey = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader2.skipUnknownField(parcel, header);
                    }
                    else {
                        final Parcelable.Creator creator = ThrottlingLimits.CREATOR;
                        final int size = ParcelReader2.readSize(parcel, header);
                        final int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            limitsByKey = null;
                        }
                        else {
                            final int count = parcel.readInt();
                            limitsByKey = new SparseArray();
                            for (int i = 0; i < count; ++i) {
                                final int key = parcel.readInt();
                                Object limits;
                                // A zero marker stands for a null entry.
                                if (parcel.readInt() != 0) {
                                    limits = creator.createFromParcel(parcel);
                                }
                                else {
                                    limits = null;
                                }
                                limitsByKey.append(key, limits);
                            }
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new ConnectionThrottlingConfig(limitsByKey);
            }
            case 11: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                String attachment = null;
                Boolean requireResidentKey = null;
                String requireUserVerification = null;
                String residentKeyRequirement = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                }
                                else {
                                    residentKeyRequirement = ParcelReader2.readStringField(parcel, header);
                                }
                            }
                            else {
                                requireUserVerification = ParcelReader2.readStringField(parcel, header);
                            }
                        }
                        else {
                            requireResidentKey = ParcelReader2.readNullableBoolean(parcel, header);
                        }
                    }
                    else {
                        attachment = ParcelReader2.readStringField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new AuthenticatorSelectionCriteria(attachment, requireResidentKey, requireUserVerification, residentKeyRequirement);
            }
            case 12: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                long samplingPeriod = 0L;
                boolean optionFlag = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0006') {
                            ParcelReader2.skipUnknownField(parcel, header);
                        }
                        else {
                            optionFlag = ParcelReader2.readBooleanField(parcel, header);
                        }
                    }
                    else {
                        samplingPeriod = ParcelReader2.readLongField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new DeviceOrientationRequest(samplingPeriod, optionFlag);
            }
            case 13: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                String token = null;
                int version = 0;
                Long expirationTimeSecs = null;
                ArrayList grantedScopes = null;
                String scopeData = null;
                boolean isCached = false;
                boolean isSnowballed = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader2.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 7: {
                            scopeData = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                        case 6: {
                            grantedScopes = ParcelReader2.readStringListField(parcel, header);
                            continue;
                        }
                        case 5: {
                            isSnowballed = ParcelReader2.readBooleanField(parcel, header);
                            continue;
                        }
                        case 4: {
                            isCached = ParcelReader2.readBooleanField(parcel, header);
                            continue;
                        }
                        case 3: {
                            expirationTimeSecs = ParcelReader2.readNullableLong(parcel, header);
                            continue;
                        }
                        case 2: {
                            token = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                        case 1: {
                            version = ParcelReader2.readIntField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new TokenData(version, token, expirationTimeSecs, isCached, isSnowballed, grantedScopes, scopeData);
            }
            case 14: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                Uri origin = null;
                PublicKeyCredentialCreationOptions creationOptions = null;
                byte[] clientDataHash = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                ParcelReader2.skipUnknownField(parcel, header);
                            }
                            else {
                                clientDataHash = ParcelReader2.readByteArrayField(parcel, header);
                            }
                        }
                        else {
                            origin = (Uri)ParcelReader2.readParcelableField(parcel, header, Uri.CREATOR);
                        }
                    }
                    else {
                        creationOptions = (PublicKeyCredentialCreationOptions)ParcelReader2.readParcelableField(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new BrowserPublicKeyCredentialCreationOptions(creationOptions, origin, clientDataHash);
            }
            case 15: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                zzg first = null;
                zzg second = null;
                zzg third = null;
                zzg fourth = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                }
                                else {
                                    fourth = (zzg)ParcelReader2.readParcelableField(parcel, header, zzg.CREATOR);
                                }
                            }
                            else {
                                third = (zzg)ParcelReader2.readParcelableField(parcel, header, zzg.CREATOR);
                            }
                        }
                        else {
                            second = (zzg)ParcelReader2.readParcelableField(parcel, header, zzg.CREATOR);
                        }
                    }
                    else {
                        first = (zzg)ParcelReader2.readParcelableField(parcel, header, zzg.CREATOR);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzm(first, second, third, fourth);
            }
            case 16: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                byte[] clientDataHash = null;
                Uri origin = null;
                PublicKeyCredentialRequestOptions requestOptions = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                ParcelReader2.skipUnknownField(parcel, header);
                            }
                            else {
                                clientDataHash = ParcelReader2.readByteArrayField(parcel, header);
                            }
                        }
                        else {
                            origin = (Uri)ParcelReader2.readParcelableField(parcel, header, Uri.CREATOR);
                        }
                    }
                    else {
                        requestOptions = (PublicKeyCredentialRequestOptions)ParcelReader2.readParcelableField(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new BrowserPublicKeyCredentialRequestOptions(requestOptions, origin, clientDataHash);
            }
            case 17: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                int initialTrigger = 0;
                String tag = null;
                ArrayList geofences = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0004') {
                                ParcelReader2.skipUnknownField(parcel, header);
                            }
                            else {
                                tag = ParcelReader2.readStringField(parcel, header);
                            }
                        }
                        else {
                            initialTrigger = ParcelReader2.readIntField(parcel, header);
                        }
                    }
                    else {
                        geofences = ParcelReader2.readTypedListField(parcel, header, zzej.CREATOR);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new GeofencingRequest(initialTrigger, tag, geofences);
            }
            case 18: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                String json = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        ParcelReader2.skipUnknownField(parcel, header);
                    }
                    else {
                        json = ParcelReader2.readStringField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new MapStyleOptions(json);
            }
            case 19: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                int intValue = 0;
                long longValue = 0L;
                String text = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                ParcelReader2.skipUnknownField(parcel, header);
                            }
                            else {
                                intValue = ParcelReader2.readIntField(parcel, header);
                            }
                        }
                        else {
                            longValue = ParcelReader2.readLongField(parcel, header);
                        }
                    }
                    else {
                        text = ParcelReader2.readStringField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzoh(text, longValue, intValue);
            }
            case 20: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                int intValue = 0;
                long firstLong = 0L;
                long secondLong = 0L;
                byte[] bytes = null;
                String firstText = null;
                String secondText = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader2.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 7: {
                            secondText = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                        case 6: {
                            secondLong = ParcelReader2.readLongField(parcel, header);
                            continue;
                        }
                        case 5: {
                            intValue = ParcelReader2.readIntField(parcel, header);
                            continue;
                        }
                        case 4: {
                            bundle = ParcelReader2.readBundleField(parcel, header);
                            continue;
                        }
                        case 3: {
                            firstText = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                        case 2: {
                            bytes = ParcelReader2.readByteArrayField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstLong = ParcelReader2.readLongField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzom(firstLong, bytes, firstText, bundle, intValue, secondLong, secondText);
            }
            case 21: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                ArrayList integers = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader2.skipUnknownField(parcel, header);
                    }
                    else {
                        final int size = ParcelReader2.readSize(parcel, header);
                        final int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            integers = null;
                        }
                        else {
                            final ArrayList values = new ArrayList();
                            for (int count = parcel.readInt(), i = 0; i < count; ++i) {
                                values.add(parcel.readInt());
                            }
                            integers = values;
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzoo(integers);
            }
            case 22: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader2.skipUnknownField(parcel, header);
                    }
                    else {
                        entries = ParcelReader2.readTypedListField(parcel, header, zzom.CREATOR);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzoq(entries);
            }
            case 23: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                long longValue = 0L;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader2.skipUnknownField(parcel, header);
                        }
                        else {
                            longValue = ParcelReader2.readLongField(parcel, header);
                        }
                    }
                    else {
                        intValue = ParcelReader2.readIntField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzo(intValue, longValue);
            }
            case 24: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                // Records which field ids were present in the parcel.
                final HashSet presentFields = new HashSet();
                int version = 0;
                ArrayList entries = null;
                int code = 0;
                zzs detail = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                }
                                else {
                                    detail = (zzs)ParcelReader2.readParcelableField(parcel, header, zzs.CREATOR);
                                    presentFields.add(4);
                                }
                            }
                            else {
                                code = ParcelReader2.readIntField(parcel, header);
                                presentFields.add(3);
                            }
                        }
                        else {
                            entries = ParcelReader2.readTypedListField(parcel, header, zzu.CREATOR);
                            presentFields.add(2);
                        }
                    }
                    else {
                        version = ParcelReader2.readIntField(parcel, header);
                        presentFields.add(1);
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new com.google.android.gms.auth.api.accounttransfer.zzo(presentFields, version, entries, code, detail);
                }
                throw new SafeParcelReader.ParseException(Strings.concatInt(end, "Overread allowed size end="), parcel);
            }
            case 25: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                Float floatValue = null;
                String origin = null;
                String stringValue = null;
                Double doubleValue = null;
                String name = null;
                long timestamp = 0L;
                Long longValue = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader2.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 8: {
                            doubleValue = ParcelReader2.readNullableDouble(parcel, header);
                            continue;
                        }
                        case 7: {
                            origin = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                        case 6: {
                            stringValue = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                        case 5: {
                            floatValue = ParcelReader2.readNullableFloat(parcel, header);
                            continue;
                        }
                        case 4: {
                            longValue = ParcelReader2.readNullableLong(parcel, header);
                            continue;
                        }
                        case 3: {
                            timestamp = ParcelReader2.readLongField(parcel, header);
                            continue;
                        }
                        case 2: {
                            name = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                        case 1: {
                            version = ParcelReader2.readIntField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzpl(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 26: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                String packageName = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader2.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 8: {
                            fifthFlag = ParcelReader2.readBooleanField(parcel, header);
                            continue;
                        }
                        case 6: {
                            fourthFlag = ParcelReader2.readBooleanField(parcel, header);
                            continue;
                        }
                        case 5: {
                            thirdFlag = ParcelReader2.readBooleanField(parcel, header);
                            continue;
                        }
                        case 4: {
                            binder = ParcelReader2.readBinderField(parcel, header);
                            continue;
                        }
                        case 3: {
                            secondFlag = ParcelReader2.readBooleanField(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstFlag = ParcelReader2.readBooleanField(parcel, header);
                            continue;
                        }
                        case 1: {
                            packageName = ParcelReader2.readStringField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzp(packageName, firstFlag, secondFlag, binder, thirdFlag, fourthFlag, fifthFlag);
            }
            case 27: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                long longValue = 0L;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                }
                                else {
                                    thirdBytes = ParcelReader2.readByteArrayField(parcel, header);
                                }
                            }
                            else {
                                secondBytes = ParcelReader2.readByteArrayField(parcel, header);
                            }
                        }
                        else {
                            firstBytes = ParcelReader2.readByteArrayField(parcel, header);
                        }
                    }
                    else {
                        longValue = ParcelReader2.readLongField(parcel, header);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new zzq(longValue, firstBytes, secondBytes, thirdBytes);
            }
            case 28: {
                final int end = ParcelReader2.readSizedHeader(parcel);
                ArrayList secondList = null;
                zzi second = null;
                ArrayList firstList = null;
                zzo third = null;
                zzg first = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        ParcelReader2.skipUnknownField(parcel, header);
                                    }
                                    else {
                                        secondList = ParcelReader2.readTypedListField(parcel, header, zzm.CREATOR);
                                    }
                                }
                                else {
                                    firstList = ParcelReader2.readTypedListField(parcel, header, zzm.CREATOR);
                                }
                            }
                            else {
                                third = (zzo)ParcelReader2.readParcelableField(parcel, header, zzo.CREATOR);
                            }
                        }
                        else {
                            second = (zzi)ParcelReader2.readParcelableField(parcel, header, zzi.CREATOR);
                        }
                    }
                    else {
                        first = (zzg)ParcelReader2.readParcelableField(parcel, header, zzg.CREATOR);
                    }
                }
                ParcelReader2.checkSizedEnd(parcel, end);
                return new com.google.android.gms.internal.time.zzq(first, second, third, firstList, secondList);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            default: {
                return new PointOfInterest[n];
            }
            case 0: {
                return new zzju[n];
            }
            case 1: {
                return new AuthenticatorAttestationResponse[n];
            }
            case 2: {
                return new SignRequestParams[n];
            }
            case 3: {
                return new DetectedActivity[n];
            }
            case 4: {
                return new ConnectionTelemetryConfiguration[n];
            }
            case 5: {
                return new AuthenticatorErrorResponse[n];
            }
            case 6: {
                return new SignResponseData[n];
            }
            case 7: {
                return new zzk[n];
            }
            case 8: {
                return new com.google.android.gms.internal.time.zzk[n];
            }
            case 9: {
                return new DeviceOrientation[n];
            }
            case 10: {
                return new ConnectionThrottlingConfig[n];
            }
            case 11: {
                return new AuthenticatorSelectionCriteria[n];
            }
            case 12: {
                return new DeviceOrientationRequest[n];
            }
            case 13: {
                return new TokenData[n];
            }
            case 14: {
                return new BrowserPublicKeyCredentialCreationOptions[n];
            }
            case 15: {
                return new zzm[n];
            }
            case 16: {
                return new BrowserPublicKeyCredentialRequestOptions[n];
            }
            case 17: {
                return new GeofencingRequest[n];
            }
            case 18: {
                return new MapStyleOptions[n];
            }
            case 19: {
                return new zzoh[n];
            }
            case 20: {
                return new zzom[n];
            }
            case 21: {
                return new zzoo[n];
            }
            case 22: {
                return new zzoq[n];
            }
            case 23: {
                return new zzo[n];
            }
            case 24: {
                return new com.google.android.gms.auth.api.accounttransfer.zzo[n];
            }
            case 25: {
                return new zzpl[n];
            }
            case 26: {
                return new zzp[n];
            }
            case 27: {
                return new zzq[n];
            }
            case 28: {
                return new com.google.android.gms.internal.time.zzq[n];
            }
        }
    }
}
