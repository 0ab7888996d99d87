/*
 * Holds one static AtomicLong, starting at zero, that is shared by every user of this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator2 {

    /** Shared atomic sequence. */
    public static final AtomicLong nextId = new AtomicLong();

}
