/*
 * Refers to a DelegateHolder only weakly, so this object does not keep it reachable, and carries a
 * mutable cleared flag and size hint.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakListenerRef
{
    public boolean cleared;
    public final WeakReference reference;
    public int sizeHint;
    
    public WeakListenerRef(final int sizeHint, final DelegateHolder delegateHolder) {
        super();
        this.reference = new WeakReference<>(delegateHolder);
        this.sizeHint = sizeHint;
    }
}
