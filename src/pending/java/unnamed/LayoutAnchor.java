/*
 * One typed edge anchor of a MeasureRequest in a layout graph. An anchor may connect to a target
 * anchor with an offset, and each target keeps a set of the anchors connected to it. connect and
 * reset keep both sides in step by adding this anchor to, or removing it from, the target's
 * dependents. reset also returns the margin, offset and ownerValue to their defaults.
 * getResolvedOffset chooses which offset applies, and addToSolver passes each dependent's owner on
 * to the solver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class LayoutAnchor {
    public final MeasureRequest owner;
    public final int type;
    public LayoutAnchor target;
    public int margin;
    public boolean hasMargin;
    public HashSet dependents = null;
    public int resolvedOffset = 0;
    /**
     * Integer.MIN_VALUE means unset; connect stores a value and reset restores the sentinel.
     */
    public int ownerValue = Integer.MIN_VALUE;
    public SortableRenderNode solverVariable;

    public LayoutAnchor(final MeasureRequest mOwner, final int mType) {
        this.owner = mOwner;
        this.type = mType;
    }

    /**
     * Reuses an existing solver variable by resetting it, and creates one only on the first call.
     */
    public final void ensureSolverVariable() {
        final SortableRenderNode solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SortableRenderNode(1);
        }
        else {
            solverVariable.reset();
        }
    }

    /**
     * A margin counts only after setMargin has run; reset clears the flag, after which the stored
     * field is ignored.
     */
    public final int getMargin() {
        if (!this.hasMargin) {
            return 0;
        }
        return this.margin;
    }

    /**
     * Returns 0 whenever the owner's visibility is 8. If ownerValue is set and the target's owner
     * has visibility 8, ownerValue wins over resolvedOffset. For example, an offset of 10 with
     * ownerValue 4 and such a target gives 4, while an unset ownerValue gives 10.
     */
    public final int getResolvedOffset() {
        final MeasureRequest mOwner = this.owner;
        if (mOwner.visibility == 8) {
            return 0;
        }
        final int ownerValue = this.ownerValue;
        if (ownerValue != Integer.MIN_VALUE) {
            final LayoutAnchor target = this.target;
            if (target != null && target.owner.visibility == 8) {
                return ownerValue;
            }
        }
        return this.resolvedOffset;
    }

    public final void setMargin(final int margin) {
        this.margin = margin;
        this.hasMargin = true;
    }

    /**
     * True as soon as any dependent has a connected anchor of the kind chosen by its type code.
     * Codes 1 to 4 take the owner's left, top, right and bottom anchors, and codes 0 and 5 to 8
     * take none. Any other code is logged and ends the search with false. With no dependents the
     * result is false.
     */
    public final boolean hasResolvedDependent() {
        final HashSet dependents = this.dependents;
        if (dependents != null) {
            for (final LayoutAnchor layoutAnchor : (HashSet<LayoutAnchor>) dependents) {
                final MeasureRequest owner = layoutAnchor.owner;
                final int type = layoutAnchor.type;
                final LayoutAnchor opposite;
                switch (HashUtils.typeCode(type)) {
                    case 0:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        opposite = null;
                        break;
                    case 1:
                        opposite = owner.left;
                        break;
                    case 2:
                        opposite = owner.top;
                        break;
                    case 3:
                        opposite = owner.right;
                        break;
                    case 4:
                        opposite = owner.bottom;
                        break;
                    default:
                        CheckFailures.log(HashUtils.describe(type));
                        return false;
                }
                if (opposite != null && opposite.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null target disconnects this anchor instead. The target's dependents set is created on
     * demand, and this anchor joins it before the offset and ownerValue are stored.
     */
    public final void connect(final LayoutAnchor target, final int offset, final int ownerValue) {
        if (target == null) {
            this.reset();
            return;
        }
        this.target = target;
        if (target.dependents == null) {
            target.dependents = new HashSet();
        }
        final HashSet dependents = this.target.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        this.resolvedOffset = offset;
        this.ownerValue = ownerValue;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * For each dependent's owner, n, list and linearSystem are passed unchanged to
     * CoroutineBuilders.addAnchor, in HashSet order. With no dependents nothing is added.
     */
    public final void addToSolver(final int n, final r59 linearSystem, final ArrayList list) {
        final HashSet dependents = this.dependents;
        if (dependents != null) {
            for (final LayoutAnchor dependent : (HashSet<LayoutAnchor>) dependents) {
                CoroutineBuilders.addAnchor(dependent.owner, n, list, linearSystem);
            }
        }
    }

    /**
     * Removes this anchor from its target's dependents and drops the target's set once it is
     * empty, so no empty set lingers. This anchor's own dependents set is dropped too, without the
     * anchors in it being detached.
     */
    public final void reset() {
        final LayoutAnchor target = this.target;
        if (target != null) {
            final HashSet dependents = target.dependents;
            if (dependents != null) {
                dependents.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.resolvedOffset = 0;
        this.ownerValue = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    @Override
    public final String toString() {
        // Produces the owner's debug name and the described type joined by a colon.
        final StringBuilder sb = new StringBuilder();
        sb.append(this.owner.debugName);
        sb.append(":");
        sb.append(HashUtils.describe(this.type));
        return sb.toString();
    }
}
