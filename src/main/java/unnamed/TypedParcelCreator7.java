package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzak;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.internal.firebase_auth_api.zzaje;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzac;
import com.google.android.gms.location.zzap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaj;
import com.google.firebase.auth.internal.zzao;
import com.google.firebase.auth.internal.zzv;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zzc;

import java.util.ArrayList;

// Shared Parcelable.Creator; kind selects which parcelable type is read and created.
public final class TypedParcelCreator7 implements Parcelable.Creator {
    public final byte kind;

    public TypedParcelCreator7(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: {
                int end = ParcelReader2.readHeader(in);
                PendingIntent pendingIntent = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknown(in, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader2.readParcelable(in, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new SavePasswordResult(pendingIntent);
            }
            case 1: {
                int end = ParcelReader2.readHeader(in);
                PublicKeyCredential publicKeyCredential = null;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                Uri uri = null;
                String field4 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readString(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readString(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readString(in, header);
                            break;
                        case 4:
                            field4 = ParcelReader2.readString(in, header);
                            break;
                        case 5:
                            uri = (Uri) ParcelReader2.readParcelable(in, header, Uri.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader2.readString(in, header);
                            break;
                        case 7:
                            field7 = ParcelReader2.readString(in, header);
                            break;
                        case '\b':
                            field8 = ParcelReader2.readString(in, header);
                            break;
                        case '\t':
                            publicKeyCredential = (PublicKeyCredential) ParcelReader2.readParcelable(in, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new SignInCredential(field1, field2, field3, field4, uri, field6, field7, field8, publicKeyCredential);
            }
            case 2: {
                int end = ParcelReader2.readHeader(in);
                String field1 = null;
                String field2 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readString(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readString(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new SignInPassword(field1, field2);
            }
            case 3: {
                int end = ParcelReader2.readHeader(in);
                int field1 = 0;
                long field2 = 0;
                int field4 = 0;
                int field5 = 0;
                String field3 = null;
                String field6 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readInt(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readLong(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readString(in, header);
                            break;
                        case 4:
                            field4 = ParcelReader2.readInt(in, header);
                            break;
                        case 5:
                            field5 = ParcelReader2.readInt(in, header);
                            break;
                        case 6:
                            field6 = ParcelReader2.readString(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new AccountChangeEvent(field1, field2, field3, field4, field5, field6);
            }
            case 4: {
                int end = ParcelReader2.readHeader(in);
                String field1 = null;
                long field3 = 0;
                int field2 = 0;
                int field1000 = 0;
                byte[] field4 = null;
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readString(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readInt(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readLong(in, header);
                            break;
                        case 4:
                            field4 = ParcelReader2.readByteArray(in, header);
                            break;
                        case 5:
                            bundle = ParcelReader2.readBundle(in, header);
                            break;
                        case 1000:
                            field1000 = ParcelReader2.readInt(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new ProxyRequest(field1000, field1, field2, field3, field4, bundle);
            }
            case 5: {
                int field1 = 0;
                int end = ParcelReader2.readHeader(in);
                long field2 = 0;
                long field8 = 0;
                long field16 = 0;
                float field15 = 0.0f;
                int field11 = 0;
                int field5 = 0;
                int field14 = 0;
                boolean field18 = false;
                String field12 = null;
                String field4 = null;
                String field17 = null;
                ArrayList field6 = null;
                String field10 = null;
                String field13 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readInt(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readLong(in, header);
                            break;
                        case 4:
                            field4 = ParcelReader2.readString(in, header);
                            break;
                        case 5:
                            field5 = ParcelReader2.readInt(in, header);
                            break;
                        case 6:
                            field6 = ParcelReader2.readStringList(in, header);
                            break;
                        case '\b':
                            field8 = ParcelReader2.readLong(in, header);
                            break;
                        case '\n':
                            field10 = ParcelReader2.readString(in, header);
                            break;
                        case '\u000b':
                            field11 = ParcelReader2.readInt(in, header);
                            break;
                        case '\f':
                            field12 = ParcelReader2.readString(in, header);
                            break;
                        case '\r':
                            field13 = ParcelReader2.readString(in, header);
                            break;
                        case 14:
                            field14 = ParcelReader2.readInt(in, header);
                            break;
                        case 15:
                            field15 = ParcelReader2.readFloat(in, header);
                            break;
                        case 16:
                            field16 = ParcelReader2.readLong(in, header);
                            break;
                        case 17:
                            field17 = ParcelReader2.readString(in, header);
                            break;
                        case 18:
                            field18 = ParcelReader2.readBoolean(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
            }
            case 6: {
                float field3 = 0.0f;
                int end = ParcelReader2.readHeader(in);
                float field2 = 0.0f;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader2.readFloat(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readFloat(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new StreetViewPanoramaOrientation(field2, field3);
            }
            case 7: {
                int end = ParcelReader2.readHeader(in);
                zzad zzadValue = null;
                zzv zzvValue = null;
                zzc zzcValue = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            zzadValue = (zzad) ParcelReader2.readParcelable(in, header, zzad.CREATOR);
                            break;
                        case 2:
                            zzvValue = (zzv) ParcelReader2.readParcelable(in, header, zzv.CREATOR);
                            break;
                        case 3:
                            zzcValue = (zzc) ParcelReader2.readParcelable(in, header, zzc.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                zzx zzxValue = new zzx();
                zzxValue.user = zzadValue;
                zzxValue.additionalUserInfo = zzvValue;
                zzxValue.credential = zzcValue;
                return zzxValue;
            }
            case '\b': {
                int end = ParcelReader2.readHeader(in);
                boolean field1 = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknown(in, header);
                    } else {
                        field1 = ParcelReader2.readBoolean(in, header);
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new zzz(field1);
            }
            case '\t': {
                int end = ParcelReader2.readHeader(in);
                int field2 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 2) {
                        ParcelReader2.skipUnknown(in, header);
                    } else {
                        field2 = ParcelReader2.readInt(in, header);
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new StreetViewSource(field2);
            }
            case '\n': {
                int end = ParcelReader2.readHeader(in);
                long field1 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknown(in, header);
                    } else {
                        field1 = ParcelReader2.readLong(in, header);
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new zzab(field1);
            }
            case 11: {
                int end = ParcelReader2.readHeader(in);
                byte field2 = -1;
                byte field3 = -1;
                int field4 = 0;
                CameraPosition cameraPosition = null;
                byte field6 = -1;
                byte field7 = -1;
                byte field8 = -1;
                byte field9 = -1;
                byte field10 = -1;
                byte field11 = -1;
                byte field12 = -1;
                byte field14 = -1;
                byte field15 = -1;
                Float field16 = null;
                Float field17 = null;
                LatLngBounds latLngBounds = null;
                byte field19 = -1;
                Integer field20 = null;
                String field21 = null;
                int field23 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader2.readByte(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readByte(in, header);
                            break;
                        case 4:
                            field4 = ParcelReader2.readInt(in, header);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) ParcelReader2.readParcelable(in, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader2.readByte(in, header);
                            break;
                        case 7:
                            field7 = ParcelReader2.readByte(in, header);
                            break;
                        case '\b':
                            field8 = ParcelReader2.readByte(in, header);
                            break;
                        case '\t':
                            field9 = ParcelReader2.readByte(in, header);
                            break;
                        case '\n':
                            field10 = ParcelReader2.readByte(in, header);
                            break;
                        case '\u000b':
                            field11 = ParcelReader2.readByte(in, header);
                            break;
                        case '\f':
                            field12 = ParcelReader2.readByte(in, header);
                            break;
                        case '\r':
                        case '\u0016':
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                        case 14:
                            field14 = ParcelReader2.readByte(in, header);
                            break;
                        case 15:
                            field15 = ParcelReader2.readByte(in, header);
                            break;
                        case 16:
                            field16 = ParcelReader2.readFloatObject(in, header);
                            break;
                        case 17:
                            field17 = ParcelReader2.readFloatObject(in, header);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) ParcelReader2.readParcelable(in, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            field19 = ParcelReader2.readByte(in, header);
                            break;
                        case 20:
                            field20 = ParcelReader2.readIntegerObject(in, header);
                            break;
                        case 21:
                            field21 = ParcelReader2.readString(in, header);
                            break;
                        case 23:
                            field23 = ParcelReader2.readInt(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                googleMapOptions.mapType = -1;
                googleMapOptions.minZoomPreference = null;
                googleMapOptions.maxZoomPreference = null;
                googleMapOptions.latLngBoundsForCameraTarget = null;
                googleMapOptions.a = null;
                googleMapOptions.b = null;
                googleMapOptions.zOrderOnTop = BooleanBytes.toBoolean(field2);
                googleMapOptions.useViewLifecycleInFragment = BooleanBytes.toBoolean(field3);
                googleMapOptions.mapType = field4;
                googleMapOptions.camera = cameraPosition;
                googleMapOptions.zoomControlsEnabled = BooleanBytes.toBoolean(field6);
                googleMapOptions.compassEnabled = BooleanBytes.toBoolean(field7);
                googleMapOptions.scrollGesturesEnabled = BooleanBytes.toBoolean(field8);
                googleMapOptions.zoomGesturesEnabled = BooleanBytes.toBoolean(field9);
                googleMapOptions.tiltGesturesEnabled = BooleanBytes.toBoolean(field10);
                googleMapOptions.rotateGesturesEnabled = BooleanBytes.toBoolean(field11);
                googleMapOptions.liteMode = BooleanBytes.toBoolean(field12);
                googleMapOptions.mapToolbarEnabled = BooleanBytes.toBoolean(field14);
                googleMapOptions.ambientEnabled = BooleanBytes.toBoolean(field15);
                googleMapOptions.minZoomPreference = field16;
                googleMapOptions.maxZoomPreference = field17;
                googleMapOptions.latLngBoundsForCameraTarget = latLngBounds;
                googleMapOptions.scrollGesturesEnabledDuringRotateOrZoom = BooleanBytes.toBoolean(field19);
                googleMapOptions.a = field20;
                googleMapOptions.b = field21;
                googleMapOptions.c = field23;
                return googleMapOptions;
            }
            case '\f': {
                boolean field1 = false;
                int end = ParcelReader2.readHeader(in);
                zzd zzdValue = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readBoolean(in, header);
                            break;
                        case 2:
                            zzdValue = (zzd) ParcelReader2.readParcelable(in, header, zzd.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new zzac(field1, zzdValue);
            }
            case '\r': {
                boolean field1 = false;
                int end = ParcelReader2.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknown(in, header);
                    } else {
                        field1 = ParcelReader2.readBoolean(in, header);
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new com.google.android.gms.fido.fido2.api.common.zzad(field1);
            }
            case 14: {
                boolean field1 = false;
                int end = ParcelReader2.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknown(in, header);
                    } else {
                        field1 = ParcelReader2.readBoolean(in, header);
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new GoogleThirdPartyPaymentExtension(field1);
            }
            case 15: {
                int end = ParcelReader2.readHeader(in);
                int field2 = 0;
                long field1 = 0;
                long field3 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readLong(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readInt(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readLong(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new zzaf(field2, field1, field3);
            }
            case 16: {
                int end = ParcelReader2.readHeader(in);
                String field1 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknown(in, header);
                    } else {
                        field1 = ParcelReader2.readString(in, header);
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new zzag(field1);
            }
            case 17: {
                int end = ParcelReader2.readHeader(in);
                String field2 = null;
                String field3 = null;
                zzpl zzplValue = null;
                long field5 = 0;
                boolean field6 = false;
                String field7 = null;
                zzbh field8 = null;
                long field9 = 0;
                zzbh field10 = null;
                long field11 = 0;
                zzbh field12 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader2.readString(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readString(in, header);
                            break;
                        case 4:
                            zzplValue = (zzpl) ParcelReader2.readParcelable(in, header, zzpl.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader2.readLong(in, header);
                            break;
                        case 6:
                            field6 = ParcelReader2.readBoolean(in, header);
                            break;
                        case 7:
                            field7 = ParcelReader2.readString(in, header);
                            break;
                        case '\b':
                            field8 = (zzbh) ParcelReader2.readParcelable(in, header, zzbh.CREATOR);
                            break;
                        case '\t':
                            field9 = ParcelReader2.readLong(in, header);
                            break;
                        case '\n':
                            field10 = (zzbh) ParcelReader2.readParcelable(in, header, zzbh.CREATOR);
                            break;
                        case '\u000b':
                            field11 = ParcelReader2.readLong(in, header);
                            break;
                        case '\f':
                            field12 = (zzbh) ParcelReader2.readParcelable(in, header, zzbh.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new zzah(field2, field3, zzplValue, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 18: {
                int end = ParcelReader2.readHeader(in);
                byte[] field1 = null;
                byte[] field2 = null;
                byte[] field3 = null;
                int field4 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readByteArray(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readByteArray(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readByteArray(in, header);
                            break;
                        case 4:
                            field4 = ParcelReader2.readInt(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new zzai(field1 == null ? null : ByteArrays2.copyOf(field1, field1.length), field2 == null ? null : ByteArrays2.copyOf(field2, field2.length), field3 == null ? null : ByteArrays2.copyOf(field3, field3.length), field4);
            }
            case 19: {
                int end = ParcelReader2.readHeader(in);
                while (in.dataPosition() < end) {
                    ParcelReader2.skipUnknown(in, in.readInt());
                }
                ParcelReader2.finishHeader(in, end);
                return new zzaje();
            }
            case 20: {
                int end = ParcelReader2.readHeader(in);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                boolean field11 = false;
                boolean field10 = false;
                boolean field16 = false;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;
                String field15 = null;
                String field17 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader2.readString(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readString(in, header);
                            break;
                        case 4:
                            field4 = ParcelReader2.readString(in, header);
                            break;
                        case 5:
                            field5 = ParcelReader2.readString(in, header);
                            break;
                        case 6:
                            field6 = ParcelReader2.readString(in, header);
                            break;
                        case 7:
                            field7 = ParcelReader2.readString(in, header);
                            break;
                        case 8:
                            field8 = ParcelReader2.readString(in, header);
                            break;
                        case 9:
                            field9 = ParcelReader2.readString(in, header);
                            break;
                        case 10:
                            field10 = ParcelReader2.readBoolean(in, header);
                            break;
                        case 11:
                            field11 = ParcelReader2.readBoolean(in, header);
                            break;
                        case 12:
                            field12 = ParcelReader2.readString(in, header);
                            break;
                        case '\r':
                            field13 = ParcelReader2.readString(in, header);
                            break;
                        case 14:
                            field14 = ParcelReader2.readString(in, header);
                            continue;
                        case 15:
                            field15 = ParcelReader2.readString(in, header);
                            break;
                        case 16:
                            field16 = ParcelReader2.readBoolean(in, header);
                            break;
                        case 17:
                            field17 = ParcelReader2.readString(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                zzajg zzajg = new zzajg();
                zzajg.switch_ = field2;
                zzajg.idToken = field3;
                zzajg.default_ = field4;
                zzajg.extends_ = field5;
                zzajg.finally_ = field6;
                zzajg.package_ = field7;
                zzajg.private_ = field8;
                zzajg.abstract_ = field9;
                zzajg.continue_ = field10;
                zzajg.strictfp_ = field11;
                zzajg.volatile_ = field12;
                zzajg.interface_ = field13;
                zzajg.protected_ = field14;
                zzajg.transient_ = field15;
                zzajg.implements_ = field16;
                zzajg.instanceof_ = field17;
                return zzajg;
            }
            case 21: {
                int end = ParcelReader2.readHeader(in);
                String field1 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknown(in, header);
                    } else {
                        field1 = ParcelReader2.readString(in, header);
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new GithubAuthCredential(field1);
            }
            case 22: {
                int end = ParcelReader2.readHeader(in);
                ArrayList phoneInfos = null;
                zzao zzaoValue = null;
                String field3 = null;
                zzc zzcValue = null;
                zzad zzadValue = null;
                ArrayList totpInfos = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            phoneInfos = ParcelReader2.readTypedList(in, header, PhoneMultiFactorInfo.CREATOR);
                            break;
                        case 2:
                            zzaoValue = (zzao) ParcelReader2.readParcelable(in, header, zzao.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader2.readString(in, header);
                            break;
                        case 4:
                            zzcValue = (zzc) ParcelReader2.readParcelable(in, header, zzc.CREATOR);
                            break;
                        case 5:
                            zzadValue = (zzad) ParcelReader2.readParcelable(in, header, zzad.CREATOR);
                            break;
                        case 6:
                            totpInfos = ParcelReader2.readTypedList(in, header, TotpMultiFactorInfo.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new zzaj(phoneInfos, zzaoValue, field3, zzcValue, zzadValue, totpInfos);
            }
            case 23: {
                int end = ParcelReader2.readHeader(in);
                byte[][] field1 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknown(in, header);
                    } else {
                        field1 = ParcelReader2.readByteArrays(in, header);
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new zzak(field1);
            }
            case 24: {
                int field7 = 0;
                int end = ParcelReader2.readHeader(in);
                int field6 = 0;
                boolean field8 = false;
                int field5 = 0;
                int field4 = 0;
                int field3 = 0;
                int field2 = 0;
                int field1 = 0;
                int field9 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readInt(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readInt(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readInt(in, header);
                            break;
                        case 4:
                            field4 = ParcelReader2.readInt(in, header);
                            break;
                        case 5:
                            field5 = ParcelReader2.readInt(in, header);
                            break;
                        case 6:
                            field6 = ParcelReader2.readInt(in, header);
                            break;
                        case 7:
                            field7 = ParcelReader2.readInt(in, header);
                            break;
                        case '\b':
                            field8 = ParcelReader2.readBoolean(in, header);
                            break;
                        case '\t':
                            field9 = ParcelReader2.readInt(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new SleepClassifyEvent(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 25: {
                int end = ParcelReader2.readHeader(in);
                String field1 = null;
                String field2 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readString(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readString(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new GoogleAuthCredential(field1, field2);
            }
            case 26: {
                int end = ParcelReader2.readHeader(in);
                long field1 = 0;
                long field2 = 0;
                int field4 = 0;
                int field5 = 0;
                int field3 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readLong(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readLong(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readInt(in, header);
                            break;
                        case 4:
                            field4 = ParcelReader2.readInt(in, header);
                            break;
                        case 5:
                            field5 = ParcelReader2.readInt(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new SleepSegmentEvent(field1, field2, field3, field4, field5);
            }
            case 27: {
                int end = ParcelReader2.readHeader(in);
                int field2 = 0;
                ArrayList field1 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readTypedList(in, header, zzap.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelReader2.readInt(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new SleepSegmentRequest(field1, field2);
            }
            case 28: {
                int end = ParcelReader2.readHeader(in);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readString(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readString(in, header);
                            break;
                        case 3:
                            field3 = ParcelReader2.readString(in, header);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                return new com.google.firebase.auth.zzao(field1, field2, field3);
            }
            default: {
                int end = ParcelReader2.readHeader(in);
                String field1 = null;
                String field2 = null;
                ArrayList phoneInfos = null;
                ArrayList totpInfos = null;
                zzad zzadValue = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader2.readString(in, header);
                            break;
                        case 2:
                            field2 = ParcelReader2.readString(in, header);
                            break;
                        case 3:
                            phoneInfos = ParcelReader2.readTypedList(in, header, PhoneMultiFactorInfo.CREATOR);
                            break;
                        case 4:
                            totpInfos = ParcelReader2.readTypedList(in, header, TotpMultiFactorInfo.CREATOR);
                            break;
                        case 5:
                            zzadValue = (zzad) ParcelReader2.readParcelable(in, header, zzad.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknown(in, header);
                            break;
                    }
                }
                ParcelReader2.finishHeader(in, end);
                zzao zzaoValue = new zzao();
                zzaoValue.sessionId = field1;
                zzaoValue.pendingCredential = field2;
                zzaoValue.phoneFactors = phoneInfos;
                zzaoValue.totpFactors = totpInfos;
                zzaoValue.user = zzadValue;
                return zzaoValue;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new SavePasswordResult[size];
            case 1:
                return new SignInCredential[size];
            case 2:
                return new SignInPassword[size];
            case 3:
                return new AccountChangeEvent[size];
            case 4:
                return new ProxyRequest[size];
            case 5:
                return new WakeLockEvent[size];
            case 6:
                return new StreetViewPanoramaOrientation[size];
            case 7:
                return new zzx[size];
            case '\b':
                return new zzz[size];
            case '\t':
                return new StreetViewSource[size];
            case '\n':
                return new zzab[size];
            case 11:
                return new GoogleMapOptions[size];
            case '\f':
                return new zzac[size];
            case '\r':
                return new com.google.android.gms.fido.fido2.api.common.zzad[size];
            case 14:
                return new GoogleThirdPartyPaymentExtension[size];
            case 15:
                return new zzaf[size];
            case 16:
                return new zzag[size];
            case 17:
                return new zzah[size];
            case 18:
                return new zzai[size];
            case 19:
                return new zzaje[size];
            case 20:
                return new zzajg[size];
            case 21:
                return new GithubAuthCredential[size];
            case 22:
                return new zzaj[size];
            case 23:
                return new zzak[size];
            case 24:
                return new SleepClassifyEvent[size];
            case 25:
                return new GoogleAuthCredential[size];
            case 26:
                return new SleepSegmentEvent[size];
            case 27:
                return new SleepSegmentRequest[size];
            case 28:
                return new com.google.firebase.auth.zzao[size];
            default:
                return new zzao[size];
        }
    }
}
