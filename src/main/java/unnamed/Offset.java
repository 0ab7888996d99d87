package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

/// Parcelable, snapshot-backed mutable int state (the int form of Dimension).
public final class Offset extends StateObjectBase implements Parcelable, ValueProvider {
	public IntTimedState state;

	public static final Parcelable.Creator<Offset> CREATOR = new ParcelTypeCreator((byte) 6);

	public Offset(int value) {
		super();
		StateSnapshot snap = Clock.currentSnapshot();
		IntTimedState record = new IntTimedState(value, snap.getSnapshotId());
		// Inside a nested snapshot, a second record with id 1 also holds the value, so it can be
		// read outside that snapshot.
		if (!(snap instanceof RootSnapshot)) {
			record.next = new IntTimedState(value, 1L);
		}
		this.state = record;
	}

	/** The int value as the current snapshot sees it. */
	public final int get() {
		return ((IntTimedState) Clock.readable(this.state, this)).value;
	}

	@Override
	public final Integer getValue() {
		return get();
	}

	/** Writing an equal value creates no record and sends no notification. */
	public final void setOffset(int newValue) {
		IntTimedState current = (IntTimedState) Clock.current(this.state);
		if (current.value != newValue) {
			StateSnapshot snap;
			synchronized (Clock.lock) {
				snap = Clock.currentSnapshot();
				((IntTimedState) Clock.overwritableRecord(this.state, this, snap, current)).value = newValue;
				Unit unit = Unit.INSTANCE;
			}
			Clock.notifyWrite(snap, this);
		}
	}

	/** Any Number is narrowed to int. */
	@Override
	public final void setValue(Object value) {
		setOffset(((Number) value).intValue());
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
		this.state = (IntTimedState) value;
	}

	@Override
	public final LongKeyedNode mergeRecords(LongKeyedNode previous, LongKeyedNode current, LongKeyedNode applied) {
		// Concurrent writes merge only when both sides hold the same value; null signals a conflict.
		return ((IntTimedState) current).value == ((IntTimedState) applied).value ? current : null;
	}

	@Override
	public final String toString() {
		return "MutableIntState(value=" + ((IntTimedState) Clock.current(this.state)).value + ")@" + hashCode();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Only the current value is parcelled; CREATOR reads it back with readInt.
		dest.writeInt(get());
	}
}
