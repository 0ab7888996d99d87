/*
 * Rebuilds one of 29 named Parcelable types, or a default type, from a Parcel, with the fixed type
 * code chosen at construction selecting which layout to read. newArray and createFromParcel switch
 * on that same code, so a code means the same type in both. Nearly every createFromParcel branch
 * follows one pattern: read an object header to get an end position, loop over tagged fields until
 * that position, keep the fields it knows, skip the rest, check that it ended on the boundary, and
 * pass the collected values to the target's constructor or fields. Only type 25 reads an untagged
 * fixed sequence instead.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.blockstore.DeleteBytesRequest;
import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.zzaw;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.firebase_auth_api.zzaje;
import com.google.android.gms.libs.throttling.GmsThrottlingConfig;
import com.google.android.gms.libs.throttling.ThrottlingPolicy;
import com.google.android.gms.location.zzap;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;

import java.util.ArrayList;

/**
 * Shared Parcelable creator; {@code type} selects which class is read from the parcel.
 */
public final class TypedParcelCreator4 implements Parcelable.Creator {

    /**
     * Fixed type code set once in the constructor; every call to newArray and createFromParcel on
     * this instance switches on it, and codes 0 to 28 each name a type while any other value falls
     * to the default branch.
     */
    public final byte type;

    /**
     * The byte is stored as is; a value outside 0..28, negative ones included, is accepted here
     * and later handled by the default branches of both switches.
     */
    public TypedParcelCreator4(byte b) {
        this.type = b;
    }

