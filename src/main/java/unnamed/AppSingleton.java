/*
 * Holds one lazily created AppSingleton built with double-checked locking on a volatile field.
 * Each instance owns a HandlerExecutor, and a shared ThreadDispatcher key is made when the class
 * loads.
 */
package unnamed;

public final class AppSingleton extends ComposeParcelUtils {
    public final HandlerExecutor registry = new HandlerExecutor();

    public static volatile AppSingleton instance;

    public static final ThreadDispatcher ROOT_KEY;

    public static AppSingleton getInstance() {
        // Once the instance exists, this path returns it without taking the lock.
        if (instance != null) {
            return instance;
        }
        synchronized (AppSingleton.class) {
            // This check runs again under the lock, so two threads that both saw null still build
            // only one instance.
            if (instance == null) {
                instance = new AppSingleton();
            }
        }

        return instance;
    }

    static {
        ROOT_KEY = new ThreadDispatcher((byte) 0);
    }

}
