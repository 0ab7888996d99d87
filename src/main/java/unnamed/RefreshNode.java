package unnamed;

import android.view.View;

/** A node that, while attached, has its owner's host view redrawn (PendingWorkRunnable kind 13). */
public final class RefreshNode {
    public final Owner owner;
    public boolean detached;

    public RefreshNode(Owner owner) {
        this.owner = owner;
    }

    public interface Owner {
        View host();
    }
}
