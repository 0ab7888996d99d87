package unnamed;

/** A heart-beat controller: it records that the app was used today (PendingTaskFlusher.flush). */
public interface TaskController {
}
