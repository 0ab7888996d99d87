package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Merges consecutive insertions, removals or changes of neighbouring ranges into one event before
 * handing it to wrapped. The pending event is described by lastEventType (0 none, 1 inserted,
 * 2 removed, 3 changed), lastEventPosition, lastEventCount and lastEventPayload; a move, or an
 * event that does not merge, first sends it on (dispatchLastEvent).
 */
public final class BatchingUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback wrapped;
    public int lastEventType;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;
    public Object lastEventPayload;

    public BatchingUpdateCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    public final void dispatchLastEvent() {
        switch (this.lastEventType) {
            case 0:
                return;
            case 1:
                this.wrapped.onInserted(this.lastEventPosition, this.lastEventCount);
                break;
            case 2:
                this.wrapped.onRemoved(this.lastEventPosition, this.lastEventCount);
                break;
            case 3:
                this.wrapped.onChanged(this.lastEventPosition, this.lastEventCount, this.lastEventPayload);
                break;
        }
        this.lastEventPayload = null;
        this.lastEventType = 0;
    }

    @Override
    public final void onInserted(int position, int count) {
        if (this.lastEventType == 1 && position >= this.lastEventPosition
                && position <= this.lastEventPosition + this.lastEventCount) {
            this.lastEventCount += count;
            this.lastEventPosition = Math.min(position, this.lastEventPosition);
            return;
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 1;
    }

    @Override
    public final void onRemoved(int position, int count) {
        if (this.lastEventType == 2 && this.lastEventPosition >= position
                && this.lastEventPosition <= position + count) {
            this.lastEventCount += count;
            this.lastEventPosition = position;
            return;
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 2;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        this.wrapped.onMoved(fromPosition, toPosition);
    }

    /** Changes with the same payload merge when their ranges touch or overlap. */
    @Override
    public final void onChanged(int position, int count, Object payload) {
        if (this.lastEventType == 3 && position <= this.lastEventPosition + this.lastEventCount
                && position + count >= this.lastEventPosition && this.lastEventPayload == payload) {
            int previousEnd = this.lastEventPosition + this.lastEventCount;
            this.lastEventPosition = Math.min(position, this.lastEventPosition);
            this.lastEventCount = Math.max(previousEnd, position + count) - this.lastEventPosition;
            return;
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventPayload = payload;
        this.lastEventType = 3;
    }
}
