/*
 * Decodes Android Parcel data into one of thirty types, picked by a type byte fixed when the
 * creator is built, and writes one of those types back out. createFromParcel switches on that
 * byte. Most branches read a sized object through ParcelReader, looping over field header ints up
 * to the end position and building the result from the values collected. Branches 1 and 14 instead
 * read a single bare value. newArray runs the same switch to return an array of the type
 * createFromParcel would return, and writeEvent is the writing side of branch 6, so its field
 * numbers and value types must stay in step with that branch.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzak;
import com.google.android.gms.fido.fido2.api.common.zzaw;
import com.google.android.gms.fido.fido2.api.common.zzbc;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.internal.auth.zzbb;
import com.google.android.gms.internal.auth.zzbw;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzef;
import com.google.android.gms.libs.throttling.ThrottlingLimits;
import com.google.android.gms.libs.throttling.ThrottlingOverride;
import com.google.android.gms.libs.throttling.ThrottlingPolicy;
import com.google.android.gms.libs.throttling.ThrottlingSelector;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzb;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.firebase.auth.PhoneAuthProvider$ForceResendingToken;
import com.google.firebase.auth.zzc;

import java.util.ArrayList;

/**
 * Parcelable.Creator that reads one of many parcelable types, chosen by the type byte given at
 * construction. Every sized branch follows the same pattern. validateHeader yields the end
 * position, and each field header int is read and its field number matched. Unknown numbers go to
 * skipField, and ensureAtEnd runs before the object is built.
 */
public final class TypedParcelCreator3 implements Parcelable.Creator{

	// Selects which parcelable type this creator reads and allocates.
	public final byte type;
	
	/**
	 * type is final, so an instance always reads and allocates the same parcelable type.
	 */
	public TypedParcelCreator3(byte type) {
		super();
		// No range check is made on the byte. A byte without a numbered case selects the zzef
		// branch in both createFromParcel and newArray, so the two methods still agree for such
		// values.
		this.type = type;
	}

	/**
	 * Writes a zzbh in the layout case 6 of createFromParcel reads back: field 2 name, 3
	 * params as a parcelable, 4 origin, 5 time, 6 creationTime. Field numbers and types here
	 * and in case 6 must change together. endSizedHeader must come after the last field so the
	 * header opened here closes over all of them.
	 */
	public static void writeEvent(zzbh event, Parcel parcel, int i) {
		 String str = event.name;
	        // The value returned here must reach endSizedHeader at the end. Every field written
	        // between the two calls lands inside this object's header.
	        int beginSizedHeader = ParcelWriter.beginSizedHeader(parcel, 20293);
	        // Field numbers start at 2 and no field 1 is written. Case 6 sends any field 1 to
	        // skipField, so both sides agree that field 1 carries nothing.
	        ParcelWriter.writeStringField(parcel, 2, str, false);
	        // params is written as a nested object, which case 6 reads back through zzbf.CREATOR.
	        // The caller's write flags i are forwarded to it unchanged.
	        ParcelWriter.writeParcelableField(parcel, 3, event.params, i, false);
	        ParcelWriter.writeStringField(parcel, 4, event.origin, false);
	        // time goes in field 5 and creationTime in field 6. Case 6 stores field 5 in j2 and
	        // field 6 in j, then passes j2 first, so a write followed by a read keeps the two
	        // longs in the same places.
	        ParcelWriter.writeLongField(parcel, 5, event.time);
	        ParcelWriter.writeLongField(parcel, 6, event.creationTime);
	        ParcelWriter.endSizedHeader(parcel, beginSizedHeader);
	}

