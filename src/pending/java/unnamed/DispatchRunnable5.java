/*
 * Runnable that carries one int and one target and, when run, hands the int to the target
 * according to kind: 0 notifies the DelayHelper in a TypedHolder's payload, 1 calls onIndexChanged
 * on a NavItemView, 2 calls y on a RecyclerView, and any other kind calls receive on a
 * ValueReceiver.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DispatchRunnable5 implements Runnable {
    public final byte kind;
    public final int value;
    public final Object target;

    /**
     * Fixes kind at 2, so run casts target to RecyclerView.
     */
    public DispatchRunnable5(final int value, final RecyclerListView target) {
        this.kind = (byte)2;
        this.value = value;
        this.target = target;
    }

    public DispatchRunnable5(final Object target, final int value, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final int value = this.value;
        final Object target = this.target;
        switch (kind) {
            default: {
                ((ValueReceiver)target).receive(value);
                return;
            }
            case 2: {
                ((RecyclerView)target).y(value);
                return;
            }
            case 1: {
                ((NavItemView)target).onIndexChanged(value);
                return;
            }
            case 0: {
                final TypedHolder typedHolder = (TypedHolder)target;
                final DelayHelper delayHelper = (DelayHelper) typedHolder.payload;
                // A null payload makes kind 0 do nothing.
                if (delayHelper != null) {
                    delayHelper.notifyDelay(value);
                }
                return;
            }
        }
    }
}
