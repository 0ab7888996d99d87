package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores a ParcelableMutableState from a parcel: the value, then the policy code that
 * writeToParcel wrote (0 neverEqual, 1 structural, 2 referential). kind is the creator's slot in
 * the merged class; the state creator is 0.
 */
public final class ParcelCreators implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ParcelCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        // Without a loader, the value's classes are looked up through this class's loader.
        Object value = parcel.readValue(loader == null ? ParcelCreators.class.getClassLoader() : loader);
        int policyCode = parcel.readInt();
        ValuePolicies policy;
        switch (policyCode) {
            case 0:
                policy = ValuePolicies.neverEqual;
                break;
            case 1:
                policy = ValuePolicies.structural;
                break;
            case 2:
                policy = ValuePolicies.referential;
                break;
            default:
                throw new IllegalStateException("Unsupported MutableState policy " + policyCode + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
