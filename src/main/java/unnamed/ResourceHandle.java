/*
 * Contract for an object that exposes a CoroutineContextBase handle and a close operation.
 */
package unnamed;

public interface ResourceHandle {
    CoroutineContextBase getHandle();

    void close();
}
