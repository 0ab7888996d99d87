package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * One class for several small roles, picked by mode: the snapshot mutation policies of mutable
 * states (0 never equal, 1 structural, 2 referential), the lock that never blocks (3), the
 * markers for an unset or skipped value (4, 5), the work logger (6) and the request-manager tree
 * node that has no descendants (27), the status-exception mapper of the Google API clients'
 * settings (16; the calls map a failed status with CompatUtils.toApiException). Any other mode
 * compares values structurally.
 */
public final class ValuePolicies implements Lockable {
    public final byte mode;

    public static final ValuePolicies neverEqual = new ValuePolicies((byte) 0);
    public static final ValuePolicies structural = new ValuePolicies((byte) 1);
    public static final ValuePolicies referential = new ValuePolicies((byte) 2);
    public static final ValuePolicies neverEqualPolicy = neverEqual;
    public static final ValuePolicies structuralEqualityPolicy = structural;
    public static final ValuePolicies referentialEqualityPolicy = referential;
    // The policy of a state or composition local that names none.
    public static final ValuePolicies defaultPolicy = structural;
    public static final ValuePolicies DEFAULT = structural;
    // A state that only signals a change (its value is Unit) must never compare equal.
    public static final ValuePolicies DEFAULT_POLICY = neverEqual;
    public static final ValuePolicies synchronizedPolicy = structural;
    public static final ValuePolicies policyB = referential;
    public static final ValuePolicies policyC = structural;
    public static final ValuePolicies policyD = structural;
    public static final ValuePolicies protectedPolicy = referential;
    public static final ValuePolicies volatilePolicy = new ValuePolicies((byte) 3);
    public static final ValuePolicies UNINITIALIZED = new ValuePolicies((byte) 4);
    public static final ValuePolicies SKIPPED = new ValuePolicies((byte) 5);
    private static final ValuePolicies LOGGER = new ValuePolicies((byte) 6);
    /** The empty annotations of a declaration (the descriptors read it under this name). */
    public static final EmptyCollection uncheckedErrors = new EmptyCollection();

    // The layout node's setters, as Layout applies them: measure policy, composition locals,
    // composite key hash, modifier.
    public static final Function2 bytesKindPrivate = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 bytesKindPackage = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 bytesKindAbstract = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 bytesKindFinally = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    public static final Function2 MEASURE_POLICY = bytesKindPrivate;
    public static final Function2 SCOPE = bytesKindPackage;
    public static final Function2 MODIFIER = bytesKindFinally;
    public static final Function2 setContent = bytesKindPrivate;
    public static final Function2 setLocals = bytesKindPackage;
    public static final Function2 setLocalMap = bytesKindPackage;
    public static final Function2 setCompositionLocalMap = bytesKindPackage;
    // The check a reconciled node runs on each apply: it must not be deactivated.
    public static final SelectorFunction continueKind = new SelectorFunction((byte) 13);

    public ValuePolicies(byte mode) {
        this.mode = mode;
    }

    /** Whether a state holding a may keep it when b is written (the write then changes nothing). */
    public boolean policyEquals(Object a, Object b) {
        switch (mode) {
            case 0:
                return false;
            case 2:
                return a == b;
            default:
                return Objects.equals(a, b);
        }
    }

    /** The no-lock mode never blocks, so there is nothing to take. */
    @Override
    public void lock() {
        if (mode != 3) {
            throw new UnsupportedOperationException("Not a lock: mode " + mode);
        }
    }

    @Override
    public void unlock() {
        if (mode != 3) {
            throw new UnsupportedOperationException("Not a lock: mode " + mode);
        }
    }

    /** The request managers below this node: none for the application's tree node. */
    public Set getDescendants() {
        return Collections.emptySet();
    }

    /** A mutable state with the structural policy. */
    public static ParcelableMutableState stateOf(Object value) {
        return new ParcelableMutableState(value, structural);
    }

    /** The work logger. */
    public static ValuePolicies getInstance() {
        return LOGGER;
    }

    /** The log tag for a work component: "WM-" and the name, cut to the 23 characters a tag may have. */
    public static String workerTag(String name) {
        String tag = "WM-" + name;
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                return "NeverEqualPolicy";
            case 1:
                return "StructuralEqualityPolicy";
            case 2:
                return "ReferentialEqualityPolicy";
            case 4:
                return "UNINITIALIZED";
            default:
                return "ValuePolicies(" + mode + ")";
        }
    }
}
