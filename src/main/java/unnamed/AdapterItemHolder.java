/*
 * Tracks one item view for a RecyclerView: its current, old and shifted positions, its id, a bit
 * set of state flags, its scrap container and a count of holds against recycling. Most state
 * checks test one flag bit, while isRecyclable also asks the view about transient state and
 * getBindingAdapterPosition asks the attached RecyclerView. offsetPosition, getLayoutPosition and
 * resetInternal all treat -1 as "unset" in the position fields.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public abstract class AdapterItemHolder {

    public static final List EMPTY_CHILDREN = Collections.EMPTY_LIST;

    public final View itemView;
    public WeakReference ownerRecyclerRef;
    public int pendingPayloadCount;
    public RecyclerView recyclerView;
    public StableIdAdapter boundAdapter;
    /**
     * -1 means no position; offsetPosition moves it and resetInternal sets it back to -1.
     */
    public int position = -1;
    public int oldPosition = -1;
    public long itemId = -1;
    public int preLayoutPosition = -1;
    public int shiftedPosition = -1;
    /**
     * Bit set read by the state checks; bit 16 is the recycling hold from setIsRecyclable, and 4
     * or 512 make toString report an undefined adapter position.
     */
    public int flags;
    public AdapterItemHolder shadowedHolder = null;
    public AdapterItemHolder shadowingHolder = null;
    public ArrayList unmodifiedPayloads = null;
    public List payloads = null;
    /**
     * Number of setIsRecyclable(false) calls not yet matched by setIsRecyclable(true); never left
     * below 0.
     */
    public int recyclableCount = 0;
    public ViewRecycler scrapContainer = null;
    public boolean changedScrap = false;
    public int lastPosition = -1;

    public AdapterItemHolder(View itemView) {

        // If ArgumentChecks.throwIllegalArgument returns, the throw null below still ends the
        // constructor with a NullPointerException.
        if (itemView == null) {
            ArgumentChecks.throwIllegalArgument("itemView may not be null");
            throw null;
        }
        this.itemView = itemView;
    }

    /**
     * True only when bit 16 is clear and the item view reports no transient state.
     */
    public final boolean isRecyclable() {
        if ((this.flags & 16) == 0) {
            WeakHashMap tagMap = ViewTags.registry;
            if (!this.itemView.hasTransientState()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1024 forces the empty list; otherwise payloads is returned only while unmodifiedPayloads
     * has at least one entry, and a null or empty unmodifiedPayloads also gives the empty list.
     */
    public final List getUnmodifiedPayloads() {
        if ((this.flags & 1024) != 0) {
            return EMPTY_CHILDREN;
        } else if (this.unmodifiedPayloads != null && this.unmodifiedPayloads.size() != 0) {
            return this.payloads;
        }

        return EMPTY_CHILDREN;
    }

    public final boolean isRemoved() {
        return (this.flags & 8) != 0;
    }

    public final boolean isScrap() {
        return this.scrapContainer != null;
    }

    public final boolean isTmpDetached() {
        return (this.flags & 256) != 0;
    }

    public final boolean isAttachedElsewhere() {
        return this.itemView.getParent() != null && this.itemView.getParent() != this.recyclerView;
    }

    public final boolean isUpdated() {
        return (this.flags & 2) != 0;
    }

    public final void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public final boolean isBound() {
        return (this.flags & 1) != 0;
    }

    public final boolean isIgnored() {
        return (this.flags & 128) != 0;
    }

    public final boolean isReturnedToPool() {
        return (this.flags & 32) != 0;
    }

    /**
     * Gives -1 unless boundAdapter is set, the RecyclerView and its adapter exist, the
     * RecyclerView resolves a position other than -1, and its adapter is the same object as
     * boundAdapter.
     */
    public final int getBindingAdapterPosition() {
        if (this.boundAdapter == null) {
            return -1;
        }

        StableIdAdapter adapter;
        if (this.recyclerView != null && (adapter = this.recyclerView.getAdapter()) != null) {
            int adapterPosition = this.recyclerView.getAdapterPositionInRecyclerView(this);
            if (adapterPosition == -1) {
                return -1;
            } else {
                return this.boundAdapter == adapter ? adapterPosition : -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Example: position 5 with both snapshots unset; offsetPosition(2, false) sets oldPosition and
     * shiftedPosition to 5 and position to 7; with true, shiftedPosition becomes 7 as well.
     */
    public final void offsetPosition(int offset, boolean applyToPreLayout) {

        if (this.oldPosition == -1) {
            this.oldPosition = this.position;
        }

        if (this.shiftedPosition == -1) {
            this.shiftedPosition = this.position;
        }

        if (applyToPreLayout) {
            this.shiftedPosition += offset;
        }

        this.position += offset;
        // The cast requires the view's layout params to be ItemLayoutParams2, otherwise it throws
        // ClassCastException.
        if (this.itemView.getLayoutParams() != null) {
            ((ItemLayoutParams2) this.itemView.getLayoutParams()).insetsDirty = true;
        }

    }

    public final boolean isInvalid() {
        return (this.flags & 4) != 0;
    }

    /**
     * With debug assertions on, a temp-detached holder is passed to
     * DispatchHelper.throwIllegalStateConcat and nothing is reset. preLayoutPosition,
     * recyclerView, boundAdapter, scrapContainer, payloads and changedScrap are never touched
     * here.
     */
    public final void resetInternal() {
        if (RecyclerView.sDebugAssertionsEnabled && isTmpDetached()) {
            DispatchHelper.throwIllegalStateConcat(this, ". ViewHolders should be fully detached before resetting.",
                    "Attempting to reset temp-detached ViewHolder: ");
            return;
        }
        this.flags = 0;
        this.position = -1;
        this.oldPosition = -1;
        this.itemId = -1L;
        this.shiftedPosition = -1;
        this.recyclableCount = 0;
        this.shadowedHolder = null;
        this.shadowingHolder = null;
        if (this.unmodifiedPayloads != null) {
            this.unmodifiedPayloads.clear();
        }

        this.flags &= -1025;
        this.pendingPayloadCount = 0;
        this.lastPosition = -1;
        RecyclerView.clearNestedRecyclerViewIfNotNested(this);
    }

    @Override
    public final String toString() {

        // Anonymous subclasses have an empty simple name, so they are labelled "ViewHolder".
        String clazz = this.getClass().isAnonymousClass() ? "ViewHolder" : this.getClass().getSimpleName();

        StringBuilder sb = new StringBuilder(clazz + "{" + Integer.toHexString(this.hashCode())
                + " position=" + this.position + " id=" + this.itemId + ", oldPos=" + this.oldPosition + ", pLpos:" + this.shiftedPosition);

        if (this.isScrap()) {
            sb.append(" scrap ").append(this.changedScrap ? "[changeScrap]" : "[attachedScrap]");
        }

        if (this.isInvalid()) {
            sb.append(" invalid");
        }

        if (!this.isBound()) {
            sb.append(" unbound");
        }

        if ((this.flags & 2) != 0) {
            sb.append(" update");
        }

        if (this.isRemoved()) {
            sb.append(" removed");
        }

        if (this.isIgnored()) {
            sb.append(" ignored");
        }

        if (this.isTmpDetached()) {
            sb.append(" tmpDetached");
        }

        if (!this.isRecyclable()) {
            sb.append(" not recyclable(" + this.recyclableCount + ")");
        }

        if ((this.flags & 512) != 0 || this.isInvalid()) {
            sb.append(" undefined adapter position");
        }

        if (this.itemView.getParent() == null) {
            sb.append(" no parent");
        }

        sb.append("}");

        return sb.toString();
    }

    /**
     * Uses shiftedPosition once offsetPosition has set it; e.g. position 7 with shiftedPosition 5
     * gives 5.
     */
    public final int getLayoutPosition() {
        return this.shiftedPosition == -1 ? this.position : this.shiftedPosition;
    }

    /**
     * false adds a hold and true removes one. Example: false, false gives count 2, and bit 16 is
     * set on the first call; true leaves 1, still held; a second true reaches 0 and clears bit 16.
     * A further true would give -1, which is clamped to 0 without changing the flags.
     */
    public final void setIsRecyclable(boolean recyclable) {

        this.recyclableCount = recyclable ? this.recyclableCount - 1 : this.recyclableCount + 1;
        if (this.recyclableCount < 0) {
            this.recyclableCount = 0;
            if (RecyclerView.sDebugAssertionsEnabled) {
                DispatchHelper.throwRuntimeConcat(this, "isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for ");
                return;
            }
            toString();
        } else if (!recyclable && this.recyclableCount == 1) {
            // Only the step from 0 to 1 sets the bit; deeper holds leave the flags alone.
            this.flags |= 16;
        } else if (recyclable && this.recyclableCount == 0) {
            this.flags &= -17;
        }
        if (RecyclerView.sVerboseLoggingEnabled) {
            toString();
        }
    }

}
