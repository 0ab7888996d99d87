package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The picker of a round-robin balancer. With ready subchannels it gives them in turn, starting at
 * startIndex; with none it keeps calls waiting (an OK status) or fails them with status.
 */
public final class RoundRobinPicker extends SubchannelPicker {
    public final List list;
    public final AtomicInteger index;
    public final Status2 status;

    public RoundRobinPicker(List list, int startIndex) {
        ArgumentChecks.checkArgument(!list.isEmpty(), "empty list");
        this.list = list;
        this.index = new AtomicInteger(startIndex - 1);
        this.status = null;
    }

    public RoundRobinPicker(Status2 status) {
        this.list = null;
        this.index = null;
        this.status = (Status2) NullChecks.checkNotNull(status, "status");
    }

    @Override
    public final PickOutcome pick(PickArguments args) {
        if (this.list == null) {
            return this.status.isOk() ? PickOutcome.NONE : PickOutcome.withError(this.status);
        }
        int size = this.list.size();
        int i = this.index.incrementAndGet();
        // Past the int range the counter restarts from the wrapped position.
        if (i >= size) {
            int oldi = i;
            i %= size;
            this.index.compareAndSet(oldi, i);
        }
        return PickOutcome.withSubchannel((ContinuationInterceptorHelper) this.list.get(i));
    }

    /** Whether other picks the same way: the same ready subchannels, or the same status. */
    public final boolean isEquivalentTo(RoundRobinPicker other) {
        if (other == null) {
            return false;
        }
        if (this.list == null || other.list == null) {
            if (this.list != null || other.list != null) {
                return false;
            }
            return this.status == other.status
                    || (this.status.code == other.status.code && java.util.Objects.equals(this.status.description, other.status.description));
        }
        return this == other || (this.list.size() == other.list.size() && new java.util.HashSet(this.list).containsAll(other.list));
    }

    @Override
    public final String toString() {
        ToStringHelper helper = ToStringHelper.describeClass(this);
        if (this.list != null) {
            helper.add(this.list, "list");
        } else {
            helper.add(this.status, "status");
        }
        return helper.toString();
    }
}
