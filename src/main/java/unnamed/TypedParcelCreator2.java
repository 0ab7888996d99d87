package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzt;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.measurement.internal.zzr;
import com.google.firebase.auth.internal.zzv;

import java.util.ArrayList;
import java.util.HashSet;

// Parcelable creator shared by several types; the type byte selects which one is read.
public final class TypedParcelCreator2 implements Parcelable.Creator {
    public final byte type;

    public TypedParcelCreator2(byte b) {
        this.type = b;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                long field6 = 0;
                long field7 = 0;
                String field8 = null;
                boolean field9 = true;
                boolean field10 = false;
                long field11 = -2147483648L;
                String field12 = null;
                long field14 = 0;
                int field15 = 0;
                boolean field16 = true;
                boolean field18 = false;
                Boolean field21 = null;
                long field22 = 0;
                ArrayList field23 = null;
                String field25 = "";
                String field26 = "";
                String field27 = null;
                boolean field28 = false;
                long field29 = 0;
                int field30 = 100;
                String field31 = "";
                int field32 = 0;
                long field34 = 0;
                String field35 = null;
                String field36 = "";
                int field38 = 0;
                long field37 = 0;
                long field39 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            field2 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 6:
                            field6 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 7:
                            field7 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\b':
                            field8 = ParcelReader.createString(parcel, readInt);
                            break;
                        case '\t':
                            field9 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\n':
                            field10 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\f':
                            field12 = ParcelReader.createString(parcel, readInt);
                            break;
                        case '\u000e':
                            field14 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 15:
                            field15 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 16:
                            field16 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 18:
                            field18 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 21:
                            field21 = ParcelReader.readBooleanObject(parcel, readInt);
                            break;
                        case 22:
                            field22 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 23:
                            field23 = ParcelReader.createList(parcel, readInt);
                            break;
                        case 25:
                            field25 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 26:
                            field26 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 27:
                            field27 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 28:
                            field28 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 29:
                            field29 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 30:
                            field30 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 31:
                            field31 = ParcelReader.createString(parcel, readInt);
                            break;
                        case ' ':
                            field32 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\"':
                            field34 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '#':
                            field35 = ParcelReader.createString(parcel, readInt);
                            break;
                        case '$':
                            field36 = ParcelReader.createString(parcel, readInt);
                            break;
                        case '%':
                            field37 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '&':
                            field38 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\'':
                            field39 = ParcelReader.readLong(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzr(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field18, field21, field22, field23, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36, field37, field38, field39);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field1 = false;
                String field2 = null;
                int field3 = 0;
                int field4 = 0;
                long field5 = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = ParcelReader.readBoolean(parcel, readInt);
                    } else if (c == 2) {
                        field2 = ParcelReader.createString(parcel, readInt);
                    } else if (c == 3) {
                        field3 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 4) {
                        field4 = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 5) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field5 = ParcelReader.readLong(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.zzr(field3, field4, field5, field2, field1);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field1 = ParcelReader.createTypedList(parcel, readInt, zzq.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzs(field1);
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList field2 = null;
                ArrayList field3 = null;
                ArrayList field4 = null;
                ArrayList field5 = null;
                ArrayList field6 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            field2 = ParcelReader.createList(parcel, readInt);
                            break;
                        case 3:
                            field3 = ParcelReader.createList(parcel, readInt);
                            break;
                        case 4:
                            field4 = ParcelReader.createList(parcel, readInt);
                            break;
                        case 5:
                            field5 = ParcelReader.createList(parcel, readInt);
                            break;
                        case 6:
                            field6 = ParcelReader.createList(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.auth.api.accounttransfer.zzs(field1, field2, field3, field4, field5, field6);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                IBinder field2 = null;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = ParcelReader.createString(parcel, readInt);
                    } else if (c == 2) {
                        field2 = ParcelReader.readBinder(parcel, readInt);
                    } else if (c == 3) {
                        field3 = ParcelReader.readBoolean(parcel, readInt);
                    } else if (c != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field4 = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzt(field1, field2, field3, field4);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzu();
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Ids of the fields that were present in the parcel.
                HashSet presentFields = new HashSet();
                String field3 = null;
                String field4 = null;
                String field5 = null;
                zzw field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = ParcelReader.readInt(parcel, readInt);
                        presentFields.add(1);
                    } else if (c == 2) {
                        field2 = (zzw) ParcelReader.createParcelable(parcel, readInt, zzw.CREATOR);
                        presentFields.add(2);
                    } else if (c == 3) {
                        field3 = ParcelReader.createString(parcel, readInt);
                        presentFields.add(3);
                    } else if (c == 4) {
                        field4 = ParcelReader.createString(parcel, readInt);
                        presentFields.add(4);
                    } else if (c != 5) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field5 = ParcelReader.createString(parcel, readInt);
                        presentFields.add(5);
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new com.google.android.gms.auth.api.accounttransfer.zzu(presentFields, field1, field2, field3, field4, field5);
                }
                throw new SafeParcelReader.ParseException(Strings.concatInt(end, "Overread allowed size end="), parcel);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                IBinder field2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field2 = ParcelReader.readBinder(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StampStyle(field2);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field2 = ParcelReader.createString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FidoAppIdExtension(field2);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                float field2 = 0.0f;
                float field3 = 0.0f;
                float field4 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                ParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                field4 = ParcelReader.readFloat(parcel, readInt);
                            }
                        } else {
                            field3 = ParcelReader.readFloat(parcel, readInt);
                        }
                    } else {
                        field2 = ParcelReader.readFloat(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaCamera(field2, field3, field4);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Ids of the fields that were present in the parcel.
                HashSet presentFields = new HashSet();
                PendingIntent field5 = null;
                DeviceMetaData field6 = null;
                String field2 = null;
                byte[] field4 = null;
                int field3 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = ParcelReader.readInt(parcel, readInt);
                        presentFields.add(1);
                    } else if (c == 2) {
                        field2 = ParcelReader.createString(parcel, readInt);
                        presentFields.add(2);
                    } else if (c == 3) {
                        field3 = ParcelReader.readInt(parcel, readInt);
                        presentFields.add(3);
                    } else if (c == 4) {
                        field4 = ParcelReader.createByteArray(parcel, readInt);
                        presentFields.add(4);
                    } else if (c == 5) {
                        field5 = (PendingIntent) ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                        presentFields.add(5);
                    } else if (c != 6) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field6 = (DeviceMetaData) ParcelReader.createParcelable(parcel, readInt, DeviceMetaData.CREATOR);
                        presentFields.add(6);
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new zzw(presentFields, field1, field2, field3, field4, field5, field6);
                }
                throw new SafeParcelReader.ParseException(Strings.concatInt(end, "Overread allowed size end="), parcel);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                float field3 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        field2 = ParcelReader.createString(parcel, readInt);
                    } else if (c != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field3 = ParcelReader.readFloat(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLink(field2, field3);
            }
            case '\f': {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = ParcelReader.createString(parcel, readInt);
                    } else if (c == 2) {
                        field2 = ParcelReader.createString(parcel, readInt);
                    } else if (c != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field3 = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzv(field1, field2, field3);
            }
            case '\r': {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field2 = false;
                boolean field4 = false;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        field1 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        field2 = ParcelReader.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        field3 = ParcelReader.readLong(parcel, readInt);
                    } else if (c != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field4 = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DeviceMetaData(field1, field2, field3, field4);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                byte[] field3 = null;
                byte[] field4 = null;
                Account field8 = null;
                long field7 = 0;
                boolean field5 = false;
                boolean field6 = false;
                boolean field9 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 2:
                            field2 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            field3 = ParcelReader.createByteArray(parcel, readInt);
                            break;
                        case 4:
                            field4 = ParcelReader.createByteArray(parcel, readInt);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 7:
                            field7 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\b':
                            field8 = (Account) ParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case '\t':
                            field9 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FidoCredentialDetails(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field4 = null;
                LatLng field3 = null;
                StreetViewPanoramaLink[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                ParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                field4 = ParcelReader.createString(parcel, readInt);
                            }
                        } else {
                            field3 = (LatLng) ParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                        }
                    } else {
                        field2 = (StreetViewPanoramaLink[]) ParcelReader.createTypedArray(parcel, readInt, StreetViewPanoramaLink.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLocation(field2, field3, field4);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new zzr[i];
            case 1:
                return new com.google.android.gms.common.zzr[i];
            case 2:
                return new zzs[i];
            case 3:
                return new com.google.android.gms.auth.api.accounttransfer.zzs[i];
            case 4:
                return new zzt[i];
            case 5:
                return new zzu[i];
            case 6:
                return new com.google.android.gms.auth.api.accounttransfer.zzu[i];
            case 7:
                return new StampStyle[i];
            case 8:
                return new FidoAppIdExtension[i];
            case 9:
                return new StreetViewPanoramaCamera[i];
            case 10:
                return new zzw[i];
            case 11:
                return new StreetViewPanoramaLink[i];
            case '\f':
                return new zzv[i];
            case '\r':
                return new DeviceMetaData[i];
            case 14:
                return new FidoCredentialDetails[i];
            default:
                return new StreetViewPanoramaLocation[i];
        }
    }
}
