/*
 * Holds a long value in snapshot-versioned records. Reads pick the record readable in the current
 * snapshot. Writes take Records.lock to get a writable record for the current snapshot, then
 * report the write after the lock is released. Parcelling stores only the current value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

public final class MutableLongStateHolder extends Flagged
    implements Parcelable, ValueProvider, ObservableValue2, MutableLongValue {

  public static final Parcelable.Creator<MutableLongStateHolder> CREATOR =
      new ParcelTypeCreator((byte) 7);

  public LongStateRecord state;

  public MutableLongStateHolder(long value) {
    StateSnapshot snapshot = Records.currentSnapshot();

    LongStateRecord record = new LongStateRecord(snapshot.getSnapshotId(), value);

    // Outside the root snapshot, a second record with id 1 also holds the initial value.
    if (!(snapshot instanceof RootSnapshot)) {
      record.next = new LongStateRecord(1L, value);
    }

    this.state = record;
  }

  @Override
  public void setFirstStateRecord(LongKeyedNode value) {
    this.state = (LongStateRecord) value;
  }

  @Override
  public void setValue(Object value) {
    // The value must be a Number; it is narrowed to long.
    this.setLongValue(((Number) value).longValue());
  }

  @Override
  public LongKeyedNode getFirstStateRecord() {
    return this.state;
  }

  @Override
  public Object getValue() {
    return this.getLongValue();
  }

  @Override
  public ValuePolicies provide() {
    return ValuePolicies.policyD;
  }

  @Override
  public LongKeyedNode mergeRecords(LongKeyedNode prev, LongKeyedNode curr, LongKeyedNode applied) {
    LongStateRecord curr2 = (LongStateRecord) curr;
    LongStateRecord applied2 = (LongStateRecord) applied;

    // Concurrent changes merge only when the current and applied records hold the same value;
    // otherwise null is returned and no merged record exists.
    if (curr2.value == applied2.value) {
      return curr;
    }

    return null;
  }

  public String toString() {
    return (new StringBuilder())
        .append("MutableLongState(value=")
        .append(
            ((LongStateRecord) Records.firstReadable(this.state)).value)
        .append(")@")
        .append(this.hashCode())
        .toString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(this.getLongValue());
  }

  public long getLongValue() {
    return ((LongStateRecord) Records.readable(this.state, this)).value;
  }

  public void setLongValue(long i) {
    LongStateRecord r = (LongStateRecord) Records.firstReadable(this.state);
    // Writing the value that is already held is skipped, so no record is created and no write is
    // reported.
    if (r.value != i) {
      LongKeyedNode sr = this.state;
      StateSnapshot snapshot;
      synchronized (Records.lock) {
        snapshot = Records.currentSnapshot();
        ((LongStateRecord) Records.writableRecord(sr, this, snapshot, r)).value = i;

        Unit u = Unit.INSTANCE;
      }

      // Called outside the synchronized block, after the new value is stored.
      Records.notifyWrite(snapshot, this);
    }
  }
}
