/*
 * One process-wide concurrent queue shared by every user of this class.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ObjectPool {

    public static final ConcurrentLinkedQueue pool = new ConcurrentLinkedQueue<>();
}
