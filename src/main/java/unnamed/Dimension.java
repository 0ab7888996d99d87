package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

/// Parcelable, snapshot-backed mutable float state.
public final class Dimension extends StateObjectBase implements Parcelable, ValueProvider {
	public FloatTimedState state;

	public static final Parcelable.Creator<Dimension> CREATOR = new ParcelTypeCreator((byte) 5);

	public Dimension(float value) {
		super();
		StateSnapshot snap = Clock.currentSnapshot();
		FloatTimedState record = new FloatTimedState(value, snap.getSnapshotId());
		// Inside a nested snapshot, a second record with id 1 also holds the value, so it can be
		// read outside that snapshot.
		if (!(snap instanceof RootSnapshot)) {
			record.next = new FloatTimedState(value, 1L);
		}
		this.state = record;
	}

	public final float getFloatValue() {
		return ((FloatTimedState) Clock.readable(this.state, this)).value;
	}

	public final void setFloatValue(float value) {
		FloatTimedState current = (FloatTimedState) Clock.current(this.state);
		// Writing an equal value creates no record and sends no notification.
		if (current.value != value) {
			StateSnapshot snap;
			synchronized (Clock.lock) {
				snap = Clock.currentSnapshot();
				((FloatTimedState) Clock.overwritableRecord(this.state, this, snap, current)).value = value;
				Unit unit = Unit.INSTANCE;
			}
			Clock.notifyWrite(snap, this);
		}
	}

	@Override
	public final Float getValue() {
		return getFloatValue();
	}

	/** Any Number is narrowed to float. */
	@Override
	public final void setValue(Object value) {
		setFloatValue(((Number) value).floatValue());
	}

	@Override
	public final ValuePolicies provide() {
		return ValuePolicies.structural;
	}

	@Override
	public final LongKeyedNode firstRecord() {
		return this.state;
	}

	@Override
	public final void assignRecord(LongKeyedNode value) {
		this.state = (FloatTimedState) value;
	}

	@Override
	public final LongKeyedNode mergeRecords(LongKeyedNode previous, LongKeyedNode current, LongKeyedNode applied) {
		// Concurrent writes merge only when both sides hold the same value; null signals a conflict.
		return ((FloatTimedState) current).value == ((FloatTimedState) applied).value ? current : null;
	}

	@Override
	public final String toString() {
		return "MutableFloatState(value=" + ((FloatTimedState) Clock.current(this.state)).value + ")@" + hashCode();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Only the current value is parcelled; CREATOR reads it back with readFloat.
		dest.writeFloat(getFloatValue());
	}

}
