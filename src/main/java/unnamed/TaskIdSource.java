/*
 * Exposes a Task together with a Long id and a release call.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskIdSource {
    Task getTask();

    Long getId();

    void release();
}
