/*
 * Holds an Executor with four HashMaps named listeners, tasks, results and errors. The constructor
 * only creates the empty maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class TaskRegistry {

    public final Executor executor;
    public final HashMap listeners;
    public final HashMap tasks;
    public final HashMap results;
    public final HashMap errors;

    public TaskRegistry(Executor executor) {

        this.listeners = new HashMap();
        this.tasks = new HashMap();
        this.results = new HashMap();
        this.errors = new HashMap();

        this.executor = executor;
    }
}
