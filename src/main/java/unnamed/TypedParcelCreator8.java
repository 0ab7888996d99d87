/*
 * Rebuilds one of 30 parcelable classes from a Parcel; the byte in type picks the class in both
 * createFromParcel and newArray, codes 0 to 28 each having their own and any other value falling
 * to ModuleInstallResponse. Branches 0, 1, 12 and 13 read plain values in a fixed order, while 8,
 * 9 and 14 hand the parcel to another creator or constructor. The rest walk a field block with
 * ParcelReader2: readHeader yields the position the loop runs to, each field's header int picks a
 * case by its low 16 bits, unknown ids are skipped and finishHeader closes the block.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zaad;
import com.google.android.gms.common.internal.zaaf;
import com.google.android.gms.common.internal.zaah;
import com.google.android.gms.common.internal.zab;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsRequest;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportRequest;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypedParcelCreator8 implements Parcelable.Creator {
    /**
     * Code fixed at construction that selects the class both methods produce. As a byte it can
     * hold -128 to 127, but only 0 to 28 have a branch of their own; every other value, negative
     * ones included, is served as ModuleInstallResponse.
     */
    public final byte type;

    /**
     * Any byte is accepted and nothing is checked, so an unknown code shows up only as
     * ModuleInstallResponse objects and arrays.
     */
    public TypedParcelCreator8(byte type) {
        this.type = type;
    }

    /**
     * Tests type in a nested chain of ifs; the test for 28 is negated, which puts
     * ModuleInstallResponse in the branch reached by every unmatched code. Each branch reads from
     * the parcel's current position, so a caller reading several objects in a row relies on each
     * branch leaving the position just past its own data.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.type == 0) {
            RangeDateSelector selector = new RangeDateSelector();
            selector.selectedStartItem = null;
            selector.selectedEndItem = null;
            // readValue returns null where a null was written, so a range with only a start, or
            // with no bounds, keeps its missing bound as null. The two reads are positional: start
            // first, then end, and swapping them would swap the bounds.
            selector.selectedStartItem = (Long) parcel.readValue(Long.class.getClassLoader());
            selector.selectedEndItem = (Long) parcel.readValue(Long.class.getClassLoader());
            return selector;
        } else if (this.type == 1) {
            // The int is read before the float and both go to the constructor in that order; a
            // Parcel holds values by position alone, so swapping the reads would misread the data.
            return new RatingCompat(parcel.readInt(), parcel.readFloat());
        } else {
            if (this.type == 2) {
                // l is the position at which this block ends: the loop keeps reading field headers
                // while dataPosition is below it, and each branch that uses ParcelReader2 follows
                // the same readHeader, loop, finishHeader pattern.
                int l = ParcelReader2.readHeader(parcel);
                byte[] clientDataHash = null;
                byte[] sessionId = null;
                String origin = null;
                String callerPackageName = null;
                // requestJson starts as an empty string while the other fields start as null, so a
                // block without field 5 still gives the request a non-null JSON string.
                String requestJson = "";
                while (parcel.dataPosition() < l) {
                    int i2 = parcel.readInt();
                    // Casting the header int to char keeps its low 16 bits, and that is the field
                    // id the cases match; a header of 0x00040003 casts to 3, so this block would
                    // read origin. The full int, not the id alone, is then passed to the reader.
                    switch ((char) i2) {
                        case 1:
                            clientDataHash = ParcelReader2.readByteArray(parcel, i2);
                            break;
                        case 2:
                            sessionId = ParcelReader2.readByteArray(parcel, i2);
                            break;
                        case 3:
                            origin = ParcelReader2.readString(parcel, i2);
                            break;
                        case 4:
                            callerPackageName = ParcelReader2.readString(parcel, i2);
                            break;
                        case 5:
                            requestJson = ParcelReader2.readString(parcel, i2);
                            break;
                        default:
                            // Ids with no case are passed over, so a block carrying extra fields
                            // still yields a request built from the known ones; a repeated id
                            // simply overwrites the earlier value with the later one.
                            ParcelReader2.skipUnknownField(parcel, i2);
                            break;
                    }
                }
                // finishHeader receives the same l that bounded the loop, once the loop has left
                // dataPosition at or beyond it.
                ParcelReader2.finishHeader(parcel, l);
                // Arguments run in field-id order 1 to 5; a field missing from the block arrives
                // as its starting value, null for the two arrays and fields 3 and 4, an empty
                // string for requestJson.
                return new RegisterCreationOptionsRequest(clientDataHash, sessionId, origin, callerPackageName, requestJson);
            } else if (this.type == 3) {
                int l = ParcelReader2.readHeader(parcel);
                // This block has no known fields, so every field is skipped; the walk is still
                // needed to move the position past the block, or whatever follows it in the parcel
                // would be read from inside it.
                while (parcel.dataPosition() < l) {
                    ParcelReader2.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader2.finishHeader(parcel, l);
                return new RegisterCreationOptionsResponse();
            } else if (this.type == 4) {
                // Here the local named origin holds field 2, a byte array, and str holds field 3,
                // a string; all three start as null.
                String str = null;
                int l = ParcelReader2.readHeader(parcel);
                byte[] sessionId = null;
                byte[] origin = null;
                while (parcel.dataPosition() < l) {
                    int i3 = parcel.readInt();
                    switch ((char) i3) {
                        case 1:
                            sessionId = ParcelReader2.readByteArray(parcel, i3);
                            break;
                        case 2:
                            origin = ParcelReader2.readByteArray(parcel, i3);
                            break;
                        case 3:
                            str = ParcelReader2.readString(parcel, i3);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, i3);
                            break;
                    }
                }
                ParcelReader2.finishHeader(parcel, l);
                // Arguments follow field ids 1, 2, 3, so any of them absent from the block reaches
                // the constructor as null.
                return new RegisterExportRequest(sessionId, origin, str);
            } else if (this.type == 5) {
                int l = ParcelReader2.readHeader(parcel);
                // Same empty walk as type 3: each field is skipped so the position ends after this
                // block.
                while (parcel.dataPosition() < l) {
                    ParcelReader2.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader2.finishHeader(parcel, l);
                return new RegisterExportResponse();
            } else if (this.type == 6) {
                int l = ParcelReader2.readHeader(parcel);
                // An absent field 5 leaves protocolTypes as Collections.EMPTY_LIST, the shared
                // immutable empty list, so a block without it gives an empty list rather than
                // null; the four strings default to empty strings and the two byte arrays to null.
                List protocolTypes = Collections.EMPTY_LIST;
                String credentialType = "";
                String requestType = "";
                String connectionInformationJson = "";
                String service = "";
                byte[] sessionId = null;
                byte[] origin = null;
                while (parcel.dataPosition() < l) {
                    int i3 = parcel.readInt();
                    switch ((char) i3) {
                        case 1:
                            sessionId = ParcelReader2.readByteArray(parcel, i3);
                            break;
                        case 2:
                            origin = ParcelReader2.readByteArray(parcel, i3);
                            break;
                        case 3:
                            credentialType = ParcelReader2.readString(parcel, i3);
                            break;
                        case 4:
                            requestType = ParcelReader2.readString(parcel, i3);
                            break;
                        case 5:
                            // Field 5 is read as a list of strings, the only list-valued field of
                            // this block.
                            protocolTypes = ParcelReader2.readStringList(parcel, i3);
                            break;
                        case 6:
                            connectionInformationJson = ParcelReader2.readString(parcel, i3);
                            break;
                        case 7:
                            service = ParcelReader2.readString(parcel, i3);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, i3);
                            break;
                    }
                }
                ParcelReader2.finishHeader(parcel, l);
                // Arguments follow field ids 1 to 7: sessionId and origin are the byte arrays from
                // fields 1 and 2, and service is field 7.
                return new RegistrationRequest(sessionId, origin, credentialType, requestType, protocolTypes, connectionInformationJson, service);
            } else if (this.type == 7) {
                int l = ParcelReader2.readHeader(parcel);
                // Another block with no known fields; skipping them all still advances the
                // position to the block's end.
                while (parcel.dataPosition() < l) {
                    ParcelReader2.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader2.finishHeader(parcel, l);
                return new RegistrationResponse();
            } else if (this.type == 8) {
                // Only mReceiver is set from the parcel. A null binder leaves mReceiver null. The
                // receiver's fields are the library's own, so its creator reads the binder.
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            } else if (this.type == 9) {
                // The class builds itself from the parcel through its own Parcel constructor, so
                // how far the position moves is decided there.
                return new androidx.preference.f(parcel);
            } else {
                if (this.type == 10) {
                    // Token, request type and bundle are fields 1, 2 and 3 and all start as null,
                    // so any of them can reach the constructor as null; the bundle goes through
                    // readBundle.
                    int l = ParcelReader2.readHeader(parcel);
                    String token = null;
                    String requestType = null;
                    Bundle bundle = null;
                    while (parcel.dataPosition() < l) {
                        int i2 = parcel.readInt();
                        switch ((char) i2) {
                            case 1:
                                token = ParcelReader2.readString(parcel, i2);
                                break;
                            case 2:
                                requestType = ParcelReader2.readString(parcel, i2);
                                break;
                            case 3:
                                bundle = ParcelReader2.readBundle(parcel, i2);
                                break;
                            default:
                                ParcelReader2.skipUnknownField(parcel, i2);
                                break;
                        }
                    }
                    ParcelReader2.finishHeader(parcel, l);
                    return new SignalCredentialStateRequest(token, requestType, bundle);
                } else if (this.type == 11) {
                    int l = ParcelReader2.readHeader(parcel);
                    // As with types 3, 5 and 7, every field is skipped only to move past the
                    // block.
                    while (parcel.dataPosition() < l) {
                        ParcelReader2.skipUnknownField(parcel, parcel.readInt());
                    }
                    ParcelReader2.finishHeader(parcel, l);
                    return new SignalCredentialStateResponse();
                } else if (this.type == 12) {
                    SingleDateSelector selector = new SingleDateSelector();
                    // One Long written as a value; readValue gives null for a null value, which
                    // keeps an unselected date as null.
                    selector.selectedItem = (Long) parcel.readValue(Long.class.getClassLoader());
                    return selector;
                } else if (this.type == 13) {
                    // Four reads in fixed order: position, gapDir, the gap flag as an int and the
                    // length of gapPerSpan, followed by the array when that length is positive.
                    FullSpanItem spanItem = new FullSpanItem();
                    spanItem.position = parcel.readInt();
                    spanItem.gapDir = parcel.readInt();
                    // Only the value 1 counts as true; 0, 2 or any other int gives false.
                    spanItem.hasUnwantedGapAfter = parcel.readInt() == 1;
                    int readInt = parcel.readInt();
                    // A count of zero or less reads nothing more and leaves gapPerSpan as the new
                    // item has it. For a count of 3 the array gets 3 slots and readIntArray fills
                    // them; that call reads a length of its own first and fails if it differs from
                    // the array's size, so the count appears twice in the data.
                    if (readInt > 0) {
                        spanItem.gapPerSpan = new int[readInt];
                        parcel.readIntArray(spanItem.gapPerSpan);
                    }
                    return spanItem;
                } else if (this.type == 14) {
                    // Like type 9, the class reads itself through its own Parcel constructor.
                    return new androidx.preference.g(parcel);
                } else {
                    if (this.type == 15) {
                        // Field 1 goes to the local named extension and field 2 to i, and the
                        // constructor takes them in that order before the bundle, so the arguments
                        // stay in id order 1, 2, 3 whatever the locals are called.
                        int l = ParcelReader2.readHeader(parcel);
                        int extension = 0;
                        int i = 0;
                        Bundle bundle = null;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    extension = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    i = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 3:
                                    bundle = ParcelReader2.readBundle(parcel, i2);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        return new GoogleSignInOptionsExtensionParcelable(extension, i, bundle);
                    } else if (this.type == 16) {
                        // Field 1 is the int i, field 2 a ParcelFileDescriptor read with its own
                        // CREATOR, and field 3 goes to extension; the constructor receives them as
                        // 1, 2, 3, with an absent descriptor left null.
                        int l = ParcelReader2.readHeader(parcel);
                        ParcelFileDescriptor fileDescriptor = null;
                        int i = 0;
                        int extension = 0;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    i = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    fileDescriptor = (ParcelFileDescriptor) ParcelReader2.readParcelable(parcel, i2, ParcelFileDescriptor.CREATOR);
                                    break;
                                case 3:
                                    extension = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        return new BitmapTeleporter(i, fileDescriptor, extension);
                    } else if (this.type == 17) {
                        int i = 0;
                        // Field 1 goes to i and field 2 is the package name; an absent name
                        // reaches ClientIdentity as null and an absent int as 0.
                        int l = ParcelReader2.readHeader(parcel);
                        String packageName = null;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    i = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    packageName = ParcelReader2.readString(parcel, i2);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        return new ClientIdentity(i, packageName);
                    } else if (this.type == 18) {
                        int l = ParcelReader2.readHeader(parcel);
                        int i = 0;
                        int availability = 0;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    // The boolean is kept as 1 or 0 in an int and turned back by i
                                    // != 0 at the constructor, so a block without field 1 gives
                                    // false.
                                    i = ParcelReader2.readBooleanField(parcel, i2) ? 1 : 0;
                                    break;
                                case 2:
                                    availability = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        // The constructor takes the flag (id 1) before availability (id 2).
                        return new ModuleAvailabilityResponse(i != 0, availability);
                    } else if (this.type == 19) {
                        int l = ParcelReader2.readHeader(parcel);
                        int i = 0;
                        int i3 = 0;
                        // The int fields 1 and 3 start at 0 and the string field 2 at null, which
                        // is what FavaDiagnosticsEntity receives for any of them left out.
                        String version = null;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    i = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    version = ParcelReader2.readString(parcel, i2);
                                    break;
                                case 3:
                                    i3 = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        // Argument order is id 1, id 2, id 3.
                        return new FavaDiagnosticsEntity(i, version, i3);
                    } else if (this.type == 20) {
                        // Fields alternate int and parcelable: 1 and 3 are ints, 2 is an Account
                        // and 4 a GoogleSignInAccount, each nested object read with its class's
                        // CREATOR. Arguments go to zaad in that id order, and absent objects stay
                        // null.
                        int l = ParcelReader2.readHeader(parcel);
                        int i = 0;
                        int i3 = 0;
                        Account account = null;
                        GoogleSignInAccount googleSignInAccount = null;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    i = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    account = (Account) ParcelReader2.readParcelable(parcel, i2, Account.CREATOR);
                                    break;
                                case 3:
                                    i3 = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 4:
                                    googleSignInAccount = (GoogleSignInAccount) ParcelReader2.readParcelable(parcel, i2, GoogleSignInAccount.CREATOR);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        return new zaad(i, account, i3, googleSignInAccount);
                    } else if (this.type == 21) {
                        int l = ParcelReader2.readHeader(parcel);
                        int i3 = 0;
                        // Field 2 is read as a raw IBinder and reaches zaaf unwrapped, null when
                        // absent; both booleans, fields 4 and 5, start as false.
                        IBinder binder = null;
                        ConnectionResult connectionResult = null;
                        boolean saveDefaultAccount = false;
                        boolean isFromCrossClientAuth = false;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    i3 = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    binder = ParcelReader2.readBinderField(parcel, i2);
                                    break;
                                case 3:
                                    connectionResult = (ConnectionResult) ParcelReader2.readParcelable(parcel, i2, ConnectionResult.CREATOR);
                                    break;
                                case 4:
                                    saveDefaultAccount = ParcelReader2.readBooleanField(parcel, i2);
                                    break;
                                case 5:
                                    isFromCrossClientAuth = ParcelReader2.readBooleanField(parcel, i2);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        // Arguments follow ids 1 to 5: i3, the binder, the connection result, then
                        // the two flags.
                        return new zaaf(i3, binder, connectionResult, saveDefaultAccount, isFromCrossClientAuth);
                    } else if (this.type == 22) {
                        // Locals are declared out of id order: field 1 goes to packageVersionCode,
                        // 2 to i, 3 to i2 and 4 to scopes, and the constructor lists them in that
                        // id order. scopes is read as a typed array of Scope and stays null when
                        // field 4 is absent.
                        Scope[] scopes = null;
                        int l = ParcelReader2.readHeader(parcel);
                        int i = 0;
                        int packageVersionCode = 0;
                        int i2 = 0;
                        while (parcel.dataPosition() < l) {
                            int i3 = parcel.readInt();
                            switch ((char) i3) {
                                case 1:
                                    packageVersionCode = ParcelReader2.readIntField(parcel, i3);
                                    break;
                                case 2:
                                    i = ParcelReader2.readIntField(parcel, i3);
                                    break;
                                case 3:
                                    i2 = ParcelReader2.readIntField(parcel, i3);
                                    break;
                                case 4:
                                    scopes = (Scope[]) ParcelReader2.readTypedArray(parcel, i3, Scope.CREATOR);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i3);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        return new zaah(packageVersionCode, i, i2, scopes);
                    } else if (this.type == 23) {
                        // methodInvocations is read as a typed list of MethodInvocation from field
                        // 2 and stays null, not empty, when that field is missing; field 1 goes to
                        // i, default 0.
                        ArrayList methodInvocations = null;
                        int l = ParcelReader2.readHeader(parcel);
                        int i = 0;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    i = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    methodInvocations = ParcelReader2.readTypedList(parcel, i2, MethodInvocation.CREATOR);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        return new TelemetryData(i, methodInvocations);
                    } else if (this.type == 24) {
                        // The only known field is id 1, a PendingIntent read with its CREATOR;
                        // other ids are skipped, and a block without it gives a response holding
                        // null.
                        PendingIntent pendingIntent = null;
                        int l = ParcelReader2.readHeader(parcel);
                        while (parcel.dataPosition() < l) {
                            int i = parcel.readInt();
                            switch ((char) i) {
                                case 1:
                                    pendingIntent = (PendingIntent) ParcelReader2.readParcelable(parcel, i, PendingIntent.CREATOR);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        return new ModuleInstallIntentResponse(pendingIntent);
                    } else if (this.type == 25) {
                        StringToIntConverter stringToIntConverter = null;
                        // start is taken before readHeader, so the rewind below returns to the
                        // block's header and the library's creator reads the whole block from its
                        // beginning.
                        int start = parcel.dataPosition();
                        int l = ParcelReader2.readHeader(parcel);
                        int i = 0;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    i = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    stringToIntConverter = (StringToIntConverter) ParcelReader2.readParcelable(parcel, i2, StringToIntConverter.CREATOR);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        // An absent field 2 passes a null converter. The constructor is the
                        // library's own and closed to this package: its creator reads the block again.
                        parcel.setDataPosition(start);
                        // Afterwards the parcel position is wherever that creator stops reading,
                        // not a value set by the scan above.
                        return com.google.android.gms.common.server.converter.zaa.CREATOR.createFromParcel(parcel);
                    } else if (this.type == 26) {
                        // Captured before readHeader for the same rewind as type 25, so the
                        // creator below starts at this block's header.
                        int start = parcel.dataPosition();
                        int l = ParcelReader2.readHeader(parcel);
                        int i = 0;
                        int i3 = 0;
                        Intent intent = null;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    i = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    i3 = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 3:
                                    intent = (Intent) ParcelReader2.readParcelable(parcel, i2, Intent.CREATOR);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        // Arguments follow id order 1, 2, 3. An absent Intent stays null.
                        // The constructor is the library's own and closed to this package: its
                        // creator reads the block again.
                        parcel.setDataPosition(start);
                        return com.google.android.gms.signin.internal.zaa.CREATOR.createFromParcel(parcel);
                    } else if (this.type == 27) {
                        // Eleven fields, ids 2 to 12, each start as null or 0L; id 1 has no case
                        // and is skipped like any unknown id.
                        Uri uri = null;
                        ArrayList grantedScopes = null;
                        String obfuscatedIdentifier = null;
                        String serverAuthCode = null;
                        String displayName = null;
                        String givenName = null;
                        String familyName = null;
                        String id = null;
                        String idToken = null;
                        String email = null;
                        long longValue = 0L;
                        int l = ParcelReader2.readHeader(parcel);
                        while (parcel.dataPosition() < l) {
                            int i = parcel.readInt();
                            switch ((char) i) {
                                case 2:
                                    idToken = ParcelReader2.readString(parcel, i);
                                    break;
                                case 3:
                                    id = ParcelReader2.readString(parcel, i);
                                    break;
                                case 4:
                                    email = ParcelReader2.readString(parcel, i);
                                    break;
                                case 5:
                                    displayName = ParcelReader2.readString(parcel, i);
                                    break;
                                case 6:
                                    uri = (Uri) ParcelReader2.readParcelable(parcel, i, Uri.CREATOR);
                                    break;
                                case 7:
                                    serverAuthCode = ParcelReader2.readString(parcel, i);
                                    break;
                                case 8:
                                    // Field 8 is the only long in this block; without it the
                                    // account is built with 0.
                                    longValue = ParcelReader2.readLongField(parcel, i);
                                    break;
                                case 9:
                                    obfuscatedIdentifier = ParcelReader2.readString(parcel, i);
                                    break;
                                case 10:
                                    // Field 10 is a typed list of Scope read with Scope.CREATOR
                                    // and stays null rather than empty when absent.
                                    grantedScopes = ParcelReader2.readTypedList(parcel, i, Scope.CREATOR);
                                    break;
                                case 11:
                                    givenName = ParcelReader2.readString(parcel, i);
                                    break;
                                case 12:
                                    familyName = ParcelReader2.readString(parcel, i);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        // Arguments are in id order 2 to 12, so the first is field 2, idToken, and
                        // the last field 12, familyName.
                        return new GoogleSignInAccount(idToken, id, email, displayName, uri, serverAuthCode, longValue, obfuscatedIdentifier, grantedScopes, givenName, familyName);
                    } else if (this.type != 28) {
                        int l = ParcelReader2.readHeader(parcel);
                        boolean pageTokenExpired = false;
                        int maxResultsExpired = 0;
                        while (parcel.dataPosition() < l) {
                            int i2 = parcel.readInt();
                            switch ((char) i2) {
                                case 1:
                                    // Field 1 is read into maxResultsExpired and field 2 into
                                    // pageTokenExpired, and the constructor takes them in id order
                                    // 1, 2; absent fields give 0 and false.
                                    maxResultsExpired = ParcelReader2.readIntField(parcel, i2);
                                    break;
                                case 2:
                                    pageTokenExpired = ParcelReader2.readBooleanField(parcel, i2);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i2);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        return new ModuleInstallResponse(maxResultsExpired, pageTokenExpired);
                    } else {
                        // Fields are 1 int, 2 string, 3 long, 4 int and 5 boolean, each defaulting
                        // to 0, null, 0, 0 or false when absent.
                        String channelId = null;
                        int l = ParcelReader2.readHeader(parcel);
                        int i2 = 0;
                        long l3 = 0;
                        boolean z = false;
                        int startIndex = 0;
                        while (parcel.dataPosition() < l) {
                            int i3 = parcel.readInt();
                            switch ((char) i3) {
                                case 1:
                                    i2 = ParcelReader2.readIntField(parcel, i3);
                                    break;
                                case 2:
                                    channelId = ParcelReader2.readString(parcel, i3);
                                    break;
                                case 3:
                                    l3 = ParcelReader2.readLongField(parcel, i3);
                                    break;
                                case 4:
                                    startIndex = ParcelReader2.readIntField(parcel, i3);
                                    break;
                                case 5:
                                    z = ParcelReader2.readBooleanField(parcel, i3);
                                    break;
                                default:
                                    ParcelReader2.skipUnknownField(parcel, i3);
                                    break;
                            }
                        }
                        ParcelReader2.finishHeader(parcel, l);
                        // Arguments are taken by id 1, 2, 3, 4, 5.
                        return new zab(i2, channelId, l3, startIndex, z);
                    }
                }
            }
        }
    }

    /**
     * Picks the element class by the same codes as createFromParcel, so an array built here holds
     * the class that method creates for that code. A new type code needs a matching case in both
     * methods. A negative length makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i1) {
        // Case 8 gives ResultReceiver arrays because branch 8 of createFromParcel returns what
        // ResultReceiver.CREATOR builds.
        switch (this.type) {
            case 0:
                return new RangeDateSelector[i1];
            case 1:
                return new RatingCompat[i1];
            case 2:
                return new RegisterCreationOptionsRequest[i1];
            case 3:
                return new RegisterCreationOptionsResponse[i1];
            case 4:
                return new RegisterExportRequest[i1];
            case 5:
                return new RegisterExportResponse[i1];
            case 6:
                return new RegistrationRequest[i1];
            case 7:
                return new RegistrationResponse[i1];
            case 8:
                return new ResultReceiver[i1];
            case 9:
                return new androidx.preference.f[i1];
            case 10:
                return new SignalCredentialStateRequest[i1];
            case 11:
                return new SignalCredentialStateResponse[i1];
            case 12:
                return new SingleDateSelector[i1];
            case 13:
                return new FullSpanItem[i1];
            case 14:
                return new androidx.preference.g[i1];
            case 15:
                return new GoogleSignInOptionsExtensionParcelable[i1];
            case 16:
                return new BitmapTeleporter[i1];
            case 17:
                return new ClientIdentity[i1];
            case 18:
                return new ModuleAvailabilityResponse[i1];
            case 19:
                return new FavaDiagnosticsEntity[i1];
            case 20:
                return new zaad[i1];
            case 21:
                return new zaaf[i1];
            case 22:
                return new zaah[i1];
            case 23:
                return new TelemetryData[i1];
            case 24:
                return new ModuleInstallIntentResponse[i1];
            case 25:
                return new com.google.android.gms.common.server.converter.zaa[i1];
            case 26:
                return new com.google.android.gms.signin.internal.zaa[i1];
            case 27:
                return new GoogleSignInAccount[i1];
            case 28:
                return new zab[i1];
            default:
                // Codes other than 0 to 28 get ModuleInstallResponse arrays, in step with the
                // fallback branch of createFromParcel.
                return new ModuleInstallResponse[i1];
        }
    }
}
