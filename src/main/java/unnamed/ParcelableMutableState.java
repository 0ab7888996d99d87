/*
 * Wraps a value in snapshot-versioned records that the Clock helpers read and write. It mirrors
 * reads and changes through a Compose mutableStateOf so that compositions react, and it writes
 * itself to a Parcel as its value plus a code for its equality policy. The policy decides whether
 * a write changes anything and whether concurrent writes can merge.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

/// Parcelable, snapshot-backed mutable state.
public final class ParcelableMutableState<T> extends StateObjectBase implements Parcelable, ValueProvider, SettableValue {
	@Override
	public final ValuePolicies provide() {
		return this.policy;
	}

	@Override
	public final T getValue() {
		// Read through the UI library's state as well, so that its compositions observe this one.
		this.observed.getValue();
		return (T) ((SharedValueSegment)Clock.readable(this.state, this)).value;
	}

	public ParcelableMutableState(Object value, ValuePolicies policy) {
		super();
		this.policy = policy;
		this.observed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
		// Outside a root snapshot, a second record stamped with id 1 and the same value is chained
		// after the record for the current snapshot.
		StateSnapshot snap = Clock.currentSnapshot();
		SharedValueSegment segment = new SharedValueSegment(snap.getSnapshotId(), value);
		if (!(snap instanceof RootSnapshot)) {
			SharedValueSegment next = new SharedValueSegment(1L, value);
			segment.next = next;
		}
		this.state = segment;
	}

	@Override
	public final void setValue(Object value) {
		SharedValueSegment current = (SharedValueSegment)Clock.current(this.state);
		// Writes only when the policy calls the new value different; otherwise neither the records
		// nor the mirrored state change.
		if (!this.policy.policyEquals(current.value, value)) {
			SharedValueSegment record = this.state;
			StateSnapshot snap;
			// The overwritable record is picked and filled under Clock.lock. The write
			// notification and the Compose mirror happen after the lock is released.
			synchronized(Clock.lock) {
				snap = Clock.currentSnapshot();
				((SharedValueSegment)Clock.overwritableRecord(record, this, snap, current)).value = value;
				Unit unit = Unit.INSTANCE;
			}
			Clock.notifyWrite(snap, this);
			this.observed.setValue(value);
		}
	}

	@Override
	public final String toString() {
    Object value = ((SharedValueSegment)Clock.current(this.state)).value;
    int hash = this.hashCode();
    return "MutableState(value=" + value + ")@" + hash;
  }

	@Override
	public final LongKeyedNode firstRecord() {
		return this.state;
	}

	@Override
	public final void assignRecord(LongKeyedNode value) {
		this.state = (SharedValueSegment)value;
	}

	@Override
	public final LongKeyedNode mergeRecords(LongKeyedNode previous, LongKeyedNode current, LongKeyedNode applied) {
		// Concurrent writes merge only when the policy finds the current and applied values equal,
		// keeping current; otherwise null is returned.
		return this.policy.policyEquals(((SharedValueSegment)current).value, ((SharedValueSegment)applied).value) ? current : null;
	}

	public final ValuePolicies      policy;
	public       SharedValueSegment state;
	/** The UI library's snapshot state that each read and write of this state passes through. */
	private final androidx.compose.runtime.MutableState<Object> observed;

	public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelCreators((byte)0);

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.getValue());
		byte policyType;
		// Policy codes are neverEqual 0, structural 1 and referential 2. Any other policy is
		// rejected after the value has been written but before a code is written.
		if (this.policy.equals(ValuePolicies.neverEqual)) {
			policyType = 0;
		} else if (this.policy.equals(ValuePolicies.structural)) {
			policyType = 1;
		} else if (this.policy.equals(ValuePolicies.referential)) {
			policyType = 2;
		} else {
			String errMsg = "Only known types of MutableState's SnapshotMutationPolicy are supported";
			Preconditions.throwIllegalState(errMsg);
			return;
		}
		dest.writeInt((int)policyType);
  }
}
