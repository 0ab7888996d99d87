package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The saved state of one fragment back-stack transaction: its operations, the fragments they
 * name, the lifecycle caps, transition, name, index, bread crumbs and shared-element names.
 */
public final class PayloadParcel implements Parcelable {
    public static final Parcelable.Creator<PayloadParcel> CREATOR = new MultiTypeParcelCreator((byte) 3);

    public final int[] ops;
    public final ArrayList fragmentWhos;
    public final int[] oldMaxLifecycleStates;
    public final int[] currentMaxLifecycleStates;
    public final int transition;
    public final String name;
    public final int index;
    public final int breadCrumbTitleRes;
    public final CharSequence breadCrumbTitleText;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbShortTitleText;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final boolean reorderingAllowed;

    // The read order mirrors writeToParcel.
    public PayloadParcel(Parcel source) {
        this.ops = source.createIntArray();
        this.fragmentWhos = source.createStringArrayList();
        this.oldMaxLifecycleStates = source.createIntArray();
        this.currentMaxLifecycleStates = source.createIntArray();
        this.transition = source.readInt();
        this.name = source.readString();
        this.index = source.readInt();
        this.breadCrumbTitleRes = source.readInt();
        this.breadCrumbTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        this.breadCrumbShortTitleRes = source.readInt();
        this.breadCrumbShortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        this.sharedElementSourceNames = source.createStringArrayList();
        this.sharedElementTargetNames = source.createStringArrayList();
        this.reorderingAllowed = source.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.ops);
        dest.writeStringList(this.fragmentWhos);
        dest.writeIntArray(this.oldMaxLifecycleStates);
        dest.writeIntArray(this.currentMaxLifecycleStates);
        dest.writeInt(this.transition);
        dest.writeString(this.name);
        dest.writeInt(this.index);
        dest.writeInt(this.breadCrumbTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitleText, dest, 0);
        dest.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitleText, dest, 0);
        dest.writeStringList(this.sharedElementSourceNames);
        dest.writeStringList(this.sharedElementTargetNames);
        dest.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
