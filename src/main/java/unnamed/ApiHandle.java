package unnamed;

import com.google.android.gms.tasks.Task;

/** A Play services client that runs a built call (TaskApiCallSpec) and gives its Task. */
public interface ApiHandle {
    Task<Object> doRead(int method, TaskApiCallSpec call);
}
