package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of one fragment: class, id, layout and container ids, tag, the retain /
 * removing / detached / hidden flags, the lifecycle cap, the target and the visibility hint.
 */
public final class FallbackParcel implements Parcelable {
    public static final Parcelable.Creator<FallbackParcel> CREATOR = new MultiTypeParcelCreator((byte) 29);

    public final String className;
    public final String who;
    public final boolean fromLayout;
    public final int fragmentId;
    public final int containerId;
    public final String tag;
    public final boolean retainInstance;
    public final boolean removing;
    public final boolean detached;
    public final boolean hidden;
    public final int maxLifecycleState;
    public final String targetWho;
    public final int targetRequestCode;
    public final boolean userVisibleHint;

    // The read order mirrors writeToParcel.
    public FallbackParcel(Parcel source) {
        this.className = source.readString();
        this.who = source.readString();
        this.fromLayout = source.readInt() != 0;
        this.fragmentId = source.readInt();
        this.containerId = source.readInt();
        this.tag = source.readString();
        this.retainInstance = source.readInt() != 0;
        this.removing = source.readInt() != 0;
        this.detached = source.readInt() != 0;
        this.hidden = source.readInt() != 0;
        this.maxLifecycleState = source.readInt();
        this.targetWho = source.readString();
        this.targetRequestCode = source.readInt();
        this.userVisibleHint = source.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeString(this.who);
        dest.writeInt(this.fromLayout ? 1 : 0);
        dest.writeInt(this.fragmentId);
        dest.writeInt(this.containerId);
        dest.writeString(this.tag);
        dest.writeInt(this.retainInstance ? 1 : 0);
        dest.writeInt(this.removing ? 1 : 0);
        dest.writeInt(this.detached ? 1 : 0);
        dest.writeInt(this.hidden ? 1 : 0);
        dest.writeInt(this.maxLifecycleState);
        dest.writeString(this.targetWho);
        dest.writeInt(this.targetRequestCode);
        dest.writeInt(this.userVisibleHint ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
