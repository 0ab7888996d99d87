package unnamed;

import kotlin.Unit;

/**
 * When its scheduled time comes, it resumes the waiting continuation with Unit on the owning event
 * loop.
 */
public final class DelayedTask extends ScheduledTask {
    public final ScheduledEventLoop eventLoop;
    public final Continuation2 continuation;

    public DelayedTask( ScheduledEventLoop eventLoop, long time, Continuation2 continuation ) {
        super( time );
        this.eventLoop = eventLoop;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        this.continuation.resume( eventLoop, Unit.INSTANCE );
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( super.toString() );
        // The continuation is appended after the base task's text.
        sb.append( this.continuation );
        return sb.toString();
    }
}
