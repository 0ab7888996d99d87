// Stand-in for play-services-basement's GetServiceRequest (what a client asks of the Google Play
// services broker), with the app's obfuscated field names: switch_ version, throws_ client version,
// default_ apk version, extends_ calling package, finally_ account accessor, package_ scopes,
// private_ extras, abstract_ account, continue_ default features, strictfp_ API features, volatile_
// requires-sign-in flag, interface_ API version, protected_ authenticated flag, transient_ attribution
// tag; static implements_/instanceof_ = the empty scope/feature arrays.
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

    public static final Scope[] implements_ = new Scope[0];
    public static final Feature[] instanceof_ = new Feature[0];

    public final int switch_;
    public final int throws_;
    public final int default_;
    public String extends_;
    public IBinder finally_;
    public Scope[] package_;
    public Bundle private_;
    public Account abstract_;
    public Feature[] continue_;
    public Feature[] strictfp_;
    public final boolean volatile_;
    public final int interface_;
    public boolean protected_;
    public String transient_;

    public GetServiceRequest(int switch_, int throws_, int default_, String extends_, IBinder finally_, Scope[] package_, Bundle private_, Account abstract_, Feature[] continue_, Feature[] strictfp_, boolean volatile_, int interface_, boolean protected_, String transient_) {
        this.switch_ = switch_;
        this.throws_ = throws_;
        this.default_ = default_;
        this.extends_ = extends_;
        this.finally_ = finally_;
        this.package_ = package_;
        this.private_ = private_;
        this.abstract_ = abstract_;
        this.continue_ = continue_;
        this.strictfp_ = strictfp_;
        this.volatile_ = volatile_;
        this.interface_ = interface_;
        this.protected_ = protected_;
        this.transient_ = transient_;
    }

    public String getCallingPackage() {
        return extends_;
    }

    public Bundle getExtraArgs() {
        return private_;
    }

    public Feature[] getClientApiFeatures() {
        return strictfp_;
    }

    public String getAttributionTag() {
        return transient_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, switch_);
        SafeParcelWriter.writeInt(out, 2, throws_);
        SafeParcelWriter.writeInt(out, 3, default_);
        SafeParcelWriter.writeString(out, 4, extends_, false);
        SafeParcelWriter.writeIBinder(out, 5, finally_, false);
        SafeParcelWriter.writeTypedArray(out, 6, package_, flags, false);
        SafeParcelWriter.writeBundle(out, 7, private_, false);
        SafeParcelWriter.writeParcelable(out, 8, abstract_, flags, false);
        SafeParcelWriter.writeTypedArray(out, 10, continue_, flags, false);
        SafeParcelWriter.writeTypedArray(out, 11, strictfp_, flags, false);
        SafeParcelWriter.writeBoolean(out, 12, volatile_);
        SafeParcelWriter.writeInt(out, 13, interface_);
        SafeParcelWriter.writeBoolean(out, 14, protected_);
        SafeParcelWriter.writeString(out, 15, transient_, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
