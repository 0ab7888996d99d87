// Stand-in for play-services-basement's GetServiceRequest (what a client asks of the Google Play
// services broker), with public fields: version, clientVersion, apkVersion, callingPackage,
// accountAccessor, scopes, extraArgs, account, defaultFeatures, apiFeatures, requiresSignIn,
// apiVersion, authenticated, attributionTag; static EMPTY_SCOPES/EMPTY_FEATURES = the empty
// scope/feature arrays.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class GetServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new Parcelable.Creator<GetServiceRequest>() {
        @Override
        public GetServiceRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int switch_ = 0;
            int throws_ = 0;
            int default_ = 0;
            String extends_ = null;
            IBinder finally_ = null;
            Scope[] package_ = null;
            Bundle private_ = null;
            Account abstract_ = null;
            Feature[] continue_ = null;
            Feature[] strictfp_ = null;
            boolean volatile_ = false;
            int interface_ = 0;
            boolean protected_ = false;
            String transient_ = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: switch_ = SafeParcelReader.readInt(parcel, header); break;
                    case 2: throws_ = SafeParcelReader.readInt(parcel, header); break;
                    case 3: default_ = SafeParcelReader.readInt(parcel, header); break;
                    case 4: extends_ = SafeParcelReader.createString(parcel, header); break;
                    case 5: finally_ = SafeParcelReader.readIBinder(parcel, header); break;
                    case 6: package_ = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR); break;
                    case 7: private_ = SafeParcelReader.createBundle(parcel, header); break;
                    case 8: abstract_ = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR); break;
                    case 10: continue_ = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                    case 11: strictfp_ = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                    case 12: volatile_ = SafeParcelReader.readBoolean(parcel, header); break;
                    case 13: interface_ = SafeParcelReader.readInt(parcel, header); break;
                    case 14: protected_ = SafeParcelReader.readBoolean(parcel, header); break;
                    case 15: transient_ = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GetServiceRequest(switch_, throws_, default_, extends_, finally_, package_, private_, abstract_, continue_, strictfp_, volatile_, interface_, protected_, transient_);
        }

        @Override
        public GetServiceRequest[] newArray(int size) {
            return new GetServiceRequest[size];
        }
    };

    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;
    public final int clientVersion;
    public final int apkVersion;
    public String callingPackage;
    public IBinder accountAccessor;
    public Scope[] scopes;
    public Bundle extraArgs;
    public Account account;
    public Feature[] defaultFeatures;
    public Feature[] apiFeatures;
    public final boolean requiresSignIn;
    public final int apiVersion;
    public boolean authenticated;
    public String attributionTag;

    public GetServiceRequest(int switch_, int throws_, int default_, String extends_, IBinder finally_, Scope[] package_, Bundle private_, Account abstract_, Feature[] continue_, Feature[] strictfp_, boolean volatile_, int interface_, boolean protected_, String transient_) {
        this.version = switch_;
        this.clientVersion = throws_;
        this.apkVersion = default_;
        this.callingPackage = extends_;
        this.accountAccessor = finally_;
        this.scopes = package_;
        this.extraArgs = private_;
        this.account = abstract_;
        this.defaultFeatures = continue_;
        this.apiFeatures = strictfp_;
        this.requiresSignIn = volatile_;
        this.apiVersion = interface_;
        this.authenticated = protected_;
        this.attributionTag = transient_;
    }

    public String getCallingPackage() {
        return callingPackage;
    }

    public Bundle getExtraArgs() {
        return extraArgs;
    }

    public Feature[] getClientApiFeatures() {
        return apiFeatures;
    }

    public String getAttributionTag() {
        return attributionTag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeInt(out, 2, clientVersion);
        SafeParcelWriter.writeInt(out, 3, apkVersion);
        SafeParcelWriter.writeString(out, 4, callingPackage, false);
        SafeParcelWriter.writeIBinder(out, 5, accountAccessor, false);
        SafeParcelWriter.writeTypedArray(out, 6, scopes, flags, false);
        SafeParcelWriter.writeBundle(out, 7, extraArgs, false);
        SafeParcelWriter.writeParcelable(out, 8, account, flags, false);
        SafeParcelWriter.writeTypedArray(out, 10, defaultFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(out, 11, apiFeatures, flags, false);
        SafeParcelWriter.writeBoolean(out, 12, requiresSignIn);
        SafeParcelWriter.writeInt(out, 13, apiVersion);
        SafeParcelWriter.writeBoolean(out, 14, authenticated);
        SafeParcelWriter.writeString(out, 15, attributionTag, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
