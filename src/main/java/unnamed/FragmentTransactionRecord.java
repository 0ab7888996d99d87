package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * A fragment transaction on the app's fragment manager (FeatureToggles). Each op is recorded in
 * ops and put on a served transaction of the manager's served FragmentManager, which runs when
 * the manager enqueues or executes this record. addToBackStack / allowAddToBackStack are the
 * back-stack flags: adding to the back stack is refused once allowAddToBackStack is cleared.
 */
public final class FragmentTransactionRecord {
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;
    public static final int OP_REMOVE = 3;
    public static final int OP_SET_MAX_LIFECYCLE = 10;

    /** One recorded op: its command and the fragment it acts on. */
    public static final class Op {
        public final int cmd;
        public final Fragment fragment;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public final FeatureToggles manager;
    public final FragmentTransaction transaction;
    public final ArrayList<Op> ops = new ArrayList<>();
    public boolean addToBackStack;
    public boolean allowAddToBackStack = true;
    public String name;

    public FragmentTransactionRecord(FeatureToggles manager) {
        this.manager = manager;
        this.transaction = manager.manager.beginTransaction();
    }

    /**
     * Adds (opcmd 1) or replaces with (opcmd 2) fragment in the container with this view id (0 for
     * no container), under tag.
     */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == OP_REPLACE) {
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.replace(containerViewId, fragment, tag);
        } else if (containerViewId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        ops.add(new Op(opcmd, fragment));
    }

    public FragmentTransactionRecord add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransactionRecord remove(Fragment fragment) {
        transaction.remove(fragment);
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    /** Caps the fragment's lifecycle at state. */
    public FragmentTransactionRecord setMaxLifecycle(Fragment fragment, LifecycleState state) {
        transaction.setMaxLifecycle(fragment, Lifecycle.State.valueOf(state.name()));
        ops.add(new Op(OP_SET_MAX_LIFECYCLE, fragment));
        return this;
    }

    public FragmentTransactionRecord addToBackStack(String name) {
        if (!allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        addToBackStack = true;
        this.name = name;
        return this;
    }

    /** Asks the served transaction for a back-stack entry when this one was added to it. */
    void prepare() {
        if (addToBackStack) {
            transaction.addToBackStack(name);
        }
    }

    /**
     * Commits the transaction: queued to run later when schedule is true, else at once (then it
     * can't join the back stack). allowStateLoss lets it run after the state is saved.
     */
    public int commit(boolean allowStateLoss, boolean schedule) {
        if (schedule) {
            return manager.enqueue(this, allowStateLoss);
        }
        manager.execSingleAction(this, allowStateLoss);
        return -1;
    }
}
