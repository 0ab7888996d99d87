package unnamed;

import java.util.ArrayList;

/**
 * The location updates a controller has queued while no listener could take them; the owner
 * delivers them in arrival order and then clears the queue.
 */
public final class DataSource extends ArrayList<Object> {
}
