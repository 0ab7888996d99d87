/*
 * Rebuilds objects from Android Parcels and creates typed arrays for them, with the byte in the
 * type field choosing which class each call produces. Values 0 to 28 each select one class, and
 * every other byte falls through to the last branch. Most branches read a framed record:
 * ParcelReader.readHeader gives the end position, a loop reads field headers until that position,
 * each field is dispatched by its id, unknown ids are skipped, and checkEnd closes the record.
 * Types 2 and 5 to 8 instead read bare values in a fixed order, types 3 and 4 hand the whole
 * parcel to the target class's constructor, and type 1 first checks for a marker int. Both
 * createFromParcel and newArray switch on the same byte, so a type value must map to the same
 * class in both.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzbl;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zzao;
import com.google.firebase.auth.zzc;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.ArrayList;
import java.util.List;

public final class ParcelTypeCreator implements Parcelable.Creator {
    /**
     * Shared creator with type 1, so it always decodes ApiMetadata and makes ApiMetadata arrays.
     */
    public static final ParcelTypeCreator INSTANCE = new ParcelTypeCreator((byte) 1);
    /**
     * Fixed at construction and read by both createFromParcel and newArray on every call, so one
     * instance only ever handles one class.
     */
    public final byte type;

    /**
     * No range check is made: a byte outside 0 to 28, including a negative one, is accepted and
     * later handled by the default branches, which produce zzbl.
     */
    public ParcelTypeCreator(byte type) {
        this.type = type;
    }

    /**
     * Reads exactly one object starting at the parcel's current position and leaves the position
     * after it. In the framed branches a field id that appears twice overwrites the earlier value,
     * because each read is a plain assignment inside the loop. A missing field keeps the default
     * given where its local is declared.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Copied into a local so that the switch below and the creator's state are read once per
        // call.
        byte type = this.type;
        // Shared scratch value for cases 1, 17 and 27, where it holds a flag or an int field. It
        // starts at 0 on every call, and only one case runs per call, so no value carries over
        // between branches.
        int i = 0;
        switch (type) {
            case 0:
                // i1 is the end position of this record; reads stop there and checkEnd verifies
                // it. Locals of primitive type default to 0, 0.0f or false when their field is
                // absent.
                int i1 = ParcelReader.readHeader(parcel), i2 = 0, i3 = 0, i4 = 0;
                // Unlike the other lists in this case, this one starts empty rather than null, so
                // PolygonOptions gets an empty list when field 3 is absent or has zero length.
                ArrayList arrayList = new ArrayList();
                float f1 = 0.0f, f2 = 0.0f; boolean b = false, b1 = false, b2 = false;
                ArrayList<PatternItem> arrayList1 = null; ArrayList<LatLng> arrayList2 = null;
                // Each pass consumes one field header int and then that field's body, so the
                // position moves forward until it reaches i1.
                while (parcel.dataPosition() < i1) {
                    int i5 = parcel.readInt();
                    // The cast to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00080002 gives id 2. The full int is still passed to the read
                    // calls.
                    switch ((char) i5) {
                        case 2:
                            arrayList2 = ParcelReader.createTypedList(parcel, i5, LatLng.CREATOR);
                            break;
                        case 3:
                            ClassLoader classLoader1 = ParcelTypeCreator.class.getClassLoader();
                            // Field length from the header, used both to detect an empty field and
                            // to find where the field ends.
                            int i7 = ParcelReader.readFieldLength(parcel, i5);
                            int dataPosition1 = parcel.dataPosition();
                            // A zero-length field has no list data, so readList is not called and
                            // the position is already past the field.
                            if (i7 == 0) {
                                break;
                            } else {
                                parcel.readList(arrayList, classLoader1);
                                // Jumps to the recorded field start plus its length, so the next
                                // header is read from the field boundary whatever number of bytes
                                // readList actually consumed.
                                parcel.setDataPosition(dataPosition1 + i7);
                                break;
                            }
                        case 4:
                            f1 = ParcelReader.readFloat(parcel, i5);
                            break;
                        case 5:
                            i3 = ParcelReader.readInt(parcel, i5);
                            break;
                        case 6:
                            i4 = ParcelReader.readInt(parcel, i5);
                            break;
                        case 7:
                            f2 = ParcelReader.readFloat(parcel, i5);
                            break;
                        case 8:
                            b = ParcelReader.readBoolean(parcel, i5);
                            break;
                        case 9:
                            b1 = ParcelReader.readBoolean(parcel, i5);
                            break;
                        case 10:
                            b2 = ParcelReader.readBoolean(parcel, i5);
                            break;
                        case 11:
                            i2 = ParcelReader.readInt(parcel, i5);
                            break;
                        case 12:
                            arrayList1 = ParcelReader.createTypedList(parcel, i5, PatternItem.CREATOR);
                            break;
                        default:
                            // Unknown ids are passed over using their header, which keeps the
                            // format readable when fields are added later.
                            ParcelReader.skipField(parcel, i5);
                            break;
                    }
                }
                // Confirms the loop stopped exactly at the record end reported by readHeader.
                ParcelReader.checkEnd(parcel, i1);
                // Arguments follow the field ids in ascending order: points (2), holes (3), stroke
                // width (4), stroke and fill colors (5, 6), z-index (7), the three flags (8 to
                // 10), stroke joint type (11) and stroke pattern (12).
                return new PolygonOptions(arrayList2, arrayList, f1, i3, i4, f2, b, b1, b2, i2, arrayList1);
            case 1:
                // The position is saved before reading so the code can move back when the marker
                // is missing.
                int dataPosition = parcel.dataPosition(); int i8 = parcel.readInt();
                // Metadata is only read when the magic header is present
                boolean z3 = i8 == -204102970;
                if (z3) {
                    // The header is read only after the marker int, so a marked record is the
                    // marker followed by a normal framed record.
                    int i9 = ParcelReader.readHeader(parcel); ComplianceOptions complianceOptions1 = null;
                    while (parcel.dataPosition() < i9) {
                        int i10 = parcel.readInt();
                        switch ((char) i10) {
                            case 1:
                                complianceOptions1 = (ComplianceOptions) ParcelReader.createParcelable(parcel, i10, ComplianceOptions.CREATOR);
                                break;
                            case 2:
                                // Field 2 is kept as 1 or 0 in the shared i and turned back into a
                                // boolean at the constructor call.
                                i = ParcelReader.readBoolean(parcel, i10) ? 1 : 0;
                                break;
                            default:
                                ParcelReader.skipField(parcel, i10);
                                break;
                        }
                    }
                    ParcelReader.checkEnd(parcel, i9);
                    // ComplianceOptions stays null when field 1 is absent.
                    return new ApiMetadata(complianceOptions1, i != 0);
                }
                // Without the marker no fields are parsed. The read position is moved back and the
                // shared ApiMetadata.zza instance is returned, so every such parcel yields
                // the same object.
                parcel.setDataPosition(dataPosition - 4);
                return ApiMetadata.zza;
            case 2:
                // No header: a single int is read directly, so the writer must have put exactly
                // one int here.
                int mode = parcel.readInt();
                return new DefaultLazyKey(mode);
            case 3:
                // Reading is delegated entirely to MapInfo's constructor, which must consume
                // exactly the bytes its writer produced.
                return new MapInfo(parcel);
            case 4:
                return new OnlineMapInfo(parcel);
            case 5:
                // One raw float with no framing, passed as the only constructor argument.
                float v5 = parcel.readFloat();
                return new Dimension(v5);
            case 6:
                int v6 =  parcel.readInt();
                return new Offset(v6);
            case 7:
                long l1 = parcel.readLong();
                return new MutableLongStateHolder(l1);
            case 8:
                // getClass on the parcel throws a NullPointerException for a null parcel before
                // anything is read. After that the seconds value as a long is read, then the
                // nanoseconds as an int, in that fixed order.
                parcel.getClass(); long l8 = parcel.readLong(); int i11 = parcel.readInt();
                return new Timestamp(l8, i11);
            case 9:
                // LatLng stays null and the three floats stay 0.0f when their fields are missing.
                int i12 = ParcelReader.readHeader(parcel); LatLng latLng = null;
                float f3 = 0.0f, f4 = 0.0f, f5 = 0.0f;
                while (parcel.dataPosition() < i12) {
                    int i13 = parcel.readInt();
                    switch ((char) i13) {
                        case 2:
                            latLng = (LatLng) ParcelReader.createParcelable(parcel, i13, LatLng.CREATOR);
                            break;
                        case 3:
                            f3 = ParcelReader.readFloat(parcel, i13);
                            break;
                        case 4:
                            f4 = ParcelReader.readFloat(parcel, i13);
                            break;
                        case 5:
                            f5 = ParcelReader.readFloat(parcel, i13);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i13);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i12);
                // Arguments follow field ids 2 to 5: target, zoom, tilt, bearing.
                return new CameraPosition(latLng, f3, f4, f5);
            case 10:
                int i14 = ParcelReader.readHeader(parcel), i15 = 0, i16 = 0;
                String str1 = null; Integer num1 = null; PendingIntent pendingIntent1 = null;
                // The two ints default to 0 and the three object fields to null when absent.
                while (parcel.dataPosition() < i14) {
                    int i17 = parcel.readInt();
                    switch ((char) i17) {
                        case 1:
                            i15 = ParcelReader.readInt(parcel, i17);
                            break;
                        case 2:
                            i16 = ParcelReader.readInt(parcel, i17);
                            break;
                        case 3:
                            pendingIntent1 = (PendingIntent) ParcelReader.createParcelable(parcel, i17, PendingIntent.CREATOR);
                            break;
                        case 4:
                            str1 = ParcelReader.readString(parcel, i17);
                            break;
                        case 5:
                            num1 = ParcelReader.readIntegerObject(parcel, i17);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i17);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i14);
                // Field 1 goes first and field 5 last. readIntegerObject gives a boxed Integer, so
                // an absent field 5 stays null rather than 0.
                return new ConnectionResult(i15, i16, pendingIntent1, str1, num1);
            case 11:
                // i19 starts at 1000, and that value is used when field 4 is absent.
                int i18 = ParcelReader.readHeader(parcel); int i19 = 1000;
                while (parcel.dataPosition() < i18) {
                    int i20 = parcel.readInt();
                    switch ((char) i20) {
                        case 4:
                            i19 = ParcelReader.readInt(parcel, i20);
                            break;
                        case 6:
                            // Field 6 is read to advance past it, but its value is discarded and
                            // not passed on.
                            ParcelReader.readBoolean(parcel, i20);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i20);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i18);
                // Only field 4 reaches the constructor. Every other field, including field 6, has
                // no effect on the result.
                return new LocationAvailability(i19);
            case 12:
                int i21 = ParcelReader.readHeader(parcel);
                String str2 = null; String str3 = null; String str4 = null; String str5 = null; String str6 = null; String str7 = null; String str8 = null;
                boolean b3 = false;
                while (parcel.dataPosition() < i21) {
                    int i22 = parcel.readInt();
                    switch ((char) i22) {
                        case 1:
                            str2 = ParcelReader.readString(parcel, i22);
                            break;
                        case 2:
                            str3 = ParcelReader.readString(parcel, i22);
                            break;
                        case 3:
                            // Fields 3, 4 and 5 land in str6, str5 and str4, so the constructor
                            // below receives field 5 third, field 4 fourth and field 3 fifth.
                            str6 = ParcelReader.readString(parcel, i22);
                            break;
                        case 4:
                            str5 = ParcelReader.readString(parcel, i22);
                            break;
                        case 5:
                            str4 = ParcelReader.readString(parcel, i22);
                            break;
                        case 6:
                            str7 = ParcelReader.readString(parcel, i22);
                            break;
                        case 7:
                            b3 = ParcelReader.readBoolean(parcel, i22);
                            break;
                        case 8:
                            str8 = ParcelReader.readString(parcel, i22);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i22);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i21);
                // Argument order is field 1, field 2, field 5, field 4, field 3, field 6, the
                // boolean from field 7, then field 8. Any absent string is null.
                return new zzz(str2, str3, str4, str5, str6, str7, b3, str8);
            case 13:
                int i23 = ParcelReader.readHeader(parcel), i24 = 0, i25 = 0; StampStyle stampStyle = null; float f6 = 0.0f; boolean b4 = false;
                while (parcel.dataPosition() < i23) {
                    int i26 = parcel.readInt();
                    switch ((char) i26) {
                        case 2:
                            f6 = ParcelReader.readFloat(parcel, i26);
                            break;
                        case 3:
                            i24 = ParcelReader.readInt(parcel, i26);
                            break;
                        case 4:
                            i25 = ParcelReader.readInt(parcel, i26);
                            break;
                        case 5:
                            b4 = ParcelReader.readBoolean(parcel, i26);
                            break;
                        case 6:
                            // StampStyle is nested as its own framed parcelable and stays null
                            // when field 6 is missing.
                            stampStyle = (StampStyle) ParcelReader.createParcelable(parcel, i26, StampStyle.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i26);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i23);
                // Constructor order matches field ids 2 to 6. Absent primitives give 0, 0.0f or
                // false.
                return new StrokeStyle(f6, i24, i25, b4, stampStyle);
            case 14:
                int i27 = ParcelReader.readHeader(parcel);
                // Defaults used when a field is absent: an empty WorkSource rather than null, l2 =
                // 0, l3 = -1, l4 and l5 = Long.MAX_VALUE.
                WorkSource workSource1 = new WorkSource(); zzd zzd1; long l2 = 0L, l3 = -1, l4 = Long.MAX_VALUE, l5 = Long.MAX_VALUE;
                // Further defaults: i28 = Integer.MAX_VALUE, i29 = 102, i30 and i31 = 0, f7 =
                // 0.0f.
                int i28 = Integer.MAX_VALUE, i29 = 102, i30 = 0, i31 = 0; float f7 = 0.0f;
                boolean z4 = false; boolean b5 = false;
                // l6 defaults to 600000 for field 3 and l7 to 3600000 for field 2. zzd1 stays null
                // without field 17.
                long l6 = 600000L; long l7 = 3600000L; zzd1 = null;
                while (parcel.dataPosition() < i27) {
                    int i32 = parcel.readInt();
                    switch ((char) i32) {
                        case 1:
                            i29 = ParcelReader.readInt(parcel, i32);
                            break;
                        case 2:
                            l7 = ParcelReader.readLong(parcel, i32);
                            break;
                        case 3:
                            l6 = ParcelReader.readLong(parcel, i32);
                            break;
                        case 5:
                            l4 = ParcelReader.readLong(parcel, i32);
                            break;
                        case 6:
                            i28 = ParcelReader.readInt(parcel, i32);
                            break;
                        case 7:
                            f7 = ParcelReader.readFloat(parcel, i32);
                            break;
                        case 8:
                            l2 = ParcelReader.readLong(parcel, i32);
                            break;
                        case 9:
                            z4 = ParcelReader.readBoolean(parcel, i32);
                            break;
                        case 10:
                            l5 = ParcelReader.readLong(parcel, i32);
                            break;
                        case 11:
                            l3 = ParcelReader.readLong(parcel, i32);
                            break;
                        case 12:
                            i30 = ParcelReader.readInt(parcel, i32);
                            break;
                        case 13:
                            i31 = ParcelReader.readInt(parcel, i32);
                            break;
                        case 15:
                            b5 = ParcelReader.readBoolean(parcel, i32);
                            break;
                        case 16:
                            // Replaces the default empty WorkSource; if the field is present but
                            // holds no object, the result depends on createParcelable and may be
                            // null.
                            workSource1 = (WorkSource) ParcelReader.createParcelable(parcel, i32, WorkSource.CREATOR);
                            break;
                        case 17:
                            zzd1 = (zzd) ParcelReader.createParcelable(parcel, i32, zzd.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i32);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i27);
                // The argument order is not the field order: fields 1, 2, 3, then 8, then 5, 10,
                // 6, 7, 9, 11, 12, 13, 15, 16 and 17. Ids 4 and 14 have no case and are skipped.
                return new LocationRequest(i29, l7, l6, l2, l4, l5, i28, f7, z4, l3, i30, i31, b5, workSource1, zzd1);
            case 15:
                // d stays 0.0 and strokeStyle null if their fields are absent.
                int i33 = ParcelReader.readHeader(parcel); double d = 0.0d;
                StrokeStyle strokeStyle = null;
                while (parcel.dataPosition() < i33) {
                    int i34 = parcel.readInt();
                    switch ((char) i34) {
                        case 2:
                            strokeStyle = (StrokeStyle) ParcelReader.createParcelable(parcel, i34, StrokeStyle.CREATOR);
                            break;
                        case 3:
                            d = ParcelReader.readDouble(parcel, i34);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i34);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i33);
                // Field 2 supplies the style and field 3 the double, in that order.
                return new StyleSpan(strokeStyle, d); 
            case 16:
                int i35 = ParcelReader.readHeader(parcel);
                // With no field 1 the result is built on the shared LocationResult.EMPTY_LOCATIONS list,
                // not a fresh one.
                List<Location> list4 = LocationResult.EMPTY_LOCATIONS;
                // Only field 1 is recognized; any other id is skipped, so a record with no field 1
                // produces a result over the shared empty list.
                while (parcel.dataPosition() < i35) {
                    int i36 = parcel.readInt();
                    switch ((char) i36) {
                        case 1:
                            list4 = ParcelReader.createTypedList(parcel, i36, Location.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i36);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i35);
                // The list passed here is either the freshly created typed list from field 1 or
                // the shared default.
                return new LocationResult(list4);
            case 17:
                int i37 = ParcelReader.readHeader(parcel);
                // All locals are references and stay null when their field is absent, including
                // the boxed Boolean from field 8.
                String str11 = null; String str12 = null; String str13 = null; zzc zzc5 = null; zzaf zzaf1 = null; Boolean b9 = null; ArrayList<String> arrayList3 = null; ArrayList<zzz> arrayList4 = null; zzz zzz5 = null; zzbl zzbl1 = null; ArrayList arrayList5 = null;
                zzaia zzaia1 = null;
                while (parcel.dataPosition() < i37) {
                    int i38 = parcel.readInt();
                    switch ((char) i38) {
                        case 1:
                            zzaia1 = (zzaia) ParcelReader.createParcelable(parcel, i38, zzaia.CREATOR);
                            break;
                        case 2:
                            zzz5 = (zzz) ParcelReader.createParcelable(parcel, i38, zzz.CREATOR);
                            break;
                        case 3:
                            str11 = ParcelReader.readString(parcel, i38);
                            break;
                        case 4:
                            str12 = ParcelReader.readString(parcel, i38);
                            break;
                        case 5:
                            arrayList4 = ParcelReader.createTypedList(parcel, i38, zzz.CREATOR);
                            break;
                        case 6:
                            arrayList3 = ParcelReader.createStringList(parcel, i38);
                            break;
                        case 7:
                            str13 = ParcelReader.readString(parcel, i38);
                            break;
                        case 8:
                            b9 = ParcelReader.readBooleanObject(parcel, i38);
                            break;
                        case 9:
                            zzaf1 = (zzaf) ParcelReader.createParcelable(parcel, i38, zzaf.CREATOR);
                            break;
                        case 10:
                            // Field 10 is stored as 1 or 0 in the shared i, which starts at 0, so
                            // an absent field 10 yields false.
                            i = ParcelReader.readBoolean(parcel, i38) ? 1 : 0;
                            break;
                        case 11:
                            zzc5 = (zzc) ParcelReader.createParcelable(parcel, i38, zzc.CREATOR);
                            break;
                        case 12:
                            zzbl1 = (zzbl) ParcelReader.createParcelable(parcel, i38, zzbl.CREATOR);
                            break;
                        case 13:
                            arrayList5 = ParcelReader.createTypedList(parcel, i38, zzao.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i38);
                            break;
                    }
                }
                // Field ids 1 to 13 are all handled above. Parsing finishes and checkEnd runs
                // before any field of the result is set.
                ParcelReader.checkEnd(parcel, i37);
                // The object is filled by direct field assignment after parsing. Field 10 arrives
                // through i and becomes newUser.
                zzad zzad1 = new zzad();
                zzad1.tokenResponse = zzaia1;
                zzad1.userInfo = zzz5;
                zzad1.appName = str11;
                zzad1.userType = str12;
                zzad1.providerUserInfos = arrayList4;
                zzad1.providerIds = arrayList3;
                zzad1.version = str13;
                zzad1.anonymous = b9;
                zzad1.metadata = zzaf1;
                zzad1.newUser = i != 0;
                zzad1.oauthCredential = zzc5;
                zzad1.secondFactors = zzbl1;
                zzad1.accountRecords = arrayList5;
                return zzad1;
            case 18:
                // The list stays null, not empty, when field 1 is missing. Both flags default to
                // false.
                int i39 = ParcelReader.readHeader(parcel); List<LocationRequest> list5 = null;
                boolean b10 = false, b11 = false;
                while (parcel.dataPosition() < i39) {
                    int i40 = parcel.readInt();
                    switch ((char) i40) {
                        case 1:
                            list5 = ParcelReader.createTypedList(parcel, i40, LocationRequest.CREATOR);
                            break;
                        case 2:
                            b10 = ParcelReader.readBoolean(parcel, i40);
                            break;
                        case 3:
                            b11 = ParcelReader.readBoolean(parcel, i40);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i40);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i39);
                // Arguments follow field ids 1, 2 and 3.
                return new LocationSettingsRequest(list5, b10, b11);
            case 19:
                // Both ints default to 0 when their fields are missing.
                int i41 = ParcelReader.readHeader(parcel); int i42 = 0, i43 = 0; byte[] bArr = null;
                while (parcel.dataPosition() < i41) {
                    int i44 = parcel.readInt();
                    switch ((char) i44) {
                        case 2:
                            i42 = ParcelReader.readInt(parcel, i44);
                            break;
                        case 3:
                            i43 = ParcelReader.readInt(parcel, i44);
                            break;
                        case 4:
                            bArr = ParcelReader.readByteArray(parcel, i44);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i44);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i41);
                // Width and height from fields 2 and 3, then the byte array from field 4. bArr stays
                // null if field 4 is absent.
                return new Tile(i42, i43, bArr);
            case 20:
                int i45 = ParcelReader.readHeader(parcel);
                // Both results stay null when their fields are missing.
                Status status1 = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < i45) {
                    int i46 = parcel.readInt();
                    switch ((char) i46) {
                        case 1:
                            status1 = (Status) ParcelReader.createParcelable(parcel, i46, Status.CREATOR);
                            break;
                        case 2:
                            locationSettingsStates = (LocationSettingsStates) ParcelReader.createParcelable(parcel, i46, LocationSettingsStates.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i46);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i45);
                // Field 1 gives the status and field 2 the settings states; either may be null.
                return new LocationSettingsResult(status1, locationSettingsStates);
            case 21:
                int i47 = ParcelReader.readHeader(parcel);
                // Six flags for fields 1 to 6, each false when absent. Field 5 goes to b17 and
                // field 6 to b16.
                boolean b12 = false, b13 = false, b14 = false, b15 = false, b16 = false, b17 = false;
                while (parcel.dataPosition() < i47) {
                    int i48 = parcel.readInt();
                    switch ((char) i48) {
                        case 1:
                            b12 = ParcelReader.readBoolean(parcel, i48);
                            break;
                        case 2:
                            b13 = ParcelReader.readBoolean(parcel, i48);
                            break;
                        case 3:
                            b14 = ParcelReader.readBoolean(parcel, i48);break;
                        case 4:
                            b15 = ParcelReader.readBoolean(parcel, i48);
                            break;
                        case 5:
                            b17 = ParcelReader.readBoolean(parcel, i48);
                            break;
                        case 6:
                            b16 = ParcelReader.readBoolean(parcel, i48);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i48);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i47);
                // b17 (field 5) is passed fifth and b16 (field 6) sixth, so the arguments still
                // follow field order 1 to 6.
                return new LocationSettingsStates(b12, b13, b14, b15, b17, b16);
            case 22:
                int i49 = ParcelReader.readHeader(parcel);
                // Both longs default to 0 when their fields are missing.
                long l11 = 0L, l12 = 0L;
                while (parcel.dataPosition() < i49) {
                    int i50 = parcel.readInt();
                    switch ((char) i50) {
                        case 1:
                            l12 = ParcelReader.readLong(parcel, i50);
                            break;
                        case 2:
                            l11 = ParcelReader.readLong(parcel, i50);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i50);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i49);
                // Field 1 is passed first and field 2 second.
                return new zzaf(l12, l11);
            case 23:
                int i51 = ParcelReader.readHeader(parcel);
                // Boxed Longs from fields 4 and 6 stay null, not 0, when absent.
                Long l13 = null, l14 = null;
                String str16 = null, str17 = null, str18 = null;
                while (parcel.dataPosition() < i51) {
                    int i52 = parcel.readInt();
                    switch ((char) i52) {
                        case 2:
                            str16 = ParcelReader.readString(parcel, i52);
                            break;
                        case 3:
                            str17 = ParcelReader.readString(parcel, i52);
                            break;
                        case 4:
                            l14 = ParcelReader.readLongObject(parcel, i52);
                            break;
                        case 5:
                            str18 = ParcelReader.readString(parcel, i52);
                            break;
                        case 6:
                            l13 = ParcelReader.readLongObject(parcel, i52);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i52);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i51);
                // Arguments follow field ids 2 to 6. Field 1 has no case and is skipped.
                return new zzaia(str16, str17, l14, str18, l13);
            case 24:
                // iBinder stays null without field 2, which later leaves the tile provider null.
                int i53 = ParcelReader.readHeader(parcel); IBinder iBinder = null;
                float f8 = 0.0f, f9 = 0.0f;
                // b18 (field 5) defaults to true and b19 (field 3) to false. The floats for fields
                // 4 and 6 default to 0.0f.
                boolean b18 = true; boolean b19 = false;
                while (parcel.dataPosition() < i53) {
                    int i54 = parcel.readInt();
                    switch ((char) i54) {
                        case 2:
                            iBinder = ParcelReader.readStrongBinder(parcel, i54);
                            break;
                        case 3:
                            b19 = ParcelReader.readBoolean(parcel, i54);
                            break;
                        case 4:
                            f8 = ParcelReader.readFloat(parcel, i54);
                            break;
                        case 5:
                            b18 = ParcelReader.readBoolean(parcel, i54);
                            break;
                        case 6:
                            f9 = ParcelReader.readFloat(parcel, i54);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i54);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i53);
                // The presets are all overwritten by the parsed values below. Because b18 starts
                // true, a parcel without field 5 leaves fadeIn true.
                TileOverlayOptions tileOverlayOptions = new TileOverlayOptions(0);
                tileOverlayOptions.visible = true;
                tileOverlayOptions.fadeIn = true;
                tileOverlayOptions.transparency = 0.0F;
                // Touches the stub's static field so that class gets initialized
                int i55 = TileProviderStub.NO_FLAGS;
                TileProviderDelegate tileProvider;
                // A parcel without field 2 leaves tileProvider null.
                if (iBinder == null) {
                    tileProvider = null;
                } else {
                    // For a binder living in this process with a matching descriptor, the local
                    // object is returned. For a remote binder the result is null, which fails the
                    // instanceof check below.
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    // A local implementation is used directly. Otherwise the raw binder is wrapped
                    // in TileProviderDelegateProxy, so calls go through the binder.
                    tileProvider = localInterface instanceof TileProviderDelegate ? (TileProviderDelegate) localInterface : new TileProviderDelegateProxy(iBinder);
                }
                tileOverlayOptions.tileProvider = tileProvider;
                // Overrides the true preset above, so a parcel without field 3 ends with visible
                // false.
                tileOverlayOptions.visible = b19;
                tileOverlayOptions.zIndex = f8;
                tileOverlayOptions.fadeIn = b18;
                tileOverlayOptions.transparency = f9;
                return tileOverlayOptions;
            case 25:
                int i56 = ParcelReader.readHeader(parcel);
                // All five locals stay null when their fields are missing.
                LatLng latLng1 = null; LatLng latLng2 = null; LatLng latLng3 = null; LatLng latLng4 = null; LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < i56) {
                    int i57 = parcel.readInt();
                    switch ((char) i57) {
                        case 2:
                            latLng1 = (LatLng) ParcelReader.createParcelable(parcel, i57, LatLng.CREATOR);
                            break;
                        case 3:
                            latLng2 = (LatLng) ParcelReader.createParcelable(parcel, i57, LatLng.CREATOR);
                            break;
                        case 4:
                            latLng3 = (LatLng) ParcelReader.createParcelable(parcel, i57, LatLng.CREATOR);
                            break;
                        case 5:
                            latLng4 = (LatLng) ParcelReader.createParcelable(parcel, i57, LatLng.CREATOR);
                            break;
                        case 6:
                            latLngBounds = (LatLngBounds) ParcelReader.createParcelable(parcel, i57, LatLngBounds.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i57);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i56);
                // Arguments follow field ids 2 to 6: four points, then the bounds.
                return new VisibleRegion(latLng1, latLng2, latLng3, latLng4, latLngBounds);
            case 26:
                // The three ints default to 0 and the two flags to false when absent.
                int i58 = ParcelReader.readHeader(parcel), i59 = 0, i60 = 0, i62 = 0;
                boolean b20 = false, b21 = false;
                while (parcel.dataPosition() < i58) {
                    int i61 = parcel.readInt();
                    switch ((char) i61) {
                        case 1:
                            i59 = ParcelReader.readInt(parcel, i61);
                            break;
                        case 2:
                            b20 = ParcelReader.readBoolean(parcel, i61);
                            break;
                        case 3:
                            b21 = ParcelReader.readBoolean(parcel, i61);
                            break;
                        case 4:
                            i60 = ParcelReader.readInt(parcel, i61);
                            break;
                        case 5:
                            i62 = ParcelReader.readInt(parcel, i61);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i61);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i58);
                // Arguments follow field ids 1 to 5.
                return new RootTelemetryConfiguration(i59, b20, b21, i60, i62);
            case 27:
                int i63 = ParcelReader.readHeader(parcel);
                IBinder iBinder1 = null;
                Float float1 = null;
                while (parcel.dataPosition() < i63) {
                    int i64 = parcel.readInt();
                    switch ((char) i64) {
                        case 2:
                            // Field 2 lands in the shared i, which stays 0 if the field is absent,
                            // and becomes the first constructor argument.
                            i = ParcelReader.readInt(parcel, i64);
                            break;
                        case 3:
                            iBinder1 = ParcelReader.readStrongBinder(parcel, i64);
                            break;
                        case 4:
                            float1 = ParcelReader.readFloatObject(parcel, i64);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i64);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i63);
                // The binder from field 3 is converted with CameraUpdateBinder.asInterface and
                // wrapped in RequiredHolder only when present; without it the second argument is
                // null. The boxed Float from field 4 stays null when absent.
                return new Cap(i, iBinder1 == null ? null : new RequiredHolder(CameraUpdateBinder.asInterface(iBinder1)), float1);
            case 28:
                // i66 defaults to 0, l15 to -1 and b22 to false. str19 stays null without field 1.
                int i65 = ParcelReader.readHeader(parcel), i66 = 0;
                String str19 = null;
                long l15 = -1; boolean b22 = false;
                while (parcel.dataPosition() < i65) {
                    int i67 = parcel.readInt();
                    switch ((char) i67) {
                        case 1:
                            str19 = ParcelReader.readString(parcel, i67);
                            break;
                        case 2:
                            i66 = ParcelReader.readInt(parcel, i67);
                            break;
                        case 3:
                            l15 = ParcelReader.readLong(parcel, i67);
                            break;
                        case 4:
                            b22 = ParcelReader.readBoolean(parcel, i67);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i67);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i65);
                // Feature takes fields 1, 2, 3 and 4 (name, old version, version, fully rolled out).
                // Field 3 is -1 when absent.
                return new Feature(str19, i66, l15, b22);
            // Reached for every type outside 0 to 28, including negative bytes.
            default:
                // Both lists stay null, not empty, when their fields are missing.
                int i68 = ParcelReader.readHeader(parcel);
                List<TotpMultiFactorInfo> list = null;
                List<PhoneMultiFactorInfo> list1 = null;
                while (parcel.dataPosition() < i68) {
                    int i69 = parcel.readInt();
                    switch ((char) i69) {
                        case 1:
                            list1 = ParcelReader.createTypedList(parcel, i69, PhoneMultiFactorInfo.CREATOR);
                            break;
                        case 2:
                            list = ParcelReader.createTypedList(parcel, i69, TotpMultiFactorInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i69);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, i68);
                // Field 1 (the PhoneMultiFactorInfo list) is passed first and field 2 (the
                // TotpMultiFactorInfo list) second, so the argument order is the reverse of the
                // local declarations.
                return new zzbl(list1, list);
        }
    }

    /**
     * Returns an array of the class that createFromParcel builds for the same type byte. The
     * length i is passed straight to the array creation, so a negative value throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // The cases must list the same class per type value as createFromParcel, or typed arrays
        // will not match the decoded objects.
        switch (type) {
            case 0:
                return new PolygonOptions[i];
            case 1:
                return new ApiMetadata[i];
            case 2:
                return new DefaultLazyKey[i];
            case 3:
                return new MapInfo[i];
            case 4:
                return new OnlineMapInfo[i];
            case 5:
                return new Dimension[i];
            case 6:
                return new Offset[i];
            case 7:
                return new MutableLongStateHolder[i];
            case 8:
                return new Timestamp[i];
            case 9:
                return new CameraPosition[i];
            case 10:
                return new ConnectionResult[i];
            case 11:
                return new LocationAvailability[i];
            case 12:
                return new zzz[i];
            case 13:
                return new StrokeStyle[i];
            case 14:
                return new LocationRequest[i];
            case 15:
                return new StyleSpan[i];
            case 16:
                return new LocationResult[i];
            case 17:
                return new zzad[i];
            case 18:
                return new LocationSettingsRequest[i];
            case 19:
                return new Tile[i];
            case 20:
                return new LocationSettingsResult[i];
            case 21:
                return new LocationSettingsStates[i];
            case 22:
                return new zzaf[i];
            case 23:
                return new zzaia[i];
            case 24:
                return new TileOverlayOptions[i];
            case 25:
                return new VisibleRegion[i];
            case 26:
                return new RootTelemetryConfiguration[i];
            case 27:
                return new Cap[i];
            case 28:
                return new Feature[i];
            default:
              // Matches the default branch of createFromParcel, so any type outside 0 to 28 gives
              // a zzbl array.
              return new zzbl[i];
        }
    }
}
