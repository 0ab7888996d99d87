/*
 * Reads map, location, status and service-request objects out of Android Parcels, with one creator
 * instance per target class chosen by its type byte. createFromParcel reads a size header to find
 * where the object ends. It then loops over field headers and switches on each header's low 16
 * bits as a field id, storing known ids into locals and handing the rest to skipUnknownField.
 * After the loop it calls skipToEnd and builds the object from the locals. newArray uses the same
 * type-to-class mapping, and writeGetServiceRequest is the writing side matching type 8.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.ConnectionThrottlingConfig;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzed;
import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;

/**
 * Both createFromParcel and newArray switch on the same type value, so their case numbers have to
 * stay in step or newArray would hand back arrays of a different class than the objects created.
 * Any type outside 0 to 12 reaches the default branch of both and yields LastLocationRequest.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction and the only input that decides which class both methods produce.
     * Example: type 9 reads two doubles into a LatLng, and newArray(3) returns a LatLng[3].
     */
    public final byte type;

    /**
     * The value is not checked. Every byte is accepted, and values outside 0 to 12, negative bytes
     * included, select the LastLocationRequest branches.
     */
    public TypedParcelCreator(byte type) {
        this.type = type;
    }

    // Writes the request's fields by their parcel field ids.
    public static void writeGetServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        // beginObjectHeader returns a start position that finishObjectHeader needs at the end.
        // Every field write has to fall between these two calls to sit inside the object's
        // framing. The value 20293 is passed through as given.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids 1 to 8 and 10 to 15 are written, the same ids case 8 of createFromParcel reads. Id 9
        // is neither written nor read.
        ParcelWriter.writeInt(parcel, 1, request.version);
        ParcelWriter.writeInt(parcel, 2, request.clientVersion);
        ParcelWriter.writeInt(parcel, 3, request.apkVersion);
        ParcelWriter.writeString(parcel, 4, request.callingPackage, false);
        ParcelWriter.writeBinder(parcel, 5, request.accountAccessor);
        // Scopes and both feature arrays receive the caller's flags, so nested Parcelables are
        // written with the same flags as the outer call.
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extraArgs);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
        ParcelWriter.writeBoolean(parcel, 12, request.requiresSignIn);
        ParcelWriter.writeInt(parcel, 13, request.apiVersion);
        ParcelWriter.writeBoolean(parcel, 14, request.authenticated);
        ParcelWriter.writeString(parcel, 15, request.attributionTag, false);
        // Closes the framing opened by beginObjectHeader, using the start value that call
        // returned.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Every branch follows the same steps. readSizeHeader gives the end position, and the loop
     * reads one int header per field until dataPosition reaches end. skipToEnd then runs with that
     * end, and the object is built from the locals. A field id absent from the parcel leaves its
     * local at the value set before the loop. An id seen twice keeps the later value, because each
     * read simply reassigns the local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Type 13 and above, or any negative byte, goes to the default branch, which builds a
        // LastLocationRequest.
        switch (this.type) {
            case 0: {
                // end bounds the loop below. When it is at or before the current position, the
                // loop never runs and every local keeps its starting value.
                int end = ParcelReader2.readSizeHeader(parcel);
                long firstNumber = 0;
                long secondNumber = 0;
                boolean flag = false;
                Bundle bundle = null;
                String text = null;
                // The loop stops only on position, never on a count of fields, so each reader call
                // has to move dataPosition past its field. The same loop shape repeats in every
                // branch.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the header's low 16 bits as the field id, while the full
                    // header still goes to each reader. Ids 4 to 6 have no case here.
                    switch ((char) header) {
                        case 1:
                            firstNumber = ParcelReader2.readLong(parcel, header);
                            break;
                        case 2:
                            secondNumber = ParcelReader2.readLong(parcel, header);
                            break;
                        case 3:
                            flag = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 7:
                            bundle = ParcelReader2.readBundle(parcel, header);
                            break;
                        case 8:
                            text = ParcelReader2.readString(parcel, header);
                            break;
                        default:
                            // Ids with no case are handed to skipUnknownField instead of being
                            // stored, so no local changes because of them.
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop with the same end found by readSizeHeader, and before the
                // object is constructed; every branch does this in the same place.
                ParcelReader2.skipToEnd(parcel, end);
                // Arguments follow id order 1, 2, 3, 7, 8. With nothing present, both longs are 0,
                // the flag is false, and the bundle and text are null.
                return new zzdb(firstNumber, secondNumber, flag, bundle, text);
            }
            // Id 1 is the int code, id 2 the message and id 3 an Intent. The constructor takes
            // them in that id order.
            case 1: {
                int end = ParcelReader2.readSizeHeader(parcel);
                Intent intent = null;
                String message = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            code = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 2:
                            message = ParcelReader2.readString(parcel, header);
                            break;
                        case 3:
                            // A nested object is read through its class's CREATOR, and the Object
                            // result is cast back to that class.
                            intent = (Intent) ParcelReader2.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                return new zzdd(code, message, intent);
            }
            // Builds a Status. With no fields present it gets code 0 and a null message,
            // pendingIntent and connectionResult.
            case 2: {
                int end = ParcelReader2.readSizeHeader(parcel);
                String statusMessage = null;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statusCode = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 2:
                            statusMessage = ParcelReader2.readString(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            // Id 4 is read through ConnectionResult.CREATOR and becomes the last
                            // constructor argument.
                            connectionResult = (ConnectionResult) ParcelReader2.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
            }
            // The binders from ids 2 and 3 are passed in that order as second and third arguments.
            // Id 5 has no case, and the text comes from id 6.
            case 3: {
                int end = ParcelReader2.readSizeHeader(parcel);
                int kind = 0;
                IBinder secondBinder = null;
                IBinder firstBinder = null;
                PendingIntent pendingIntent = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 2:
                            // Binders are read raw and passed on as IBinder, with no wrapping in
                            // this branch.
                            firstBinder = ParcelReader2.readBinder(parcel, header);
                            break;
                        case 3:
                            secondBinder = ParcelReader2.readBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 6:
                            text = ParcelReader2.readString(parcel, header);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                return new zzed(kind, firstBinder, secondBinder, pendingIntent, text);
            }
            // Values kept when a field is missing: both durations stay Long.MAX_VALUE, priority
            // 102, granularity and throttleReason 0, bypass false, and impersonation null. The
            // WorkSource is a fresh empty one created for this call.
            case 4: {
                int end = ParcelReader2.readSizeHeader(parcel);
                long durationMillis = Long.MAX_VALUE;
                zzd impersonation = null;
                // A new WorkSource is built on each call, so results built without id 6 never
                // share one default instance.
                WorkSource workSource = new WorkSource();
                int throttleReason = 0;
                boolean bypass = false;
                int granularity = 0;
                long maxUpdateAgeMillis = Long.MAX_VALUE;
                int priority = 102;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            maxUpdateAgeMillis = ParcelReader2.readLong(parcel, header);
                            break;
                        case 2:
                            granularity = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 3:
                            priority = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 4:
                            durationMillis = ParcelReader2.readLong(parcel, header);
                            break;
                        case 5:
                            bypass = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 6:
                            // Replaces the default WorkSource only when id 6 is present.
                            workSource = (WorkSource) ParcelReader2.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            throttleReason = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 9:
                            // zzd is read through its own CREATOR. With no id 9 in the parcel it
                            // stays null.
                            impersonation = (zzd) ParcelReader2.readParcelable(parcel, header, zzd.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                // The constructor takes throttleReason (id 7) before workSource (id 6), so the
                // arguments are not in id order. Id 8 has no case and goes to skipUnknownField.
                return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, throttleReason, workSource, impersonation);
            }
            // Reads ground-overlay fields from ids 2 to 13. Id 1 has no case and is skipped.
            case 5: {
                int end = ParcelReader2.readSizeHeader(parcel);
                IBinder imageBinder = null;
                LatLng location = null;
                LatLngBounds bounds = null;
                float width = 0.0f;
                float height = 0.0f;
                float bearing = 0.0f;
                float zIndex = 0.0f;
                float transparency = 0.0f;
                boolean visible = false;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                boolean clickable = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The image arrives as a raw binder and is wrapped only after the loop
                            // ends.
                            imageBinder = ParcelReader2.readBinder(parcel, header);
                            break;
                        case 3:
                            location = (LatLng) ParcelReader2.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 4:
                            width = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 5:
                            height = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 6:
                            bounds = (LatLngBounds) ParcelReader2.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 7:
                            bearing = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 8:
                            zIndex = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 9:
                            visible = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 10:
                            transparency = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 11:
                            anchorU = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 12:
                            anchorV = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 13:
                            clickable = ParcelReader2.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                // Each preset in the next lines is replaced by a parsed local further down, so a
                // missing field ends up with the local's starting value rather than the preset.
                // For example, no id 9 gives visible false, and no id 11 gives anchorU 0, not 0.5.
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions(0);
                groundOverlayOptions.visible = true;
                groundOverlayOptions.transparency = 0.0f;
                groundOverlayOptions.anchorU = 0.5f;
                groundOverlayOptions.anchorV = 0.5f;
                groundOverlayOptions.clickable = false;
                // imageBinder goes through wrapBinder and into a RequiredHolder whether or not id
                // 2 was present.
                groundOverlayOptions.image = new RequiredHolder(CameraUpdateBinder.wrapBinder(imageBinder));
                groundOverlayOptions.location = location;
                groundOverlayOptions.width = width;
                groundOverlayOptions.height = height;
                groundOverlayOptions.bounds = bounds;
                groundOverlayOptions.bearing = bearing;
                groundOverlayOptions.zIndex = zIndex;
                groundOverlayOptions.visible = visible;
                groundOverlayOptions.transparency = transparency;
                groundOverlayOptions.anchorU = anchorU;
                groundOverlayOptions.anchorV = anchorV;
                groundOverlayOptions.clickable = clickable;
                return groundOverlayOptions;
            }
            // Reads ids 1 to 5 into a zzj, with id 3 going to telemetryFlag. Nothing present
            // leaves every field null except telemetryFlag, which is 0.
            case 6: {
                int end = ParcelReader2.readSizeHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                int value = 0;
                ConnectionThrottlingConfig throttlingConfig = null;
                ConnectionTelemetryConfiguration telemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = ParcelReader2.readBundle(parcel, header);
                            break;
                        case 2:
                            // Features arrive as a typed array through Feature.CREATOR. Without id
                            // 2 the array stays null, whereas case 8 starts its feature arrays at
                            // EMPTY_FEATURES.
                            features = (Feature[]) ParcelReader2.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 3:
                            value = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 4:
                            telemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelReader2.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        case 5:
                            throttlingConfig = (ConnectionThrottlingConfig) ParcelReader2.readParcelable(parcel, header, ConnectionThrottlingConfig.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                // Built with the no-argument constructor and filled field by field. Field 4
                // (telemetry) goes to telemetryConfiguration, field 5 (throttling) to throttlingConfig, which is not the
                // order the locals are declared in.
                zzj zzj = new zzj();
                zzj.extras = bundle;
                zzj.features = features;
                zzj.telemetryFlag = value;
                zzj.telemetryConfiguration = telemetryConfiguration;
                zzj.throttlingConfig = throttlingConfig;
                return zzj;
            }
            // Id 2 becomes the first constructor argument and id 3 the second. Either one missing
            // passes null in its place.
            case 7: {
                int end = ParcelReader2.readSizeHeader(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            southwest = (LatLng) ParcelReader2.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            northeast = (LatLng) ParcelReader2.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                return new LatLngBounds(southwest, northeast);
            }
            // Arguments are passed in id order 1 to 8, then 10 to 15, so a round trip through
            // writeGetServiceRequest puts each value back in the constructor position matching its
            // id. Ints start at 0, booleans at false, and the package, binder, account and tag at
            // null.
            case 8: {
                int end = ParcelReader2.readSizeHeader(parcel);
                Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
                Feature[] defaultFeatures = GetServiceRequest.EMPTY_FEATURES;
                // apiFeatures starts as the same array reference as defaultFeatures,
                // EMPTY_FEATURES. Reading id 10 later reassigns only defaultFeatures, so
                // apiFeatures stays EMPTY_FEATURES unless id 11 is present.
                Feature[] apiFeatures = defaultFeatures;
                IBinder binder = null;
                Account account = null;
                // When id 7 is absent, extras is a new Bundle made for this call rather than null.
                Bundle extras = new Bundle();
                String callingPackage = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                int extraCode = 0;
                boolean firstFlag = false;
                String attributionTag = null;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 3:
                            clientVersion = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 4:
                            callingPackage = ParcelReader2.readString(parcel, header);
                            break;
                        case 5:
                            binder = ParcelReader2.readBinder(parcel, header);
                            break;
                        case 6:
                            // Replaces EMPTY_SCOPES only when id 6 is present.
                            scopes = (Scope[]) ParcelReader2.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader2.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ParcelReader2.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            defaultFeatures = (Feature[]) ParcelReader2.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (Feature[]) ParcelReader2.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            firstFlag = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 13:
                            extraCode = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 14:
                            secondFlag = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 15:
                            attributionTag = ParcelReader2.readString(parcel, header);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, defaultFeatures, apiFeatures, firstFlag, extraCode, secondFlag, attributionTag);
            }
            // Id 2 is latitude and id 3 longitude, and the constructor gets latitude first even
            // though the locals are declared in the other order. Example: a parcel with only id 2
            // set to 51.5 yields LatLng(51.5, 0.0).
            case 9: {
                int end = ParcelReader2.readSizeHeader(parcel);
                double longitude = 0.0d;
                double latitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            latitude = ParcelReader2.readDouble(parcel, header);
                            break;
                        case 3:
                            longitude = ParcelReader2.readDouble(parcel, header);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                return new LatLng(latitude, longitude);
            }
            // Reads marker fields from ids 2 to 15 and 17 to 20. Ids 1 and 16 have no case.
            // Starting values: infoWindowAnchorU 0.5, alpha 1.0, and 0, false or null for
            // everything else.
            case 10: {
                int end = ParcelReader2.readSizeHeader(parcel);
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                IBinder viewBinder = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                float rotation = 0.0f;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                float infoWindowAnchorU = 0.5f;
                float infoWindowAnchorV = 0.0f;
                int collisionBehavior = 0;
                float alpha = 1.0f;
                float zIndex = 0.0f;
                int markerType = 0;
                String contentDescription = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            position = (LatLng) ParcelReader2.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            title = ParcelReader2.readString(parcel, header);
                            break;
                        case 4:
                            snippet = ParcelReader2.readString(parcel, header);
                            break;
                        case 5:
                            iconBinder = ParcelReader2.readBinder(parcel, header);
                            break;
                        case 6:
                            anchorU = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 7:
                            anchorV = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 8:
                            draggable = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 9:
                            visible = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 10:
                            flat = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 11:
                            rotation = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 12:
                            infoWindowAnchorU = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 13:
                            infoWindowAnchorV = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 14:
                            alpha = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 15:
                            zIndex = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 17:
                            collisionBehavior = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 18:
                            // The view binder from id 18 is kept raw until after the loop, where
                            // it is wrapped and turned into a View.
                            viewBinder = ParcelReader2.readBinder(parcel, header);
                            break;
                        case 19:
                            markerType = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 20:
                            contentDescription = ParcelReader2.readString(parcel, header);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                // As in case 5, the presets that follow are overwritten by the locals further
                // down. A parcel without id 7 leaves anchorV 0, not the 1.0 preset, and without id
                // 9 leaves visible false. Only infoWindowAnchorU 0.5, infoWindowAnchorV 0 and
                // alpha 1.0 match the presets, because the locals start at those values.
                MarkerOptions markerOptions = new MarkerOptions(0);
                markerOptions.anchorU = 0.5f;
                markerOptions.anchorV = 1.0f;
                markerOptions.visible = true;
                markerOptions.flat = false;
                markerOptions.rotation = 0.0f;
                markerOptions.infoWindowAnchorU = 0.5f;
                markerOptions.infoWindowAnchorV = 0.0f;
                markerOptions.alpha = 1.0f;
                markerOptions.collisionBehavior = 0;
                markerOptions.position = position;
                markerOptions.title = title;
                markerOptions.snippet = snippet;
                // No icon binder in the parcel leaves icon null instead of wrapping null.
                if (iconBinder == null) {
                    markerOptions.icon = null;
                } else {
                    markerOptions.icon = new RequiredHolder(CameraUpdateBinder.wrapBinder(iconBinder));
                }
                markerOptions.anchorU = anchorU;
                markerOptions.anchorV = anchorV;
                markerOptions.draggable = draggable;
                markerOptions.visible = visible;
                markerOptions.flat = flat;
                markerOptions.rotation = rotation;
                markerOptions.infoWindowAnchorU = infoWindowAnchorU;
                markerOptions.infoWindowAnchorV = infoWindowAnchorV;
                markerOptions.alpha = alpha;
                markerOptions.zIndex = zIndex;
                // Field 19 goes to markerType and field 17 to collisionBehavior, not in id order.
                markerOptions.markerType = markerType;
                markerOptions.collisionBehavior = collisionBehavior;
                // A view is set only when wrapBinder yields a wrapper. Otherwise iconView is
                // null.
                CameraUpdate viewWrapper = CameraUpdateBinder.wrapBinder(viewBinder);
                markerOptions.iconView = viewWrapper == null ? null : (View) CameraUpdateBinder.toView(viewWrapper);
                markerOptions.a = contentDescription;
                return markerOptions;
            }
            // Reads a pattern type from id 2 and an optional length from id 3 into a PatternItem.
            // Id 1 has no case.
            case 11: {
                int end = ParcelReader2.readSizeHeader(parcel);
                Float length = null;
                int patternType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            patternType = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 3:
                            // Stored as a boxed Float, so without id 3 the local stays null and
                            // PatternItem receives null rather than 0.
                            length = ParcelReader2.readFloatObject(parcel, header);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                return new PatternItem(patternType, length);
            }
            // Ids 2 to 13 map to the constructor in order: points, width, color, zIndex, visible,
            // geodesic, clickable, startCap, endCap, jointType, pattern, spans. Absent lists and
            // caps pass null, numbers 0 and booleans false.
            case 12: {
                int end = ParcelReader2.readSizeHeader(parcel);
                Cap startCap = null;
                ArrayList spans = null;
                Cap endCap = null;
                int color = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                float zIndex = 0.0f;
                int jointType = 0;
                float width = 0.0f;
                ArrayList pattern = null;
                ArrayList points = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // points, pattern and spans are typed lists, each read with the
                            // CREATOR of its element class: LatLng, PatternItem or StyleSpan.
                            points = ParcelReader2.readTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            width = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 4:
                            color = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 5:
                            zIndex = ParcelReader2.readFloat(parcel, header);
                            break;
                        case 6:
                            visible = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 7:
                            geodesic = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 8:
                            clickable = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 9:
                            startCap = (Cap) ParcelReader2.readParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case 10:
                            endCap = (Cap) ParcelReader2.readParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case 11:
                            jointType = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 12:
                            pattern = ParcelReader2.readTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        case 13:
                            spans = ParcelReader2.readTypedList(parcel, header, StyleSpan.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
            }
            // Reached for type 13 and every other value outside 0 to 12. Reads ids 1, 2, 3 and 5;
            // id 4 has no case.
            default: {
                int end = ParcelReader2.readSizeHeader(parcel);
                boolean bypass = false;
                int granularity = 0;
                zzd impersonation = null;
                // Without id 1, maxUpdateAgeMillis stays Long.MAX_VALUE, the same starting value
                // case 4 uses.
                long maxUpdateAgeMillis = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            maxUpdateAgeMillis = ParcelReader2.readLong(parcel, header);
                            break;
                        case 2:
                            granularity = ParcelReader2.readIntField(parcel, header);
                            break;
                        case 3:
                            bypass = ParcelReader2.readBoolean(parcel, header);
                            break;
                        case 5:
                            impersonation = (zzd) ParcelReader2.readParcelable(parcel, header, zzd.CREATOR);
                            break;
                        default:
                            ParcelReader2.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader2.skipToEnd(parcel, end);
                // Built from four values only, with no priority, duration or WorkSource, unlike
                // the CurrentLocationRequest of case 4.
                return new LastLocationRequest(maxUpdateAgeMillis, granularity, bypass, impersonation);
            }
        }
    }

    /**
     * Returns an array of the class createFromParcel builds for the same type, with every element
     * null. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The cases mirror createFromParcel one for one, and its default again covers every type
        // outside 0 to 12.
        switch (this.type) {
            case 0:
                return new zzdb[size];
            case 1:
                return new zzdd[size];
            case 2:
                return new Status[size];
            case 3:
                return new zzed[size];
            case 4:
                return new CurrentLocationRequest[size];
            case 5:
                return new GroundOverlayOptions[size];
            case 6:
                return new zzj[size];
            case 7:
                return new LatLngBounds[size];
            case 8:
                return new GetServiceRequest[size];
            case 9:
                return new LatLng[size];
            case 10:
                return new MarkerOptions[size];
            case 11:
                return new PatternItem[size];
            case 12:
                return new PolylineOptions[size];
            default:
                return new LastLocationRequest[size];
        }
    }
}
