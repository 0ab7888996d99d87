/*
 * Declares a session that binds a request to a callback, then starts or cancels it.
 */
package unnamed;

public interface Session {
    void attach(DataRequest target, DataCallback listener);

    void start();

    void cancel();

    int getCount();

    Class getType();
}
