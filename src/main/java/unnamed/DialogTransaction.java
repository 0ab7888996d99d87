package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction that shows a dialog fragment, on the served FragmentManager.
 */
public final class DialogTransaction {
    /** The op code that adds a fragment (the only one the callers use). */
    public static final int OP_ADD = 1;

    public final FragmentTransaction transaction;

    public DialogTransaction(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Adds fragment under tag, in containerViewId (0: no container, as for a dialog). */
    public final DialogTransaction add(int containerViewId, Fragment fragment, String tag, int op) {
        if (op != OP_ADD) {
            throw new IllegalArgumentException("Unsupported op " + op);
        }
        this.transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /**
     * Commits; with checkState a commit after the state was saved throws IllegalStateException,
     * without it the commit may be lost.
     */
    public final int commit(boolean reorderingAllowed, boolean checkState) {
        this.transaction.setReorderingAllowed(reorderingAllowed);
        return checkState ? this.transaction.commit() : this.transaction.commitAllowingStateLoss();
    }
}
