/*
 * ScheduledDispatcher built on the given ThreadFactory, with a mutable long counter that starts at
 * zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory5 extends ScheduledDispatcher {
    
    public long count;

    public NamedThreadFactory5(ThreadFactory factory) {
        super(factory);
        
        this.count = 0L;
    }
}
