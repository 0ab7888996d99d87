package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor used sets state, which picks the branch new_ runs; owner holds the object that
 * branch casts to.
 */
public final class DrainTask extends ts {
    public final byte state;
    public final Object owner;

    public DrainTask(sz4 holder) {
        super(((ev0) holder.default_).else_, (byte) 1);
        this.state = 0;
        this.owner = holder;
    }

    public DrainTask(du4 call, rp1 listener) {
        super(call.try_, (byte) 1);
        this.state = 2;
        this.owner = listener;
    }

    public DrainTask(du4 call, v81 context) {
        super(context, (byte) 1);
        this.state = 1;
        this.owner = call;
    }

    @Override
    public final void new_() {
        switch (state) {
            case 0: {
                sz4 holder = (sz4) owner;
                // y06.for_.getClass() runs on both the normal and the throwing path.
                y06.try_();
                try {
                    y06.for_();
                    y06.for_.getClass();
                    // c() is only called while no status is recorded; a failure records the status
                    // and reports it, so later runs skip the call.
                    if ((qs7) holder.throws_ == null) {
                        try {
                            ((xu8) holder.switch_).c();
                        } catch (Throwable t) {
                            qs7 strippedStatus = qs7.goto_.this_(t).break_("Failed to call onReady.");
                            holder.throws_ = strippedStatus;
                            ((ev0) holder.default_).catch_.else_(strippedStatus);
                        }
                    }
                } catch (Throwable t) {
                    try {
                        y06.for_.getClass();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                y06.for_.getClass();
                return;
            }
            case 1:
                ((du4) owner).break_();
                return;
            default: {
                rp1 observer = (rp1) owner;
                // Swapping lists under the lock lets runnables run outside it; the drained list is
                // cleared and reused as the next swap target.
                List donate = new ArrayList();
                while (true) {
                    List donee;
                    synchronized (observer) {
                        // An empty queue ends the drain while the lock is still held, so nothing
                        // queued after the check is missed.
                        if (observer.transient_.isEmpty()) {
                            observer.transient_ = null;
                            observer.protected_ = true;
                            return;
                        }
                        donee = observer.transient_;
                        observer.transient_ = donate;
                    }
                    Iterator iterator = ((List) donee).iterator();
                    while (iterator.hasNext()) {
                        ((Runnable) iterator.next()).run();
                    }
                    ((List) donee).clear();
                    donate = donee;
                }
            }
        }
    }
}
