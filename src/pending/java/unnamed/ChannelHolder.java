package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements CloseableHandle {
    public final Owner channel;

    public ChannelHolder() {
        this.channel = ActivityHelper.create$default(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.complete(Unit.INSTANCE);
    }
}
