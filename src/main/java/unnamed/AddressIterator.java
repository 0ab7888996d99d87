/*
 * AddressIterator stores one untyped addresses object plus two int counters, and each constructor
 * decides what that object is. With a LinkedHashMap it counts ConsentType occurrences and tallies
 * outcomes (getCount, increment, reset, totalCount, recordOutcome). With a List of AddressGroup it
 * walks socket addresses group by group (findAddress, moveToNextAddress, hasCurrent,
 * currentAddress). With an IntentSender it builds an IntentSenderRequest, and with a MarkedSegment
 * it steps a packed 4-bit state table. Methods cast addresses without checking, so each must be
 * called on an instance built by the matching constructor, or a ClassCastException follows.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.ConstraintSet;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class AddressIterator {
    /**
     * Its runtime type is set by the constructor used: map, byte array, list, intent sender or
     * MarkedSegment; every method that reads it casts it.
     */
    public Object addresses;
    public int groupIndex;
    public int addressIndex;

    public AddressIterator() {
        this.addresses = new LinkedHashMap<>();
    }

    public AddressIterator(byte[] bytes, int groupIndex, int addressIndex) {
        this.addresses = bytes;
        this.groupIndex = groupIndex;
        this.addressIndex = addressIndex;
    }

    public AddressIterator(Context context, XmlResourceParser parser) {
        this.addresses = new ArrayList<>();
        // -1 is the position before any resource id is read, and it is also the fallback passed to
        // getResourceId for index 1.
        this.addressIndex = -1;
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), AttributeIdTable.breakAttrIds);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == 0) {
                this.groupIndex = a.getResourceId(attr, this.groupIndex);
            } else {
                if (attr == 1) {
                    this.addressIndex = a.getResourceId(attr, this.addressIndex);
                    String type = context.getResources().getResourceTypeName(this.addressIndex);
                    context.getResources().getResourceName(this.addressIndex);
                    // Only when the resource id read for index 1 names a layout resource is a
                    // ConstraintSet cloned from that layout.
                    if ("layout".equals(type)) {
                        new ConstraintSet().clone(context, this.addressIndex);
                    }
                }
            }
        }
        // The TypedArray is returned to the system after all indices are read; it cannot be read
        // after recycle.
        a.recycle();
    }

    public AddressIterator(IntentSender intent) {
        this.addresses = intent;
    }

    public AddressIterator(PendingIntent intent) {
        this.addresses = intent.getIntentSender();
    }

    public AddressIterator(MarkedSegment segment) {
        this.addresses = segment;
        this.groupIndex = 0;
    }

    public AddressIterator(int marker) {}

    /**
     * GOOD adds one to groupIndex and every other status adds one to addressIndex, and totalCount
     * later sums both.
     */
    public void recordOutcome(HealthStatus status) {
        if (status == HealthStatus.GOOD) {
            this.groupIndex++;
        } else {
            this.addressIndex++;
        }
    }

    public int getCount(ConsentType consent) {
        Integer value = ((LinkedHashMap<ConsentType, Integer>) this.addresses).get(consent);

        // A consent never incremented counts as 0, not null.
        return (value != null) ? value : 0;
    }

    public void increment(ConsentType consent) {
        LinkedHashMap<ConsentType, Integer> counts = (LinkedHashMap<ConsentType, Integer>) this.addresses;
        Integer value = counts.get(consent);
        // An absent key is stored as 1, and each later call adds one, so the counts go 1, 2, 3 and
        // so on.
        counts.put(consent, (value != null ? value : 0) + 1);
    }

    public void reset() {
        this.groupIndex = 0;
        this.addressIndex = 0;
        ((LinkedHashMap<ConsentType, Integer>) this.addresses).clear();
    }

    /**
     * Groups are scanned in list order and the first group that contains target wins. On a hit the
     * position becomes (group, index within group), and on a miss the position is left unchanged.
     */
    public boolean findAddress(SocketAddress target) {
        for (int outer = 0; outer < ((List<AddressGroup>) this.addresses).size(); outer++) {
            AddressGroup addressGroup = ((List<AddressGroup>) this.addresses).get(outer);
            int inner = addressGroup.addresses.indexOf(target);
            if (inner != -1) {
                this.groupIndex = outer;
                this.addressIndex = inner;
                return true;
            }
        }

        return false;
    }

    /**
     * Steps to the next address and rolls over to index 0 of the next group at the end of a group.
     * With group sizes [2, 1], position (0,1) moves to (1,0) and returns true, then moves to (2,0)
     * and returns false, which leaves hasCurrent false.
     */
    public boolean moveToNextAddress() {
        if (!hasCurrent()) {
            return false;
        }

        AddressGroup addressGroup = ((List<AddressGroup>) this.addresses).get(this.groupIndex);
        this.addressIndex++;

        if (this.addressIndex >= addressGroup.addresses.size()) {
            this.groupIndex++;
            this.addressIndex = 0;
            if (this.groupIndex >= ((List<AddressGroup>) this.addresses).size()) {
                return false;
            }
        }

        return true;
    }

    /**
     * The address index comes first in the parameter order, which is the reverse of the field
     * order used elsewhere.
     */
    public void setPosition(int addressIndex, int groupIndex) {
        this.addressIndex = addressIndex;
        this.groupIndex = groupIndex;
    }

    public IntentSenderRequest toIntentSenderRequest() {
        // The intent sender is passed with no fill-in intent, with groupIndex as the flags mask
        // and addressIndex as the flags values.
        return new IntentSenderRequest((IntentSender) this.addresses, null, this.groupIndex, this.addressIndex);
    }

    /**
     * Only the group index is bounds-checked; addressIndex is trusted to lie inside the current
     * group.
     */
    public boolean hasCurrent() {
        return this.groupIndex < ((List<AddressGroup>) this.addresses).size();
    }

    public SocketAddress currentAddress() {
        if (hasCurrent()) {
            AddressGroup currentGroup = ((List<AddressGroup>) this.addresses).get(this.groupIndex);
            return (SocketAddress) currentGroup.addresses.get(this.addressIndex);
        } else {
            // Past the last group, the message goes to Preconditions.requireNonNull, and null is
            // returned if that call returns.
            Preconditions.requireNonNull("Index is past the end of the address group list");
            return null;
        }
    }

    // Looks up the 4-bit class of the byte, then the next 4-bit state from the packed tables.
    public int advance(final byte letter) {
        // For byte 0x0B, (0x0B & 0xFF) >> 3 is 1, which picks int 1, and (0x0B & 7) << 2 is 12,
        // which takes bits 12 to 15. Each int packs eight 4-bit entries.
        int mappedIndex = ((int[])((MarkedSegment)this.addresses).origin.payload)[(letter & 0xFF) >> 3] >> ((letter & 0x7) << 2) & 0xF;

        // Only while in state 0 does addressIndex record the sizes entry for the byte's class.
        if (this.groupIndex == 0) {
            this.addressIndex = ((MarkedSegment)this.addresses).sizes[mappedIndex];
        }

        // Row-major index state * mode + class, so mode is the row width. It uses the same
        // eight-entries-per-int packing as the class lookup.
        final int position = this.groupIndex * ((MarkedSegment)this.addresses).mode + mappedIndex;
        return this.groupIndex = ((int[])((MarkedSegment)this.addresses).target.payload)[position >> 3] >> ((position & 0x7) << 2) & 0xF;
    }

    /**
     * Both tallies plus every stored consent count; for example, groupIndex 2, addressIndex 1 and
     * counts {A: 3} give 6.
     */
    public int totalCount() {
        int total = this.groupIndex + this.addressIndex;
        int count = 0;
        for (Integer value : ((LinkedHashMap<ConsentType, Integer>) this.addresses).values()) {
            count += value;
        }

        return total + count;
    }
}
