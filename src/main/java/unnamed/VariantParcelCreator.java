package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.internal.location.zzef;
import com.google.android.gms.internal.location.zzeh;
import com.google.android.gms.internal.location.zzej;
import com.google.android.gms.internal.location.zzel;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.measurement.zzjl;
import com.google.android.gms.internal.measurement.zzjo;
import com.google.android.gms.internal.measurement.zzjq;
import com.google.android.gms.internal.measurement.zzjs;
import com.google.android.gms.internal.time.zzi;
import com.google.android.gms.libs.throttling.ThrottlingSelector;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.maps.model.FeatureStyle;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several types; {@code kind} selects the type that is read or allocated.
 */
public final class VariantParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public VariantParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                int end = ParcelReader.readSize(parcel);
                int version = 1;
                zzef request = null;
                IBinder binder = null;
                IBinder binder2 = null;
                PendingIntent pendingIntent = null;
                IBinder binder3 = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        request = (zzef) ParcelReader.readParcelable(parcel, header, zzef.CREATOR);
                    } else if (field == '\u0003') {
                        binder = ParcelReader.readStrongBinder(parcel, header);
                    } else if (field == '\u0004') {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == '\u0005') {
                        binder2 = ParcelReader.readStrongBinder(parcel, header);
                    } else if (field == '\u0006') {
                        binder3 = ParcelReader.readStrongBinder(parcel, header);
                    } else if (field != '\b') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzeh(version, request, binder, binder2, pendingIntent, binder3, text);
            }
            case 1: {
                int end = ParcelReader.readSize(parcel);
                int lastValue = -1;
                double firstDouble = 0.0d;
                double secondDouble = 0.0d;
                float floatValue = 0.0f;
                long longValue = 0L;
                int firstInt = 0;
                short shortValue = 0;
                int secondInt = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            ParcelReader.checkSize(parcel, header, 4);
                            shortValue = (short) parcel.readInt();
                            break;
                        case 4:
                            firstDouble = ParcelReader.readDouble(parcel, header);
                            break;
                        case 5:
                            secondDouble = ParcelReader.readDouble(parcel, header);
                            break;
                        case 6:
                            floatValue = ParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            lastValue = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzej(text, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, lastValue);
            }
            case 2: {
                int end = ParcelReader.readSize(parcel);
                ArrayList list = null;
                String text = "";
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        list = ParcelReader.readArrayList(parcel, header);
                    } else if (field == '\u0002') {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != '\u0003') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzel(list, pendingIntent, text);
            }
            case 3: {
                int end = ParcelReader.readSize(parcel);
                boolean flag = false;
                String str = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        str = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0002') {
                        str2 = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0003') {
                        str3 = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0004') {
                        str4 = ParcelReader.readString(parcel, header);
                    } else if (field != '\u0005') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new EmailAuthCredential(str, str2, str3, str4, flag);
            }
            case 4: {
                int end = ParcelReader.readSize(parcel);
                String name = null;
                int first = -1;
                int second = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        name = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0002') {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (field != '\u0003') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new ThrottlingSelector(name, first, second);
            }
            case 5: {
                int end = ParcelReader.readSize(parcel);
                int activityType = 0;
                int transitionType = 0;
                long time = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        activityType = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        transitionType = ParcelReader.readInt(parcel, header);
                    } else if (field != '\u0003') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        time = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new ActivityTransitionEvent(activityType, transitionType, time);
            }
            case 6: {
                int end = ParcelReader.readSize(parcel);
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0001') {
                        token = ParcelReader.readString(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new FacebookAuthCredential(token);
            }
            case 7: {
                int end = ParcelReader.readSize(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        firstBytes = ParcelReader.createByteArray(parcel, header);
                    } else if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondBytes = ParcelReader.createByteArray(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzf(firstBytes == null ? null : ImmutableBytes.copyOf(firstBytes, firstBytes.length),
                        secondBytes != null ? ImmutableBytes.copyOf(secondBytes, secondBytes.length) : null);
            }
            case 8: {
                int end = ParcelReader.readSize(parcel);
                int version = 0;
                String str = null;
                byte[] bytes = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        str = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0003') {
                        bytes = ParcelReader.createByteArray(parcel, header);
                    } else if (field != '\u0004') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new RegisterRequest(version, str, bytes, str2);
            }
            case 9: {
                int end = ParcelReader.readSize(parcel);
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        str = ParcelReader.readString(parcel, header);
                    } else if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new FeatureLayerOptions(str, str2);
            }
            case 10: {
                int end = ParcelReader.readSize(parcel);
                long longValue = 0L;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        longValue = ParcelReader.readLong(parcel, header);
                    } else if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new com.google.android.gms.internal.time.zzg(longValue, intValue);
            }
            case 11: {
                int end = ParcelReader.readSize(parcel);
                ArrayList transitions = null;
                String str = null;
                ArrayList clients = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        transitions = ParcelReader.createTypedArrayList(parcel, header, ActivityTransition.CREATOR);
                    } else if (field == '\u0002') {
                        str = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0003') {
                        clients = ParcelReader.createTypedArrayList(parcel, header, ClientIdentity.CREATOR);
                    } else if (field != '\u0004') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new ActivityTransitionRequest(transitions, str, clients, str2);
            }
            case 12:
                return new BinderWrapper(parcel);
            case 13: {
                int end = ParcelReader.readSize(parcel);
                Integer num = null;
                Double d = null;
                Uri uri = null;
                ArrayList registerRequests = null;
                ArrayList registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            num = ParcelReader.readInteger(parcel, header);
                            break;
                        case 3:
                            d = ParcelReader.readDoubleObject(parcel, header);
                            break;
                        case 4:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            registerRequests = ParcelReader.createTypedArrayList(parcel, header, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            registeredKeys = ParcelReader.createTypedArrayList(parcel, header, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) ParcelReader.readParcelable(parcel, header, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            str = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new RegisterRequestParams(num, d, uri, registerRequests, registeredKeys, channelIdValue, str);
            }
            case 14: {
                int end = ParcelReader.readSize(parcel);
                DeviceOrientationRequest deviceOrientationRequest = zzg.DEFAULT_REQUEST;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0001') {
                        deviceOrientationRequest = (DeviceOrientationRequest) ParcelReader.readParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzg(deviceOrientationRequest);
            }
            case 15: {
                int end = ParcelReader.readSize(parcel);
                Integer num = null;
                Integer num2 = null;
                Float f = null;
                Float f2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        num = ParcelReader.readInteger(parcel, header);
                    } else if (field == '\u0002') {
                        num2 = ParcelReader.readInteger(parcel, header);
                    } else if (field == '\u0003') {
                        f = ParcelReader.readFloatObject(parcel, header);
                    } else if (field != '\u0004') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        f2 = ParcelReader.readFloatObject(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new FeatureStyle(num, num2, f, f2);
            }
            case 16: {
                int end = ParcelReader.readSize(parcel);
                boolean flag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == '\u0002') {
                        bytes = ParcelReader.createByteArray(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzh(flag, bytes != null ? ImmutableBytes.copyOf(bytes, bytes.length) : null);
            }
            case 17: {
                int end = ParcelReader.readSize(parcel);
                byte[] bytes = null;
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        bytes = ParcelReader.createByteArray(parcel, header);
                    } else if (field == '\u0003') {
                        str = ParcelReader.readString(parcel, header);
                    } else if (field != '\u0004') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new RegisterResponseData(str, str2, bytes);
            }
            case 18: {
                int end = ParcelReader.readSize(parcel);
                ArrayList events = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        events = ParcelReader.createTypedArrayList(parcel, header, ActivityTransitionEvent.CREATOR);
                    } else if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new ActivityTransitionResult(bundle, events);
            }
            case 19: {
                int end = ParcelReader.readSize(parcel);
                long longValue = 0L;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        longValue = ParcelReader.readLong(parcel, header);
                    } else if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzi(longValue, intValue);
            }
            case 20: {
                int end = ParcelReader.readSize(parcel);
                byte[] bytes = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                byte[] bytes4 = null;
                byte[] bytes5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        bytes = ParcelReader.createByteArray(parcel, header);
                    } else if (field == '\u0003') {
                        bytes2 = ParcelReader.createByteArray(parcel, header);
                    } else if (field == '\u0004') {
                        bytes3 = ParcelReader.createByteArray(parcel, header);
                    } else if (field == '\u0005') {
                        bytes4 = ParcelReader.createByteArray(parcel, header);
                    } else if (field != '\u0006') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bytes5 = ParcelReader.createByteArray(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new AuthenticatorAssertionResponse(bytes, bytes2, bytes3, bytes4, bytes5);
            }
            case 21: {
                int end = ParcelReader.readSize(parcel);
                KeyHandle keyHandle = null;
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        keyHandle = (KeyHandle) ParcelReader.readParcelable(parcel, header, KeyHandle.CREATOR);
                    } else if (field == '\u0003') {
                        str = ParcelReader.readString(parcel, header);
                    } else if (field != '\u0004') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new RegisteredKey(keyHandle, str, str2);
            }
            case 22: {
                int end = ParcelReader.readSize(parcel);
                int version = 1;
                zzg request = null;
                IBinder binder = null;
                IBinder binder2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0002') {
                        request = (zzg) ParcelReader.readParcelable(parcel, header, zzg.CREATOR);
                    } else if (field == '\u0003') {
                        binder = ParcelReader.readStrongBinder(parcel, header);
                    } else if (field != '\u0004') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder2 = ParcelReader.readStrongBinder(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new com.google.android.gms.internal.location.zzi(version, request, binder, binder2);
            }
            case 23: {
                int end = ParcelReader.readSize(parcel);
                int intValue = 0;
                zzjo[] entries = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        intValue = ParcelReader.readInt(parcel, header);
                    } else if (field == '\u0003') {
                        entries = (zzjo[]) ParcelReader.createTypedArray(parcel, header, zzjo.CREATOR);
                    } else if (field != '\u0004') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        strings = ParcelReader.createStringArray(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzjf(intValue, entries, strings);
            }
            case 24: {
                int end = ParcelReader.readSize(parcel);
                long longValue = 0L;
                boolean flag = false;
                String str = null;
                String str2 = null;
                zzjf[] entries = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            str = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            str2 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            entries = (zzjf[]) ParcelReader.createTypedArray(parcel, header, zzjf.CREATOR);
                            break;
                        case 5:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            bytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 7:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzjh(str, str2, entries, flag, bytes, longValue);
            }
            case 25: {
                int end = ParcelReader.readSize(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0002') {
                        bytes = ParcelReader.createByteArray(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzjj(bytes);
            }
            case 26: {
                int end = ParcelReader.readSize(parcel);
                String str = null;
                byte[] bytes = null;
                byte[][] byteArrays = null;
                byte[][] byteArrays2 = null;
                byte[][] byteArrays3 = null;
                byte[][] byteArrays4 = null;
                int[] ints = null;
                byte[][] byteArrays5 = null;
                int[] ints2 = null;
                byte[][] byteArrays6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            str = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            bytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            byteArrays = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 5:
                            byteArrays2 = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 6:
                            byteArrays3 = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 7:
                            byteArrays4 = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 8:
                            ints = ParcelReader.createIntArray(parcel, header);
                            break;
                        case 9:
                            byteArrays5 = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 10:
                            ints2 = ParcelReader.createIntArray(parcel, header);
                            break;
                        case 11:
                            byteArrays6 = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzjl(str, bytes, byteArrays, byteArrays2, byteArrays3, byteArrays4, ints, byteArrays5, ints2, byteArrays6);
            }
            case 27: {
                int end = ParcelReader.readSize(parcel);
                long longValue = 0L;
                boolean flag = false;
                double doubleValue = 0.0d;
                int first = 0;
                int second = 0;
                int third = 0;
                String str = null;
                String str2 = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            str = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            doubleValue = ParcelReader.readDouble(parcel, header);
                            break;
                        case 6:
                            str2 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            bytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 8:
                            first = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            second = ParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            third = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzjo(str, longValue, flag, doubleValue, str2, bytes, first, second, third);
            }
            case 28: {
                int end = ParcelReader.readSize(parcel);
                String str = null;
                String str2 = null;
                zzjo entry = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        str = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0003') {
                        str2 = ParcelReader.readString(parcel, header);
                    } else if (field == '\u0004') {
                        entry = (zzjo) ParcelReader.readParcelable(parcel, header, zzjo.CREATOR);
                    } else if (field != '\u0005') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzjq(str, str2, entry, flag);
            }
            default: {
                int end = ParcelReader.readSize(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0002') {
                        entries = ParcelReader.createTypedArrayList(parcel, header, zzjq.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.finishBlock(parcel, end);
                return new zzjs(entries);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return new zzeh[i];
            case 1:
                return new zzej[i];
            case 2:
                return new zzel[i];
            case 3:
                return new EmailAuthCredential[i];
            case 4:
                return new ThrottlingSelector[i];
            case 5:
                return new ActivityTransitionEvent[i];
            case 6:
                return new FacebookAuthCredential[i];
            case 7:
                return new zzf[i];
            case 8:
                return new RegisterRequest[i];
            case 9:
                return new FeatureLayerOptions[i];
            case 10:
                return new com.google.android.gms.internal.time.zzg[i];
            case 11:
                return new ActivityTransitionRequest[i];
            case 12:
                return new BinderWrapper[i];
            case 13:
                return new RegisterRequestParams[i];
            case 14:
                return new zzg[i];
            case 15:
                return new FeatureStyle[i];
            case 16:
                return new zzh[i];
            case 17:
                return new RegisterResponseData[i];
            case 18:
                return new ActivityTransitionResult[i];
            case 19:
                return new zzi[i];
            case 20:
                return new AuthenticatorAssertionResponse[i];
            case 21:
                return new RegisteredKey[i];
            case 22:
                return new com.google.android.gms.internal.location.zzi[i];
            case 23:
                return new zzjf[i];
            case 24:
                return new zzjh[i];
            case 25:
                return new zzjj[i];
            case 26:
                return new zzjl[i];
            case 27:
                return new zzjo[i];
            case 28:
                return new zzjq[i];
            default:
                return new zzjs[i];
        }
    }
}