	/**
	 * Reads one object starting at the parcel's current read position and returns it. Every branch
	 * ends in a return, so no case falls through into the next one.
	 */
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Each type byte maps to exactly one parcelable. newArray must use the same mapping. Any
		// byte outside 0 to 28, negative ones included, falls through to the zzef reader in the
		// default branch.
		switch(type) {
		// Only field 1 is read, as a boolean, so an object without it builds an extension holding
		// false.
		case (byte)0:
			// validateHeader consumes the object header and returns the end position. The loop
			// below reads fields only while the read position is still before that end.
			int end = ParcelReader.validateHeader(parcel);
	        boolean z = false;
	        // Each pass reads one header int and then either reads or skips that field. The loop
	        // therefore walks the fields in the order they were written, whatever that order is.
	        while (parcel.dataPosition() < end) {
	            // The char cast keeps the low 16 bits of the header as the field number, while the
	            // full int is still passed to the ParcelReader call. In every branch a field seen
	            // twice keeps its last value, and a missing field keeps the initial value set
	            // above the loop.
	            int i = parcel.readInt();
	            if (((char) i) != 1) {
	                ParcelReader.skipField(parcel, i);
	            } else {
	                z = ParcelReader.readBoolean(parcel, i);
	            }
	        }
	        // The same end value is given to ensureAtEnd before the constructor runs. The object
	        // is therefore built only after the read position has been checked against the end
	        // that validateHeader returned.
	        ParcelReader.ensureAtEnd(parcel, end);
	        return new UserVerificationMethodExtension(z);
		case (byte)1:
			// Not a sized object. The parcel holds only the string handed to fromString, with no header
			// and no end check.
			String readString = parcel.readString();
	        UserVerificationRequirement userVerificationRequirement = null;
	        try {
	            userVerificationRequirement = UserVerificationRequirement.fromString(readString);
	        } catch (zzbc exception) {
	            // If fromString throws zzbc, null is returned unless wrapInRuntime itself throws.
	            Exceptions.wrapInRuntime(exception);
	        }
	        return userVerificationRequirement;
		// Three field numbers are recognised here, but only fields 2 and 3 reach the result.
		case (byte)2:
			int end2 = ParcelReader.validateHeader(parcel);
	        PendingIntent pendingIntent = null;
	        // str and pendingIntent start at null, so the result carries null for either of fields
	        // 2 and 3 when it is absent.
	        String str = null;
	        while (parcel.dataPosition() < end2) {
	            int i2 = parcel.readInt();
	            char c = (char) i2;
	            if (c != 1) {
	                if (c != 2) {
	                    if (c != 3) {
	                        ParcelReader.skipField(parcel, i2);
	                    } else {
	                        // Field 3 is a nested PendingIntent decoded by the platform's
	                        // PendingIntent.CREATOR. It becomes the second constructor argument
	                        // even though its field number is higher.
	                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, i2, PendingIntent.CREATOR);
	                    }
	                } else {
	                    str = ParcelReader.readString(parcel, i2);
	                }
	            } else {
	                // Field 1 is read and discarded.
	                ParcelReader.readInt(parcel, i2);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end2);
	        // The constructor takes field 2 before field 3. Field 1 has already been consumed and
	        // dropped.
	        return new zzbb(str, pendingIntent);
		// Field 1 is a typed list whose items are each decoded by UvmEntry.CREATOR. UvmEntry is
		// the same type that case 4 builds.
		case (byte)3:
			int end3 = ParcelReader.validateHeader(parcel);
	        ArrayList arrayList = null;
	        while (parcel.dataPosition() < end3) {
	            int i3 = parcel.readInt();
	            if (((char) i3) != 1) {
	                ParcelReader.skipField(parcel, i3);
	            } else {
	                // An absent field 1 leaves the list null, not empty.
	                ArrayList listValue = ParcelReader.readTypedList(parcel, i3, UvmEntry.CREATOR);
	                arrayList = listValue;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end3);
	        return new UvmEntries(arrayList);
		case (byte)4:
			int end4 = ParcelReader.validateHeader(parcel);
	        // s, i4 and s2 start at 0, so any of the three fields left out of the parcel reaches
	        // the constructor as 0.
	        short s = 0;
	        int i4 = 0;
	        short s2 = 0;
	        while (parcel.dataPosition() < end4) {
	            int i5 = parcel.readInt();
	            char c2 = (char) i5;
	            if (c2 != 1) {
	                if (c2 != 2) {
	                    if (c2 != 3) {
	                        ParcelReader.skipField(parcel, i5);
	                    } else {
	                        // Fields 2 and 3 are checked against a size of 4 and then narrowed to
	                        // short, keeping the low 16 bits. For example, 70000 becomes 4464 and
	                        // 40000 becomes -25536.
	                        ParcelReader.ensureSize(parcel, i5, 4);
	                        s2 = (short) parcel.readInt();
	                    }
	                } else {
	                    // Field 2 takes the same path as field 3: ensureSize with 4, then a direct
	                    // parcel.readInt narrowed to short.
	                    ParcelReader.ensureSize(parcel, i5, 4);
	                    s = (short) parcel.readInt();
	                }
	            } else {
	                // Field 1 goes through ParcelReader.readInt and keeps all 32 bits. A value
	                // such as 70000 survives here, where fields 2 and 3 would cut it to 4464.
	                i4 = ParcelReader.readInt(parcel, i5);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end4);
	        // The arguments follow field order 1, 2, 3, which is i4, then s, then s2, despite the
	        // variable names.
	        return new UvmEntry(i4, s, s2);
		case (byte)5:
			int end5 = ParcelReader.validateHeader(parcel);
	        Bundle bundle = null;
	        while (parcel.dataPosition() < end5) {
	            int i6 = parcel.readInt();
	            // Only field 2 is read. Field 1 falls to skipField, and the bundle stays null when
	            // field 2 is absent.
	            if (((char) i6) != 2) {
	                ParcelReader.skipField(parcel, i6);
	            } else {
	                Bundle bundleValue = ParcelReader.readBundle(parcel, i6);
	                bundle = bundleValue;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end5);
	        return new zzbf(bundle);
		case (byte)6:
			int end6 = ParcelReader.validateHeader(parcel);
	        String str2 = null;
	        String str3 = null;
	        zzbf bundleParams = null;
	        // j will hold field 6 and j2 field 5, both read as longs. Each stays 0 when its field
	        // is absent.
	        long j = 0;
	        long j2 = 0;
	        while (parcel.dataPosition() < end6) {
	            int i7 = parcel.readInt();
	            char c3 = (char) i7;
	            // Field 1 falls to skipField. Field 3 is read as a nested zzbf, the same type case
	            // 5 builds.
	            if (c3 != 2) {
	                if (c3 != 3) {
	                    if (c3 != 4) {
	                        if (c3 != 5) {
	                            if (c3 != 6) {
	                                ParcelReader.skipField(parcel, i7);
	                            } else {
	                                // Field 6 goes into j, which is passed as the last constructor
	                                // argument. writeEvent writes creationTime here.
	                                j = ParcelReader.readLong(parcel, i7);
	                            }
	                        } else {
	                            j2 = ParcelReader.readLong(parcel, i7);
	                        }
	                    } else {
	                        // Field 4 is the string writeEvent writes from origin, and it becomes
	                        // the third constructor argument.
	                        str3 = ParcelReader.readString(parcel, i7);
	                    }
	                } else {
	                    zzbf bundleParams2 = (zzbf) ParcelReader.readParcelable(parcel, i7, zzbf.CREATOR);
	                    bundleParams = bundleParams2;
	                }
	            } else {
	                // Field 2 is the string writeEvent writes from name, and it becomes the first
	                // constructor argument.
	                str2 = ParcelReader.readString(parcel, i7);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end6);
	        // Field 5 (j2) is passed before field 6 (j), so swapping these two arguments would
	        // swap the two longs.
	        return new zzbh(str2, bundleParams, str3, j2, j);
		// Field 1 is an int and field 2 a string. They reach the constructor in that order, as 0
		// and null when absent.
		case (byte)7:
			int end7 = ParcelReader.validateHeader(parcel);
	        String str4 = null;
	        int i8 = 0;
	        while (parcel.dataPosition() < end7) {
	            int i9 = parcel.readInt();
	            char c4 = (char) i9;
	            if (c4 != 1) {
	                if (c4 != 2) {
	                    ParcelReader.skipField(parcel, i9);
	                } else {
	                    String stringValue = ParcelReader.readString(parcel, i9);
	                    str4 = stringValue;
	                }
	            } else {
	                i8 = ParcelReader.readInt(parcel, i9);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end7);
	        return new zzbw(i8, str4);
		case (byte)8:
			int end8 = ParcelReader.validateHeader(parcel);
	        // -1 is the value when field 1 is absent.
	        int i10 = -1;
	        while (parcel.dataPosition() < end8) {
	            int i11 = parcel.readInt();
	            if (((char) i11) != 1) {
	                ParcelReader.skipField(parcel, i11);
	            } else {
	                // A field 1 holding -1 gives the same result as a missing field 1, since both
	                // leave i10 at -1.
	                i10 = ParcelReader.readInt(parcel, i11);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end8);
	        return new ThrottlingLimits(i10);
		case (byte)9:
			// Nine fields of five kinds are read here: longs, booleans, a nested WorkSource,
			// strings and an int array. Each starts at 0, false or null, and keeps that value when
			// its field is absent.
			int end9 = ParcelReader.validateHeader(parcel);
	        long j3 = 0;
	        boolean z2 = false;
	        WorkSource workSource = null;
	        String str5 = null;
	        int[] iArr = null;
	        boolean z3 = false;
	        String str6 = null;
	        String str7 = null;
	        long j4 = 0;
	        while (parcel.dataPosition() < end9) {
	            int i12 = parcel.readInt();
	            // Fields 1 to 9 map one to one, in field order, to the constructor arguments.
	            switch ((char) i12) {
	                case 1:
	                    j3 = ParcelReader.readLong(parcel, i12);
	                    break;
	                case 2:
	                    z2 = ParcelReader.readBoolean(parcel, i12);
	                    break;
	                case 3:
	                    // Field 3 is decoded by the platform's WorkSource.CREATOR as a nested
	                    // object.
	                    WorkSource workSource2 = (WorkSource) ParcelReader.readParcelable(parcel, i12, WorkSource.CREATOR);
	                    workSource = workSource2;
	                    break;
	                case 4:
	                    String stringValue = ParcelReader.readString(parcel, i12);
	                    str5 = stringValue;
	                    break;
	                case 5:
	                    // Field 5 is read whole as an int array. When it is absent, iArr stays
	                    // null.
	                    iArr = ParcelReader.readIntArray(parcel, i12);
	                    break;
	                case 6:
	                    z3 = ParcelReader.readBoolean(parcel, i12);
	                    break;
	                case 7:
	                    String stringValue2 = ParcelReader.readString(parcel, i12);
	                    str6 = stringValue2;
	                    break;
	                case 8:
	                    j4 = ParcelReader.readLong(parcel, i12);
	                    break;
	                case 9:
	                    str7 = ParcelReader.readString(parcel, i12);
	                    break;
	                default:
	                    ParcelReader.skipField(parcel, i12);
	                    break;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end9);
	        // For example, an object holding only fields 1 and 9 yields j3 and str7, with every
	        // other argument at its initial value of 0, false or null.
	        return new zzb(j3, z2, workSource, str5, iArr, z3, str6, j4, str7);
		case (byte)10:
			// Nine values are collected here and copied into a CircleOptions once the end check
			// has passed.
			int end10 = ParcelReader.validateHeader(parcel);
	        boolean z5 = false;
	        int i13 = 0;
	        int i43 = 0;
	        float f = 0.0f;
	        double d = 0.0d;
	        LatLng latLng = null;
	        boolean z6 = false;
	        ArrayList list = null;
	        float f2 = 0.0f;
	        while (parcel.dataPosition() < end10) {
	            int i14 = parcel.readInt();
	            switch ((char) i14) {
	                case 2:
	                    // Field 2 is a nested LatLng decoded by LatLng.CREATOR. Without it, center
	                    // is later set to null.
	                    LatLng latLng2 = (LatLng) ParcelReader.readParcelable(parcel, i14, LatLng.CREATOR);
	                    latLng = latLng2;
	                    break;
	                case 3:
	                    d = ParcelReader.readDouble(parcel, i14);
	                    break;
	                case 4:
	                    f = ParcelReader.readFloat(parcel, i14);
	                    break;
	                case 5:
	                    i13 = ParcelReader.readInt(parcel, i14);
	                    break;
	                case 6:
	                    i43 = ParcelReader.readInt(parcel, i14);
	                    break;
	                case 7:
	                    f2 = ParcelReader.readFloat(parcel, i14);
	                    break;
	                case 8:
	                    z5 = ParcelReader.readBoolean(parcel, i14);
	                    break;
	                case 9:
	                    z6 = ParcelReader.readBoolean(parcel, i14);
	                    break;
	                case 10:
	                    // Field 10 is a typed list of PatternItem items. Without it, strokePattern
	                    // is later set to null.
	                    ArrayList listValue = ParcelReader.readTypedList(parcel, i14, PatternItem.CREATOR);
	                    list = listValue;
	                    break;
	                default:
	                    ParcelReader.skipField(parcel, i14);
	                    break;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end10);
	        // CircleOptions is filled by direct assignment once parsing ends. Field 1 is never
	        // read and falls to skipField. Fields 2 to 10 go in order to center, radius,
	        // strokeWidth, strokeColor, fillColor, zIndex, visible, clickable, strokePattern.
	        CircleOptions circleOptions = new CircleOptions();
	        // Each listed member is overwritten, so any value the no-argument constructor put
	        // there is replaced, either by the parsed value or by this branch's initial value. For
	        // example, an object without field 8 yields visible false, and one without field 5
	        // yields strokeColor 0.
	        circleOptions.center = latLng;
	        circleOptions.radius = d;
	        circleOptions.strokeWidth = f;
	        circleOptions.strokeColor = i13;
	        circleOptions.fillColor = i43;
	        circleOptions.zIndex = f2;
	        circleOptions.visible = z5;
	        circleOptions.clickable = z6;
	        circleOptions.strokePattern = list;
	        return circleOptions;
		case (byte)11:
			// Field 1 is a list of strings and field 2 a flag. They reach the constructor in that
			// order, as null and false when absent.
			int end11 = ParcelReader.validateHeader(parcel);
	        ArrayList list2 = null;
	        boolean z7 = false;
	        while (parcel.dataPosition() < end11) {
	            int i15 = parcel.readInt();
	            char c5 = (char) i15;
	            if (c5 != 1) {
	                if (c5 != 2) {
	                    ParcelReader.skipField(parcel, i15);
	                } else {
	                    boolean flagValue = ParcelReader.readBoolean(parcel, i15);
	                    z7 = flagValue;
	                }
	            } else {
	                // readStringList is used here because the items are plain strings read without
	                // any creator.
	                ArrayList listValue = ParcelReader.readStringList(parcel, i15);
	                list2 = listValue;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end11);
	        return new RetrieveBytesRequest(list2, z7);
		case (byte)12:
			// Three ints come from fields 1 to 3 and a flag from field 4. The ints start at 0.
			int end12 = ParcelReader.validateHeader(parcel);
	        // Unlike the other booleans in this creator, field 4 defaults to true when absent.
	        boolean z8 = true;
	        int i16 = 0;
	        int i17 = 0;
	        int i18 = 0;
	        while (parcel.dataPosition() < end12) {
	            int i19 = parcel.readInt();
	            char c6 = (char) i19;
	            if (c6 != 1) {
	                if (c6 != 2) {
	                    if (c6 != 3) {
	                        if (c6 != 4) {
	                            ParcelReader.skipField(parcel, i19);
	                        } else {
	                            z8 = ParcelReader.readBoolean(parcel, i19);
	                        }
	                    } else {
	                        i17 = ParcelReader.readInt(parcel, i19);
	                    }
	                } else {
	                    i18 = ParcelReader.readInt(parcel, i19);
	                }
	            } else {
	                // Field 1 goes to i16, which is the first constructor argument.
	                i16 = ParcelReader.readInt(parcel, i19);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end12);
	        // Arguments follow field order 1, 2, 3, 4: i18 holds field 2 and i17 holds field 3.
	        return new ComplianceOptions(i16, i18, i17, z8);
		case (byte)13:
			// Five optional values are read here, four nested objects and one string. Each stays
			// null when its field is absent.
			int end13 = ParcelReader.validateHeader(parcel);
	        UvmEntries uvmEntries = null;
	        zzf output2 = null;
	        AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs = null;
	        zzh output4 = null;
	        String str9 = null;
	        while (parcel.dataPosition() < end13) {
	            int i20 = parcel.readInt();
	            char c7 = (char) i20;
	            // Fields 1 to 5 go to the constructor in field order. Field 1 is the UvmEntries
	            // type that case 3 builds.
	            if (c7 != 1) {
	                if (c7 != 2) {
	                    if (c7 != 3) {
	                        if (c7 != 4) {
	                            if (c7 != 5) {
	                                ParcelReader.skipField(parcel, i20);
	                            } else {
	                                String stringValue = ParcelReader.readString(parcel, i20);
	                                str9 = stringValue;
	                            }
	                        } else {
	                            // Field 4 is a nested zzh decoded by zzh.CREATOR, and it becomes
	                            // the fourth constructor argument.
	                            zzh output4Read = (zzh) ParcelReader.readParcelable(parcel, i20, zzh.CREATOR);
	                            output4 = output4Read;
	                        }
	                    } else {
	                        // Field 3 is the same AuthenticationExtensionsCredPropsOutputs type
	                        // that case 26 builds.
	                        AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs2 = (AuthenticationExtensionsCredPropsOutputs) ParcelReader.readParcelable(parcel, i20, AuthenticationExtensionsCredPropsOutputs.CREATOR);
	                        authenticationExtensionsCredPropsOutputs = authenticationExtensionsCredPropsOutputs2;
	                    }
	                } else {
	                    // Field 2 is decoded by zzf.CREATOR and becomes the second constructor
	                    // argument.
	                    zzf output2Read = (zzf) ParcelReader.readParcelable(parcel, i20, zzf.CREATOR);
	                    output2 = output2Read;
	                }
	            } else {
	                UvmEntries uvmEntries2 = (UvmEntries) ParcelReader.readParcelable(parcel, i20, UvmEntries.CREATOR);
	                uvmEntries = uvmEntries2;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end13);
	        return new AuthenticationExtensionsClientOutputs(uvmEntries, output2, authenticationExtensionsCredPropsOutputs, output4, str9);
		case (byte)14:
			// Not a sized object. A bare int is compared with each ErrorCode's code in
			// declaration order, so the first match wins. A code no constant carries yields
			// OTHER_ERROR rather than an error.
			int readInt = parcel.readInt();
	        // ErrorCode.values() returns a new array on every call, so each decode in this branch
	        // allocates one before scanning it.
	        for (ErrorCode errorCode : ErrorCode.values()) {
	            if (readInt == errorCode.code) {
	                return errorCode;
	            }
	        }
	        // Because of this fallback, the branch never returns null, whatever int was read.
	        return ErrorCode.OTHER_ERROR;
		case (byte)15:
			// Field 1 is an int and field 2 a typed list of AccountChangeEvent items. They start
			// at 0 and null.
			int end14 = ParcelReader.validateHeader(parcel);
	        int i21 = 0;
	        ArrayList arrayList2 = null;
	        while (parcel.dataPosition() < end14) {
	            int i22 = parcel.readInt();
	            char c8 = (char) i22;
	            if (c8 != 1) {
	                if (c8 != 2) {
	                    ParcelReader.skipField(parcel, i22);
	                } else {
	                    // Each AccountChangeEvent item is decoded by AccountChangeEvent.CREATOR.
	                    ArrayList listValue = ParcelReader.readTypedList(parcel, i22, AccountChangeEvent.CREATOR);
	                    arrayList2 = listValue;
	                }
	            } else {
	                i21 = ParcelReader.readInt(parcel, i22);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end14);
	        // Arguments follow field order 1, 2. The event list stays null when field 2 is absent.
	        return new AccountChangeEventsResponse(i21, arrayList2);
		case (byte)16:
			int end15 = ParcelReader.validateHeader(parcel);
	        ThrottlingSelector throttlingSelector = null;
	        ThrottlingLimits throttlingLimits = null;
	        while (parcel.dataPosition() < end15) {
	            int i23 = parcel.readInt();
	            char c9 = (char) i23;
	            if (c9 != 1) {
	                if (c9 != 2) {
	                    ParcelReader.skipField(parcel, i23);
	                } else {
	                    ThrottlingLimits throttlingLimits2 = (ThrottlingLimits) ParcelReader.readParcelable(parcel, i23, ThrottlingLimits.CREATOR);
	                    throttlingLimits = throttlingLimits2;
	                }
	            } else {
	                // Field 1 is decoded by ThrottlingSelector.CREATOR, and field 2 by
	                // ThrottlingLimits.CREATOR, the type case 8 builds. Either stays null when
	                // absent.
	                ThrottlingSelector throttlingSelector2 = (ThrottlingSelector) ParcelReader.readParcelable(parcel, i23, ThrottlingSelector.CREATOR);
	                throttlingSelector = throttlingSelector2;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end15);
	        // ThrottlingOverride is filled by direct assignment: field 1 goes to selector and field
	        // 2 to limits.
	        ThrottlingOverride throttlingOverride = new ThrottlingOverride();
	        throttlingOverride.selector = throttlingSelector;
	        throttlingOverride.limits = throttlingLimits;
	        return throttlingOverride;
		case (byte)17:
			// Five fields are read: a list, two longs, an int and a bundle. Only the list and the
			// two longs are tested before the result is filled.
			int end16 = ParcelReader.validateHeader(parcel);
	        long j5 = 0;
	        long j6 = 0;
	        int i24 = 0;
	        Bundle bundle2 = null;
	        ArrayList arrayList3 = null;
	        while (parcel.dataPosition() < end16) {
	            int i25 = parcel.readInt();
	            char c10 = (char) i25;
	            if (c10 != 1) {
	                if (c10 != 2) {
	                    if (c10 != 3) {
	                        if (c10 != 4) {
	                            if (c10 != 5) {
	                                ParcelReader.skipField(parcel, i25);
	                            } else {
	                                Bundle bundleValue = ParcelReader.readBundle(parcel, i25);
	                                bundle2 = bundleValue;
	                            }
	                        } else {
	                            i24 = ParcelReader.readInt(parcel, i25);
	                        }
	                    } else {
	                        j6 = ParcelReader.readLong(parcel, i25);
	                    }
	                } else {
	                    j5 = ParcelReader.readLong(parcel, i25);
	                }
	            } else {
	                // Field 1 is a typed list of DetectedActivity items, each decoded by
	                // DetectedActivity.CREATOR.
	                ArrayList listValue = ParcelReader.readTypedList(parcel, i25, DetectedActivity.CREATOR);
	                arrayList3 = listValue;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end16);
	        ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
	        // Both checks run on the parsed values before any assignment. An absent or empty field
	        // 1 list does not satisfy the first. Fields 2 and 3 start at 0, so omitting either
	        // does not satisfy the second.
	        Checks.check("Must have at least 1 detected activity", arrayList3 != null && !arrayList3.isEmpty());
	        // For example, time 1000 with field 3 left out fails, since j6 stays 0 and 0 is not
	        // greater than 0. A negative value in either field fails the same way.
	        Checks.check("Must set times", j5 > 0 && j6 > 0);
	        activityRecognitionResult.probableActivities = arrayList3;
	        activityRecognitionResult.time = j5;
	        activityRecognitionResult.elapsedRealtimeMillis = j6;
	        // Fields 4 and 5 are not checked, so they may reach the result as 0 and null.
	        activityRecognitionResult.detectorInfo = i24;
	        activityRecognitionResult.extras = bundle2;
	        return activityRecognitionResult;
		case (byte)18:
			int end17 = ParcelReader.validateHeader(parcel);
	        while (parcel.dataPosition() < end17) {
	            // Every field is skipped, so the token takes no state from the parcel. The header
	            // and the end check still apply.
	            ParcelReader.skipField(parcel, parcel.readInt());
	        }
	        ParcelReader.ensureAtEnd(parcel, end17);
	        return new PhoneAuthProvider$ForceResendingToken();
		case (byte)19:
			// Field 1 is an int and field 2 a string, passed to the constructor in that order.
			// They give 0 and null when absent.
			int end18 = ParcelReader.validateHeader(parcel);
	        int i26 = 0;
	        String str10 = null;
	        while (parcel.dataPosition() < end18) {
	            int i27 = parcel.readInt();
	            char c11 = (char) i27;
	            if (c11 != 1) {
	                if (c11 != 2) {
	                    ParcelReader.skipField(parcel, i27);
	                } else {
	                    String stringValue = ParcelReader.readString(parcel, i27);
	                    str10 = stringValue;
	                }
	            } else {
	                i26 = ParcelReader.readInt(parcel, i27);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end18);
	        return new Scope(i26, str10);
		case (byte)20:
			int end19 = ParcelReader.validateHeader(parcel);
	        FidoAppIdExtension fidoAppIdExtension = null;
	        zzs extension3 = null;
	        UserVerificationMethodExtension userVerificationMethodExtension = null;
	        zzz extension5 = null;
	        zzab extension6 = null;
	        zzad extension7 = null;
	        zzu extension8 = null;
	        zzag extension9 = null;
	        GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
	        zzak extension11 = null;
	        zzaw extension12 = null;
	        zzai extension13 = null;
	        while (parcel.dataPosition() < end19) {
	            int i28 = parcel.readInt();
	            // Field 1 falls to skipField. Fields 2 to 13 are each a nested parcelable, passed
	            // to the constructor in field order and null when absent.
	            switch ((char) i28) {
	                case 2:
	                    FidoAppIdExtension fidoAppIdExtension2 = (FidoAppIdExtension) ParcelReader.readParcelable(parcel, i28, FidoAppIdExtension.CREATOR);
	                    fidoAppIdExtension = fidoAppIdExtension2;
	                    break;
	                case 3:
	                    zzs extension3Read = (zzs) ParcelReader.readParcelable(parcel, i28, zzs.CREATOR);
	                    extension3 = extension3Read;
	                    break;
	                case 4:
	                    // Field 4 is the same UserVerificationMethodExtension type that case 0
	                    // builds.
	                    UserVerificationMethodExtension userVerificationMethodExtension2 = (UserVerificationMethodExtension) ParcelReader.readParcelable(parcel, i28, UserVerificationMethodExtension.CREATOR);
	                    userVerificationMethodExtension = userVerificationMethodExtension2;
	                    break;
	                case 5:
	                    zzz extension5Read = (zzz) ParcelReader.readParcelable(parcel, i28, zzz.CREATOR);
	                    extension5 = extension5Read;
	                    break;
	                case 6:
	                    zzab extension6Read = (zzab) ParcelReader.readParcelable(parcel, i28, zzab.CREATOR);
	                    extension6 = extension6Read;
	                    break;
	                case 7:
	                    zzad extension7Read = (zzad) ParcelReader.readParcelable(parcel, i28, zzad.CREATOR);
	                    extension7 = extension7Read;
	                    break;
	                case 8:
	                    zzu extension8Read = (zzu) ParcelReader.readParcelable(parcel, i28, zzu.CREATOR);
	                    extension8 = extension8Read;
	                    break;
	                case 9:
	                    zzag extension9Read = (zzag) ParcelReader.readParcelable(parcel, i28, zzag.CREATOR);
	                    extension9 = extension9Read;
	                    break;
	                case 10:
	                    GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension2 = (GoogleThirdPartyPaymentExtension) ParcelReader.readParcelable(parcel, i28, GoogleThirdPartyPaymentExtension.CREATOR);
	                    googleThirdPartyPaymentExtension = googleThirdPartyPaymentExtension2;
	                    break;
	                case 11:
	                    zzak extension11Read = (zzak) ParcelReader.readParcelable(parcel, i28, zzak.CREATOR);
	                    extension11 = extension11Read;
	                    break;
	                case 12:
	                    zzaw extension12Read = (zzaw) ParcelReader.readParcelable(parcel, i28, zzaw.CREATOR);
	                    extension12 = extension12Read;
	                    break;
	                case 13:
	                    zzai extension13Read = (zzai) ParcelReader.readParcelable(parcel, i28, zzai.CREATOR);
	                    extension13 = extension13Read;
	                    break;
	                default:
	                    ParcelReader.skipField(parcel, i28);
	                    break;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end19);
	        // The twelve arguments follow fields 2 to 13 in order. For example, an object holding
	        // only field 4 yields null for every argument except the third.
	        return new AuthenticationExtensions(fidoAppIdExtension, extension3, userVerificationMethodExtension, extension5, extension6, extension7, extension8, extension9, googleThirdPartyPaymentExtension, extension11, extension12, extension13);
		case (byte)21:
			int end20 = ParcelReader.validateHeader(parcel);
	        int i29 = 0;
	        String str11 = null;
	        while (parcel.dataPosition() < end20) {
	            int i30 = parcel.readInt();
	            char c12 = (char) i30;
	            // Only fields 2 and 3 are read. Field 1 falls to skipField, so the int stays 0.
	            if (c12 != 2) {
	                if (c12 != 3) {
	                    ParcelReader.skipField(parcel, i30);
	                } else {
	                    String stringValue = ParcelReader.readString(parcel, i30);
	                    str11 = stringValue;
	                }
	            } else {
	                i29 = ParcelReader.readInt(parcel, i30);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end20);
	        // The arguments are field 2 and then field 3: the int first, then the string.
	        return new ErrorResponseData(i29, str11);
		case (byte)22:
			// Six values are gathered from fields 1, 3, 4, 6, 7 and 8. Each starts at 0 or null.
			int end21 = ParcelReader.validateHeader(parcel);
	        int i31 = 0;
	        String str12 = null;
	        String str13 = null;
	        String str14 = null;
	        ArrayList list3 = null;
	        zzd nested = null;
	        while (parcel.dataPosition() < end21) {
	            int i32 = parcel.readInt();
	            char c13 = (char) i32;
	            // Fields 2 and 5 are not read and fall to skipField. Field 7 is itself a zzd read
	            // through zzd.CREATOR, so how deep the nesting goes depends only on the data.
	            if (c13 != 1) {
	                if (c13 != 3) {
	                    if (c13 != 4) {
	                        if (c13 != 6) {
	                            if (c13 != 7) {
	                                if (c13 != 8) {
	                                    ParcelReader.skipField(parcel, i32);
	                                } else {
	                                    // Field 8 is a typed list of Feature items, each decoded
	                                    // by Feature.CREATOR.
	                                    ArrayList listValue = ParcelReader.readTypedList(parcel, i32, Feature.CREATOR);
	                                    list3 = listValue;
	                                }
	                            } else {
	                                zzd nestedRead = (zzd) ParcelReader.readParcelable(parcel, i32, zzd.CREATOR);
	                                nested = nestedRead;
	                            }
	                        } else {
	                            String stringValue = ParcelReader.readString(parcel, i32);
	                            str14 = stringValue;
	                        }
	                    } else {
	                        String stringValue = ParcelReader.readString(parcel, i32);
	                        str13 = stringValue;
	                    }
	                } else {
	                    String stringValue = ParcelReader.readString(parcel, i32);
	                    str12 = stringValue;
	                }
	            } else {
	                i31 = ParcelReader.readInt(parcel, i32);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end21);
	        // The constructor takes fields 1, 3, 4, 6, 8 and then 7, so the Feature list comes
	        // before the nested zzd.
	        return new zzd(i31, str12, str13, str14, list3, nested);
		case (byte)23:
			// Three values are read: a flag in field 1, a nested ThrottlingLimits in field 2 and a
			// ThrottlingOverride array in field 3. They start at false, null and null.
			int end22 = ParcelReader.validateHeader(parcel);
	        ThrottlingOverride[] throttlingOverrideArr = null;
	        ThrottlingLimits throttlingLimits3 = null;
	        boolean z9 = false;
	        while (parcel.dataPosition() < end22) {
	            int i33 = parcel.readInt();
	            char c14 = (char) i33;
	            if (c14 != 1) {
	                if (c14 != 2) {
	                    if (c14 != 3) {
	                        ParcelReader.skipField(parcel, i33);
	                    } else {
	                        // readTypedArray decodes each element through
	                        // ThrottlingOverride.CREATOR. ThrottlingOverride is the type case 16
	                        // builds.
	                        ThrottlingOverride[] throttlingOverrideArr2 = (ThrottlingOverride[]) ParcelReader.readTypedArray(parcel, i33, ThrottlingOverride.CREATOR);
	                        throttlingOverrideArr = throttlingOverrideArr2;
	                    }
	                } else {
	                    // Field 2 is read through ThrottlingLimits.CREATOR, the type case 8
	                    // builds. When absent, it stays null.
	                    throttlingLimits3 = (ThrottlingLimits) ParcelReader.readParcelable(parcel, i33, ThrottlingLimits.CREATOR);
	                }
	            } else {
	                boolean flagValue = ParcelReader.readBoolean(parcel, i33);
	                z9 = flagValue;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end22);
	        // Arguments follow field order 1, 2, 3. Field 3 is a typed array that stays null when
	        // absent.
	        return new ThrottlingPolicy(z9, throttlingLimits3, throttlingOverrideArr);
		case (byte)24:
			// Two ints are read, from fields 1 and 2. Each stays 0 when its field is absent.
			int end23 = ParcelReader.validateHeader(parcel);
	        int i34 = 0;
	        int i35 = 0;
	        while (parcel.dataPosition() < end23) {
	            int i36 = parcel.readInt();
	            char c15 = (char) i36;
	            if (c15 != 1) {
	                if (c15 != 2) {
	                    ParcelReader.skipField(parcel, i36);
	                } else {
	                    i34 = ParcelReader.readInt(parcel, i36);
	                }
	            } else {
	                i35 = ParcelReader.readInt(parcel, i36);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end23);
	        // i35 holds field 1 and i34 holds field 2, so the constructor receives field 1 first.
	        return new ActivityTransition(i35, i34);
		case (byte)25:
			int end24 = ParcelReader.validateHeader(parcel);
	        String str15 = null;
	        String str16 = null;
	        String str17 = null;
	        zzajg field4 = null;
	        String str18 = null;
	        String str19 = null;
	        String str20 = null;
	        while (parcel.dataPosition() < end24) {
	            int i37 = parcel.readInt();
	            // Fields 1 to 7 go to the constructor in field order. Field 4 is a nested
	            // parcelable and the rest are strings.
	            switch ((char) i37) {
	                case 1:
	                    String stringValue = ParcelReader.readString(parcel, i37);
	                    str15 = stringValue;
	                    break;
	                case 2:
	                    String stringValue2 = ParcelReader.readString(parcel, i37);
	                    str16 = stringValue2;
	                    break;
	                case 3:
	                    String stringValue3 = ParcelReader.readString(parcel, i37);
	                    str17 = stringValue3;
	                    break;
	                case 4:
	                    // Field 4 is decoded by zzajg.CREATOR. When absent, it stays null like the
	                    // string fields.
	                    zzajg field4Read = (zzajg) ParcelReader.readParcelable(parcel, i37, zzajg.CREATOR);
	                    field4 = field4Read;
	                    break;
	                case 5:
	                    String stringValue5 = ParcelReader.readString(parcel, i37);
	                    str18 = stringValue5;
	                    break;
	                case 6:
	                    String stringValue6 = ParcelReader.readString(parcel, i37);
	                    str19 = stringValue6;
	                    break;
	                case 7:
	                    String stringValue7 = ParcelReader.readString(parcel, i37);
	                    str20 = stringValue7;
	                    break;
	                default:
	                    ParcelReader.skipField(parcel, i37);
	                    break;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end24);
	        // For example, an object holding only fields 2 and 4 yields null for the first and
	        // third arguments and for the fifth to seventh.
	        return new zzc(str15, str16, str17, field4, str18, str19, str20);
		case (byte)26:
			// A single boolean in field 1 is read, the same shape case 0 reads, but it is built
			// into a different type. When absent, it is false.
			int end25 = ParcelReader.validateHeader(parcel);
	        boolean z10 = false;
	        while (parcel.dataPosition() < end25) {
	            int i38 = parcel.readInt();
	            if (((char) i38) != 1) {
	                ParcelReader.skipField(parcel, i38);
	            } else {
	                boolean flagValue = ParcelReader.readBoolean(parcel, i38);
	                z10 = flagValue;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end25);
	        return new AuthenticationExtensionsCredPropsOutputs(z10);
		case (byte)27:
			// Four values are read: an int from field 1, a byte array from field 2, a string from
			// field 3 and a typed list from field 4.
			int end26 = ParcelReader.validateHeader(parcel);
	        String str21 = null;
	        int i39 = 0;
	        byte[] bArr = null;
	        ArrayList list4 = null;
	        while (parcel.dataPosition() < end26) {
	            int i40 = parcel.readInt();
	            char c16 = (char) i40;
	            if (c16 != 1) {
	                if (c16 != 2) {
	                    if (c16 != 3) {
	                        if (c16 != 4) {
	                            ParcelReader.skipField(parcel, i40);
	                        } else {
	                            // Each Transport item is decoded by Transport.CREATOR.
	                            ArrayList listValue = ParcelReader.readTypedList(parcel, i40, Transport.CREATOR);
	                            list4 = listValue;
	                        }
	                    } else {
	                        String stringValue = ParcelReader.readString(parcel, i40);
	                        str21 = stringValue;
	                    }
	                } else {
	                    // Field 2 is read whole as a byte array. When absent, bArr stays null.
	                    byte[] bytesValue = ParcelReader.readByteArray(parcel, i40);
	                    bArr = bytesValue;
	                }
	            } else {
	                i39 = ParcelReader.readInt(parcel, i40);
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end26);
	        // Arguments follow field order 1, 2, 3, 4. The byte array and the transport list stay
	        // null when absent.
	        return new KeyHandle(i39, bArr, str21, list4);
		case (byte)28:
			int end27 = ParcelReader.validateHeader(parcel);
	        // This key is the value only when field 3 is absent; a field 3 in the parcel replaces
	        // it.
	        String str22 = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
	        byte[] bArr2 = null;
	        // The flag from field 2 starts at false and reaches the constructor as its second
	        // argument.
	        boolean z11 = false;
	        while (parcel.dataPosition() < end27) {
	            int i41 = parcel.readInt();
	            char c17 = (char) i41;
	            if (c17 != 1) {
	                if (c17 != 2) {
	                    if (c17 != 3) {
	                        ParcelReader.skipField(parcel, i41);
	                    } else {
	                        String stringValue = ParcelReader.readString(parcel, i41);
	                        str22 = stringValue;
	                    }
	                } else {
	                    boolean flagValue = ParcelReader.readBoolean(parcel, i41);
	                    z11 = flagValue;
	                }
	            } else {
	                // Field 1 is read whole as a byte array. Because the constructor order is
	                // reversed, it is passed as the last argument.
	                byte[] bytesValue = ParcelReader.readByteArray(parcel, i41);
	                bArr2 = bytesValue;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end27);
	        // The constructor takes the fields in reverse order: 3, then 2, then 1.
	        return new StoreBytesData(str22, z11, bArr2);
		default:
			int end28 = ParcelReader.validateHeader(parcel);
	        // The LocationRequest and the ClientIdentity list start at null. The four booleans
	        // from fields 8, 9, 11 and 12 start at false.
	        LocationRequest locationRequest = null;
	        ArrayList list5 = null;
	        boolean z12 = false;
	        boolean z13 = false;
	        boolean z14 = false;
	        boolean z15 = false;
	        // Long.MAX_VALUE is the field 14 value when that field is absent.
	        long j7 = Long.MAX_VALUE;
	        while (parcel.dataPosition() < end28) {
	            int i42 = parcel.readInt();
	            char c18 = (char) i42;
	            // Fields 1, 5, 8, 9 and 11 to 14 are read. Fields 2 to 4, 6, 7 and 10 fall to
	            // skipField.
	            if (c18 != 1) {
	                if (c18 != 5) {
	                    if (c18 != 8) {
	                        if (c18 != 9) {
	                            switch (c18) {
	                                case 11:
	                                    // Fields 11 and 12 become the fifth and sixth constructor
	                                    // arguments.
	                                    z14 = ParcelReader.readBoolean(parcel, i42);
	                                    break;
	                                case 12:
	                                    z15 = ParcelReader.readBoolean(parcel, i42);
	                                    break;
	                                case 13:
	                                    // Field 13 is read and discarded.
	                                    ParcelReader.readString(parcel, i42);
	                                    break;
	                                case 14:
	                                    // Field 14 replaces the Long.MAX_VALUE starting value
	                                    // whenever it is present, even when it carries a smaller
	                                    // value.
	                                    j7 = ParcelReader.readLong(parcel, i42);
	                                    break;
	                                default:
	                                    ParcelReader.skipField(parcel, i42);
	                                    break;
	                            }
	                        } else {
	                            z13 = ParcelReader.readBoolean(parcel, i42);
	                        }
	                    } else {
	                        z12 = ParcelReader.readBoolean(parcel, i42);
	                    }
	                } else {
	                    // Field 5 is a typed list of ClientIdentity items, each decoded by
	                    // ClientIdentity.CREATOR.
	                    list5 = ParcelReader.readTypedList(parcel, i42, ClientIdentity.CREATOR);
	                }
	            } else {
	                // Field 1 is a nested LocationRequest decoded by LocationRequest.CREATOR.
	                LocationRequest locationRequest2 = (LocationRequest) ParcelReader.readParcelable(parcel, i42, LocationRequest.CREATOR);
	                locationRequest = locationRequest2;
	            }
	        }
	        ParcelReader.ensureAtEnd(parcel, end28);
	        // The arguments follow fields 1, 5, 8, 9, 11, 12 and 14. Field 13 was consumed and
	        // dropped, so no argument corresponds to it.
	        return new zzef(locationRequest, list5, z12, z13, z14, z15, j7);
		}
	}

	@Override
	public final Object[] newArray(int i) {
		// Must mirror createFromParcel, with each byte giving arrays of the type its branch
		// returns and zzef as the default. A negative i throws NegativeArraySizeException.
		switch(type) {
		case (byte)0:
			// Each branch returns an array of the concrete type, filled with nulls. For example,
			// type 0 with i equal to 3 gives an array of three null
			// UserVerificationMethodExtension slots.
			return new UserVerificationMethodExtension[i];
		case (byte)1:
			// Case 1's array holds UserVerificationRequirement, the type that fromString returns
			// in createFromParcel.
			return new UserVerificationRequirement[i];
		case (byte)2:
			return new zzbb[i];
		case (byte)3:
			return new UvmEntries[i];
		case (byte)4:
			return new UvmEntry[i];
		case (byte)5:
			return new zzbf[i];
		case (byte)6:
			return new zzbh[i];
		case (byte)7:
			return new zzbw[i];
		case (byte)8:
			return new ThrottlingLimits[i];
		case (byte)9:
			return new zzb[i];
		case (byte)10:
			return new CircleOptions[i];
		case (byte)11:
			return new RetrieveBytesRequest[i];
		case (byte)12:
			return new ComplianceOptions[i];
		case (byte)13:
			return new AuthenticationExtensionsClientOutputs[i];
		case (byte)14:
			// Case 14's array holds ErrorCode, the enum that createFromParcel decodes from a bare
			// int.
			return new ErrorCode[i];
		case (byte)15:
			return new AccountChangeEventsResponse[i];
		case (byte)16:
			return new ThrottlingOverride[i];
		case (byte)17:
			return new ActivityRecognitionResult[i];
		case (byte)18:
			return new PhoneAuthProvider$ForceResendingToken[i];
		case (byte)19:
			return new Scope[i];
		case (byte)20:
			return new AuthenticationExtensions[i];
		case (byte)21:
			return new ErrorResponseData[i];
		case (byte)22:
			return new zzd[i];
		case (byte)23:
			return new ThrottlingPolicy[i];
		case (byte)24:
			return new ActivityTransition[i];
		case (byte)25:
			return new zzc[i];
		case (byte)26:
			return new AuthenticationExtensionsCredPropsOutputs[i];
		case (byte)27:
			return new KeyHandle[i];
		case (byte)28:
			return new StoreBytesData[i];
		default:
			return new zzef[i];
		}
	}
}