    /**
     * Allocates a typed array of length i whose element class matches the type createFromParcel
     * builds for the same code, so the Parcel framework can fill arrays of this type; for example,
     * type 7 with i = 3 gives a PublicKeyCredentialParameters array of three null slots.
     */
    @Override 
    public final Object[] newArray(int i) {
        // The case numbers here must stay in step with the createFromParcel switch; adding or
        // renumbering a type means changing both switches.
        switch (this.type) {
            case 0:
                return new PublicKeyCredentialCreationOptions[i];
            case 1:
                return new PublicKeyCredential[i];
            case 2:
                return new zzan[i];
            case 3:
                return new zzao[i];
            case 4:
                return new PhoneAuthCredential[i];
            case 5:
                return new PublicKeyCredentialDescriptor[i];
            case 6:
                return new zzap[i];
            case 7:
                return new PublicKeyCredentialParameters[i];
            case 8:
                return new zzaq[i];
            case 9:
                return new StreetViewPanoramaOptions[i];
            case 10:
                return new PhoneMultiFactorInfo[i];
            case 11:
                return new PublicKeyCredentialRequestOptions[i];
            case 12:
                return new PlayGamesAuthCredential[i];
            case 13:
                return new PublicKeyCredentialRpEntity[i];
            case 14:
                return new TotpMultiFactorInfo[i];
            case 15:
                return new PublicKeyCredentialUserEntity[i];
            case 16:
                return new TwitterAuthCredential[i];
            case 17:
                return new UserProfileChangeRequest[i];
            case 18:
                return new zzav[i];
            case 19:
                return new zzaw[i];
            case 20:
                return new zzax[i];
            case 21:
                return new TokenBinding[i];
            case 22:
                return new ChannelIdValue[i];
            case 23:
                return new GmsThrottlingConfig[i];
            case 24:
                return new AccountChangeEventsRequest[i];
            case 25:
                return new ReviewInfo[i];
            case 26:
                return new ProxyResponse[i];
            case 27:
                return new ActionCodeSettings[i];
            case 28:
                return new DeleteBytesRequest[i];
            // Every code not listed above, such as 29 or -1, yields a zzaz array, matching the
            // default branch of createFromParcel.
            default:
                return new zzaz[i];
        }
    }
    /**
     * Reads one object of the type selected by the type code and returns it; each call runs
     * exactly one case, so the shared locals declared first start at their defaults on every call
     * and a field missing from the parcel reaches the constructor as 0, false or null.
     */
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        // Shared int default used by several cases for an int field, a byte field or a 0/1 flag;
        // it stays 0 when that case's field is absent.
        int i = 0;
        // Shared String default used by several cases for one String field; it stays null when
        // that field is absent from the parcel.
        String str = null;
        // Each case reads only the fields its type uses; when a field id appears more than once
        // within the object, the later value overwrites the earlier one, and fields may arrive in
        // any order.
        switch (this.type) {
            case 0:
                // The returned position marks where this object's data ends and is the bound for
                // the field loop and for the final end check.
                int end = ParcelReader2.validateObjectHeader(parcel);
                PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
                PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
                byte[] bytes = null;
                ArrayList arrayList = null;
                Double d = null;
                ArrayList arrayList2 = null;
                AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
                Integer num = null;
                TokenBinding tokenBinding = null;
                String str2 = null;
                AuthenticationExtensions authenticationExtensions = null;
                String str3 = null;
                ResultReceiver resultReceiver = null;
                // Reads one tagged field per pass until the position reaches the end; each reader
                // helper is given the full header so it can consume exactly that field.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, which select the field id; for
                    // example a header of 0x00140002 becomes 2 and is read as the relying-party
                    // entity.
                    switch ((char) header) {
                        case 2:
                            publicKeyCredentialRpEntity = (PublicKeyCredentialRpEntity) ParcelReader2.createParcelable(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
                            break;
                        case 3:
                            publicKeyCredentialUserEntity = (PublicKeyCredentialUserEntity) ParcelReader2.createParcelable(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
                            break;
                        case 4:
                            bytes = ParcelReader2.createByteArray(parcel, header);
                            break;
                        case 5:
                            arrayList = ParcelReader2.createTypedList(parcel, header, PublicKeyCredentialParameters.CREATOR);
                            break;
                        case 6:
                            d = ParcelReader2.readDoubleObject(parcel, header);
                            break;
                        case 7:
                            arrayList2 = ParcelReader2.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 8:
                            authenticatorSelectionCriteria = (AuthenticatorSelectionCriteria) ParcelReader2.createParcelable(parcel, header, AuthenticatorSelectionCriteria.CREATOR);
                            break;
                        case 9:
                            num = ParcelReader2.readIntegerObject(parcel, header);
                            break;
                        case 10:
                            tokenBinding = (TokenBinding) ParcelReader2.createParcelable(parcel, header, TokenBinding.CREATOR);
                            break;
                        case 11:
                            str2 = ParcelReader2.createString(parcel, header);
                            break;
                        case 12:
                            authenticationExtensions = (AuthenticationExtensions) ParcelReader2.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
                            break;
                        case 13:
                            str3 = ParcelReader2.createString(parcel, header);
                            break;
                        case 14:
                            resultReceiver = (ResultReceiver) ParcelReader2.createParcelable(parcel, header, ResultReceiver.CREATOR);
                            break;
                        // Unknown field ids, such as 1 or 15 in this layout, are skipped rather
                        // than rejected, so data carrying extra fields still parses.
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Checks that the loop stopped exactly at the end position computed from the
                // header before the object is built.
                ParcelReader2.ensureAtEnd(parcel, end);
                // Constructor arguments follow field ids 2 to 14 in ascending order; any field not
                // present in the parcel is passed as null.
                return new PublicKeyCredentialCreationOptions(publicKeyCredentialRpEntity, publicKeyCredentialUserEntity, bytes, arrayList, d, arrayList2, authenticatorSelectionCriteria, num, tokenBinding, str2, authenticationExtensions, str3, resultReceiver);
            // Credential layout: fields 1 and 2 are strings, 3 is a byte array, 4 to 7 are nested
            // attestation, assertion, error and extension-output objects, and 8 is a string.
            case 1:
                int end2 = ParcelReader2.validateObjectHeader(parcel);
                String str4 = null;
                String str5 = null;
                byte[] bytes2 = null;
                AuthenticatorAttestationResponse authenticatorAttestationResponse = null;
                AuthenticatorAssertionResponse authenticatorAssertionResponse = null;
                AuthenticatorErrorResponse authenticatorErrorResponse = null;
                AuthenticationExtensionsClientOutputs authenticationExtensionsClientOutputs = null;
                String str6 = null;
                while (parcel.dataPosition() < end2) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            str4 = ParcelReader2.createString(parcel, header);
                            break;
                        case 2:
                            str5 = ParcelReader2.createString(parcel, header);
                            break;
                        case 3:
                            bytes2 = ParcelReader2.createByteArray(parcel, header);
                            break;
                        case 4:
                            authenticatorAttestationResponse = (AuthenticatorAttestationResponse) ParcelReader2.createParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR);
                            break;
                        case 5:
                            authenticatorAssertionResponse = (AuthenticatorAssertionResponse) ParcelReader2.createParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR);
                            break;
                        case 6:
                            authenticatorErrorResponse = (AuthenticatorErrorResponse) ParcelReader2.createParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR);
                            break;
                        case 7:
                            authenticationExtensionsClientOutputs = (AuthenticationExtensionsClientOutputs) ParcelReader2.createParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
                            break;
                        case 8:
                            str6 = ParcelReader2.createString(parcel, header);
                            break;
                        case 9:
                            // read but not passed on
                            ParcelReader2.createString(parcel, header);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end2);
                // Eight values reach the constructor in field order 1 to 8; field 9 does not take
                // part in the result.
                return new PublicKeyCredential(str4, str5, bytes2, authenticatorAttestationResponse, authenticatorAssertionResponse, authenticatorErrorResponse, authenticationExtensionsClientOutputs, str6);
            // One-field layout: field 1 is an int that becomes the sole constructor argument, 0
            // when absent.
            case 2:
                int end3 = ParcelReader2.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end3) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknownField(parcel, header);
                    } else {
                        i = ParcelReader2.readInt(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end3);
                // Uses the shared int, which holds field 1's value or 0.
                return new zzan(i);
            // One-field layout: field 1 is a Bundle, null when absent.
            case 3:
                int end4 = ParcelReader2.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end4) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknownField(parcel, header);
                    } else {
                        bundle = ParcelReader2.createBundle(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end4);
                return new zzao(bundle);
            // Layout of four strings at fields 1, 2, 4 and 6 plus a boolean at field 5; field id 3
            // is not in the layout and falls to skipUnknownField.
            case 4:
                int end5 = ParcelReader2.validateObjectHeader(parcel);
                String str8 = null;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                boolean z = false;
                while (parcel.dataPosition() < end5) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header are compared against each known id in turn;
                    // the nested if-else is a switch written out by hand.
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 4) {
                                if (c != 5) {
                                    if (c != 6) {
                                        ParcelReader2.skipUnknownField(parcel, header);
                                    } else {
                                        str11 = ParcelReader2.createString(parcel, header);
                                    }
                                } else {
                                    z = ParcelReader2.readBoolean(parcel, header);
                                }
                            } else {
                                str10 = ParcelReader2.createString(parcel, header);
                            }
                        } else {
                            str9 = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        str8 = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end5);
                // The boolean from field 5 goes last, after the four strings in field order 1, 2,
                // 4, 6; for example a parcel with only field 5 set true yields four nulls and
                // true.
                return new PhoneAuthCredential(str8, str9, str10, str11, z);
            // Descriptor layout: field 2 is a string held in the shared str, field 3 a byte array,
            // field 4 a typed list of Transport objects.
            case 5:
                int end6 = ParcelReader2.validateObjectHeader(parcel);
                byte[] bytes3 = null;
                ArrayList arrayList3 = null;
                while (parcel.dataPosition() < end6) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                ParcelReader2.skipUnknownField(parcel, header);
                            } else {
                                arrayList3 = ParcelReader2.createTypedList(parcel, header, Transport.CREATOR);
                            }
                        } else {
                            bytes3 = ParcelReader2.createByteArray(parcel, header);
                        }
                    } else {
                        // Field 2 lands in the shared str, so it is null when absent and becomes
                        // the first constructor argument.
                        str = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end6);
                return new PublicKeyCredentialDescriptor(str, bytes3, arrayList3);
            // Layout of four int fields 1 to 4; field 1 goes into the shared i and the others into
            // their own locals, each 0 when absent.
            case 6:
                int end7 = ParcelReader2.validateObjectHeader(parcel);
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                while (parcel.dataPosition() < end7) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                } else {
                                    i4 = ParcelReader2.readInt(parcel, header);
                                }
                            } else {
                                i3 = ParcelReader2.readInt(parcel, header);
                            }
                        } else {
                            i2 = ParcelReader2.readInt(parcel, header);
                        }
                    } else {
                        // Field 1 becomes the first constructor argument through the shared int.
                        i = ParcelReader2.readInt(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end7);
                return new zzap(i, i2, i3, i4);
            // Parameters layout: field 2 is a string in the shared str and field 3 an Integer
            // object that stays null when absent, distinct from 0.
            case 7:
                int end8 = ParcelReader2.validateObjectHeader(parcel);
                Integer num2 = null;
                while (parcel.dataPosition() < end8) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 2) {
                        if (c != 3) {
                            ParcelReader2.skipUnknownField(parcel, header);
                        } else {
                            num2 = ParcelReader2.readIntegerObject(parcel, header);
                        }
                    } else {
                        str = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end8);
                return new PublicKeyCredentialParameters(str, num2);
            // Two-field layout where only field 2, a string, reaches the result.
            case 8:
                int end9 = ParcelReader2.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end9) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader2.skipUnknownField(parcel, header);
                        } else {
                            str = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        // Field 1 is consumed so the position moves past it; its value is not kept
                        // and the constructor takes only the string.
                        ParcelReader2.readInt(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end9);
                return new zzaq(str);
            // Panorama options layout: 2 camera, 3 panorama id, 4 position, 5 radius as an Integer
            // object, 6 to 10 five single-byte flags, 11 the source.
            case 9:
                int end10 = ParcelReader2.validateObjectHeader(parcel);
                byte b = 0;
                byte b2 = 0;
                byte b3 = 0;
                byte b4 = 0;
                String str12 = null;
                LatLng latLng = null;
                Integer num3 = null;
                StreetViewPanoramaCamera streetViewPanoramaCamera = null;
                StreetViewSource streetViewSource = null;
                while (parcel.dataPosition() < end10) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            streetViewPanoramaCamera = (StreetViewPanoramaCamera) ParcelReader2.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case 3:
                            str12 = ParcelReader2.createString(parcel, header);
                            break;
                        case 4:
                            latLng = (LatLng) ParcelReader2.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 5:
                            num3 = ParcelReader2.readIntegerObject(parcel, header);
                            break;
                        case 6:
                            // Field 6 goes into the shared int; a byte widened to int and cast
                            // back keeps its value, for example -1 stays -1, so nothing is lost.
                            i = ParcelReader2.readByte(parcel, header);
                            break;
                        case 7:
                            b = ParcelReader2.readByte(parcel, header);
                            break;
                        case 8:
                            b2 = ParcelReader2.readByte(parcel, header);
                            break;
                        case 9:
                            b3 = ParcelReader2.readByte(parcel, header);
                            break;
                        case 10:
                            b4 = ParcelReader2.readByte(parcel, header);
                            break;
                        case 11:
                            streetViewSource = (StreetViewSource) ParcelReader2.createParcelable(parcel, header, StreetViewSource.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end10);
                // The object is built with the no-argument constructor and its fields set
                // directly, so the assignments below decide every value.
                StreetViewPanoramaOptions streetViewPanoramaOptions = new StreetViewPanoramaOptions();
                // These TRUE defaults and the DEFAULT source are all overwritten a few steps
                // later, because each flag is then replaced by the converted byte from fields 6 to
                // 9.
                Boolean bool = Boolean.TRUE;
                streetViewPanoramaOptions.userNavigationEnabled = bool;
                streetViewPanoramaOptions.zoomGesturesEnabled = bool;
                streetViewPanoramaOptions.panningGesturesEnabled = bool;
                streetViewPanoramaOptions.streetNamesEnabled = bool;
                streetViewPanoramaOptions.source = StreetViewSource.DEFAULT;
                streetViewPanoramaOptions.streetViewPanoramaCamera = streetViewPanoramaCamera;
                streetViewPanoramaOptions.position = latLng;
                streetViewPanoramaOptions.radius = num3;
                streetViewPanoramaOptions.panoramaId = str12;
                // Each flag comes from its byte field through BooleanBytes.toBoolean; an absent
                // field leaves its byte at 0, and that 0 is what gets converted.
                streetViewPanoramaOptions.userNavigationEnabled = BooleanBytes.toBoolean((byte) i);
                streetViewPanoramaOptions.zoomGesturesEnabled = BooleanBytes.toBoolean(b);
                streetViewPanoramaOptions.panningGesturesEnabled = BooleanBytes.toBoolean(b2);
                streetViewPanoramaOptions.streetNamesEnabled = BooleanBytes.toBoolean(b3);
                streetViewPanoramaOptions.zOrderOnTop = BooleanBytes.toBoolean(b4);
                // This replaces the StreetViewSource.DEFAULT set above. It is null when
                // field 11 was absent.
                streetViewPanoramaOptions.source = streetViewSource;
                return streetViewPanoramaOptions;
            // Multi-factor info layout: fields 1, 2 and 4 are strings and field 3 is a long, 0
            // when absent.
            case 10:
                int end11 = ParcelReader2.validateObjectHeader(parcel);
                String str13 = null;
                String str14 = null;
                long j = 0;
                String str15 = null;
                while (parcel.dataPosition() < end11) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                } else {
                                    str15 = ParcelReader2.createString(parcel, header);
                                }
                            } else {
                                j = ParcelReader2.readLong(parcel, header);
                            }
                        } else {
                            str14 = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        str13 = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end11);
                // Argument order differs from field order: the long from field 3 comes first,
                // followed by the strings from fields 1, 2 and 4.
                return new PhoneMultiFactorInfo(j, str13, str14, str15);
            // Request options layout with field ids 2 to 12: byte array, Double, string,
            // descriptor list, Integer, token binding, string, extensions, Long, string and result
            // receiver.
            case 11:
                int end12 = ParcelReader2.validateObjectHeader(parcel);
                byte[] bytes4 = null;
                Double d2 = null;
                String str16 = null;
                ArrayList arrayList4 = null;
                Integer num4 = null;
                TokenBinding tokenBinding2 = null;
                String str17 = null;
                AuthenticationExtensions authenticationExtensions2 = null;
                Long l = null;
                String str18 = null;
                ResultReceiver resultReceiver2 = null;
                while (parcel.dataPosition() < end12) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            bytes4 = ParcelReader2.createByteArray(parcel, header);
                            break;
                        case 3:
                            d2 = ParcelReader2.readDoubleObject(parcel, header);
                            break;
                        case 4:
                            str16 = ParcelReader2.createString(parcel, header);
                            break;
                        case 5:
                            arrayList4 = ParcelReader2.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 6:
                            num4 = ParcelReader2.readIntegerObject(parcel, header);
                            break;
                        case 7:
                            tokenBinding2 = (TokenBinding) ParcelReader2.createParcelable(parcel, header, TokenBinding.CREATOR);
                            break;
                        case 8:
                            str17 = ParcelReader2.createString(parcel, header);
                            break;
                        case 9:
                            authenticationExtensions2 = (AuthenticationExtensions) ParcelReader2.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
                            break;
                        case 10:
                            l = ParcelReader2.readLongObject(parcel, header);
                            break;
                        case 11:
                            str18 = ParcelReader2.createString(parcel, header);
                            break;
                        case 12:
                            resultReceiver2 = (ResultReceiver) ParcelReader2.createParcelable(parcel, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end12);
                // All eleven values pass in field order 2 to 12; the boxed Double, Integer and
                // Long stay null when absent rather than becoming 0.
                return new PublicKeyCredentialRequestOptions(bytes4, d2, str16, arrayList4, num4, tokenBinding2, str17, authenticationExtensions2, l, str18, resultReceiver2);
            // One-field layout: field 1 is a string held in the shared str.
            case 12:
                int end13 = ParcelReader2.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end13) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknownField(parcel, header);
                    } else {
                        str = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end13);
                return new PlayGamesAuthCredential(str);
            // Relying-party entity layout: three strings at fields 2, 3 and 4, the first kept in
            // the shared str.
            case 13:
                int end14 = ParcelReader2.validateObjectHeader(parcel);
                String str19 = null;
                String str20 = null;
                while (parcel.dataPosition() < end14) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                ParcelReader2.skipUnknownField(parcel, header);
                            } else {
                                str20 = ParcelReader2.createString(parcel, header);
                            }
                        } else {
                            str19 = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        // Field 2 fills the shared str and is passed as the first constructor
                        // argument.
                        str = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end14);
                return new PublicKeyCredentialRpEntity(str, str19, str20);
            // TOTP info layout: strings at fields 1 and 2, a long at 3, and a nested zzaje object
            // at 4.
            case 14:
                int end15 = ParcelReader2.validateObjectHeader(parcel);
                String str21 = null;
                String str22 = null;
                long j2 = 0;
                zzaje totpData = null;
                while (parcel.dataPosition() < end15) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                } else {
                                    totpData = (zzaje) ParcelReader2.createParcelable(parcel, header, zzaje.CREATOR);
                                }
                            } else {
                                j2 = ParcelReader2.readLong(parcel, header);
                            }
                        } else {
                            str22 = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        str21 = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end15);
                // Arguments keep field order 1 to 4; the long is 0 and the nested object null when
                // their fields are absent.
                return new TotpMultiFactorInfo(str21, str22, j2, totpData);
            // User entity layout: a byte array at field 2 and strings at fields 3, 4 and 5.
            case 15:
                int end16 = ParcelReader2.validateObjectHeader(parcel);
                String str23 = null;
                String str24 = null;
                String str25 = null;
                byte[] entityBytes = null;
                while (parcel.dataPosition() < end16) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                } else {
                                    str25 = ParcelReader2.createString(parcel, header);
                                }
                            } else {
                                str24 = ParcelReader2.createString(parcel, header);
                            }
                        } else {
                            str23 = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        entityBytes = ParcelReader2.createByteArray(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end16);
                // The id bytes (field 2) come first, then name, icon and display name (fields 3-5).
                return new PublicKeyCredentialUserEntity(entityBytes, str23, str24, str25);
            // Two-string layout: field 1 goes into the shared str and field 2 into its own local.
            case 16:
                int end17 = ParcelReader2.validateObjectHeader(parcel);
                String str26 = null;
                while (parcel.dataPosition() < end17) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader2.skipUnknownField(parcel, header);
                        } else {
                            str26 = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        str = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end17);
                // Passes field 1 then field 2; either is null when absent.
                return new TwitterAuthCredential(str, str26);
            // Profile change layout: strings at fields 2 and 3, booleans at fields 4 and 5.
            case 17:
                int end18 = ParcelReader2.validateObjectHeader(parcel);
                String str27 = null;
                String str28 = null;
                boolean z2 = false;
                while (parcel.dataPosition() < end18) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                } else {
                                    z2 = ParcelReader2.readBoolean(parcel, header);
                                }
                            } else {
                                // i is reused here as a 0/1 flag for field 4 instead of a separate
                                // boolean. It becomes removeDisplayName on 690. When field 4 is absent, i
                                // stays 0 and removeDisplayName is false.
                                i = ParcelReader2.readBoolean(parcel, header) ? 1 : 0;
                            }
                        } else {
                            str28 = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        str27 = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end18);
                // Built through the no-argument constructor with fields set directly, so only the
                // four assignments below carry parcel data.
                UserProfileChangeRequest userProfileChangeRequest = new UserProfileChangeRequest();
                userProfileChangeRequest.displayName = str27;
                userProfileChangeRequest.photoUriString = str28;
                userProfileChangeRequest.removeDisplayName = i != 0;
                userProfileChangeRequest.removePhotoUri = z2;
                if (!TextUtils.isEmpty(str28)) {
                    Uri.parse(str28);
                }
                return userProfileChangeRequest;
            // Three-field layout: field 1 an int, field 2 a string in the shared str, field 3 an
            // int.
            case 18:
                int end19 = ParcelReader2.validateObjectHeader(parcel);
                int i5 = 0;
                while (parcel.dataPosition() < end19) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                ParcelReader2.skipUnknownField(parcel, header);
                            } else {
                                i5 = ParcelReader2.readInt(parcel, header);
                            }
                        } else {
                            str = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        // Field 1 is consumed to move past it; only the string and field 3's int
                        // reach the constructor.
                        ParcelReader2.readInt(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end19);
                // Field 3's int is 0 when absent and the string null.
                return new zzav(str, i5);
            // One-field layout: field 1 is a string in the shared str, null when absent.
            case 19:
                int end20 = ParcelReader2.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end20) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknownField(parcel, header);
                    } else {
                        str = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end20);
                return new zzaw(str);
            // Two-field layout where field 1, an int, is consumed and dropped, and field 2, a
            // string, is the only value kept.
            case 20:
                int end21 = ParcelReader2.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end21) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader2.skipUnknownField(parcel, header);
                        } else {
                            str = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        ParcelReader2.readInt(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end21);
                return new zzax(str);
            // Token binding layout: strings at fields 2 and 3, the first in the shared str.
            case 21:
                int end22 = ParcelReader2.validateObjectHeader(parcel);
                String str29 = null;
                while (parcel.dataPosition() < end22) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 2) {
                        if (c != 3) {
                            ParcelReader2.skipUnknownField(parcel, header);
                        } else {
                            str29 = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        str = ParcelReader2.createString(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end22);
                // Passes field 2 then field 3, either null when absent.
                return new TokenBinding(str, str29);
            // Channel id layout: an int at field 2 and strings at fields 3 and 4.
            case 22:
                int end23 = ParcelReader2.validateObjectHeader(parcel);
                String str30 = null;
                int i6 = 0;
                String str31 = null;
                while (parcel.dataPosition() < end23) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                ParcelReader2.skipUnknownField(parcel, header);
                            } else {
                                str30 = ParcelReader2.createString(parcel, header);
                            }
                        } else {
                            str31 = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        i6 = ParcelReader2.readInt(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end23);
                // The int comes first, then field 3's string, then field 4's; for example fields
                // 2=1, 3="a", 4="b" give arguments 1, "a", "b".
                return new ChannelIdValue(i6, str31, str30);
            // One-field layout: field 1 is a nested ThrottlingPolicy, null when absent.
            case 23:
                int end24 = ParcelReader2.validateObjectHeader(parcel);
                ThrottlingPolicy throttlingPolicy = null;
                while (parcel.dataPosition() < end24) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader2.skipUnknownField(parcel, header);
                    } else {
                        throttlingPolicy = (ThrottlingPolicy) ParcelReader2.createParcelable(parcel, header, ThrottlingPolicy.CREATOR);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end24);
                // Built with the no-argument constructor; only the policy field is set from the
                // parcel.
                GmsThrottlingConfig gmsThrottlingConfig = new GmsThrottlingConfig();
                gmsThrottlingConfig.policy = throttlingPolicy;
                return gmsThrottlingConfig;
            // Account change request layout: ints at fields 1 and 2, a string at 3, an Account at
            // 4.
            case 24:
                int end25 = ParcelReader2.validateObjectHeader(parcel);
                String str32 = null;
                int i7 = 0;
                Account account = null;
                while (parcel.dataPosition() < end25) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    ParcelReader2.skipUnknownField(parcel, header);
                                } else {
                                    account = (Account) ParcelReader2.createParcelable(parcel, header, Account.CREATOR);
                                }
                            } else {
                                str32 = ParcelReader2.createString(parcel, header);
                            }
                        } else {
                            i7 = ParcelReader2.readInt(parcel, header);
                        }
                    } else {
                        i = ParcelReader2.readInt(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end25);
                // Arguments follow field order 1 to 4, with field 1 taken from the shared int;
                // ints default to 0 and objects to null.
                return new AccountChangeEventsRequest(i, i7, str32, account);
            // Unlike every other case this layout has no header and no tagged fields: it reads a
            // PendingIntent and then one int, in that fixed order.
            case 25:
                // The class loader of ReviewInfo is passed so the parcelable can be resolved
                // during unmarshalling.
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader());
                // Any nonzero int counts as true; for example 5 sets the shared int to 1, while 0
                // leaves it at 0 and gives false.
                if (parcel.readInt() != 0) {
                    i = 1;
                }
                // The flag is the nonzero check on the shared int, so a parcel holding 0 in that
                // slot produces false.
                return new PendingReviewInfo(pendingIntent, i != 0);
            // Proxy response layout: ints at fields 1 and 3, a PendingIntent at 2, a Bundle at 4,
            // a byte array at 5 and an int at field id 1000.
            case 26:
                int end26 = ParcelReader2.validateObjectHeader(parcel);
                int i8 = 0;
                int i9 = 0;
                int i10 = 0;
                PendingIntent pendingIntent2 = null;
                Bundle bundle2 = null;
                byte[] bytes5 = null;
                while (parcel.dataPosition() < end26) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    if (c != 5) {
                                        // Field 1000 is matched like any other id; values up to
                                        // 65535 survive the char cast, so the comparison is valid.
                                        if (c != 1000) {
                                            ParcelReader2.skipUnknownField(parcel, header);
                                        } else {
                                            i8 = ParcelReader2.readInt(parcel, header);
                                        }
                                    } else {
                                        bytes5 = ParcelReader2.createByteArray(parcel, header);
                                    }
                                } else {
                                    bundle2 = ParcelReader2.createBundle(parcel, header);
                                }
                            } else {
                                i10 = ParcelReader2.readInt(parcel, header);
                            }
                        } else {
                            pendingIntent2 = (PendingIntent) ParcelReader2.createParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        i9 = ParcelReader2.readInt(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end26);
                // Field 1000's int leads the arguments, then fields 1 to 5 in order.
                return new ProxyResponse(i8, i9, pendingIntent2, i10, bundle2, bytes5);
            // Action code settings layout with eleven fields: strings at 1 to 4, 6, 8, 10 and 11,
            // booleans at 5 and 7, and an int at 9.
            case 27:
                int end27 = ParcelReader2.validateObjectHeader(parcel);
                String str33 = null;
                String str34 = null;
                String str35 = null;
                String str36 = null;
                String str37 = null;
                boolean z3 = false;
                String str38 = null;
                boolean z4 = false;
                String str39 = null;
                String str40 = null;
                int i11 = 0;
                while (parcel.dataPosition() < end27) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            str33 = ParcelReader2.createString(parcel, header);
                            break;
                        case 2:
                            str34 = ParcelReader2.createString(parcel, header);
                            break;
                        case 3:
                            str35 = ParcelReader2.createString(parcel, header);
                            break;
                        case 4:
                            str36 = ParcelReader2.createString(parcel, header);
                            break;
                        case 5:
                            z3 = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 6:
                            str37 = ParcelReader2.createString(parcel, header);
                            break;
                        case 7:
                            z4 = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 8:
                            str38 = ParcelReader2.createString(parcel, header);
                            break;
                        case 9:
                            i11 = ParcelReader2.readInt(parcel, header);
                            break;
                        case 10:
                            str39 = ParcelReader2.createString(parcel, header);
                            break;
                        case 11:
                            str40 = ParcelReader2.createString(parcel, header);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end27);
                // All eleven values pass in field order 1 to 11; missing strings are null,
                // booleans false and the int 0.
                return new ActionCodeSettings(str33, str34, str35, str36, z3, str37, z4, str38, i11, str39, str40);
            // Delete request layout: a string list at field 1 and a boolean at field 2.
            case 28:
                int end28 = ParcelReader2.validateObjectHeader(parcel);
                boolean z5 = false;
                ArrayList list = null;
                while (parcel.dataPosition() < end28) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader2.skipUnknownField(parcel, header);
                        } else {
                            z5 = ParcelReader2.readBoolean(parcel, header);
                        }
                    } else {
                        // The list stays null when field 1 is absent, which is different from an
                        // empty list.
                        list = ParcelReader2.createStringList(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end28);
                // The list goes first and the boolean second, matching field order.
                return new DeleteBytesRequest(list, z5);
            // Fallback for every type code outside 0 to 28, matching the default branch of
            // newArray; the layout has an int at field 1, a string at 2 and a byte array at 3.
            default:
                int end29 = ParcelReader2.validateObjectHeader(parcel);
                byte[] bytes6 = null;
                while (parcel.dataPosition() < end29) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                ParcelReader2.skipUnknownField(parcel, header);
                            } else {
                                bytes6 = ParcelReader2.createByteArray(parcel, header);
                            }
                        } else {
                            str = ParcelReader2.createString(parcel, header);
                        }
                    } else {
                        // Field 1 is read to move past it and its value is not kept.
                        ParcelReader2.readInt(parcel, header);
                    }
                }
                ParcelReader2.ensureAtEnd(parcel, end29);
                // Only the string from field 2 and the bytes from field 3 form the result, either
                // null when absent.
                return new zzaz(str, bytes6);
        }
    }
}
