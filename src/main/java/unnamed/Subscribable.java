/*
 * Adds observer registration and Runnable creation to RequestTransformer.
 */
package unnamed;

public interface Subscribable extends RequestTransformer {

  void register(Status2 observer);

  void unregister(Status2 observer);

  Runnable createRunnable(ManagedTransportListener subscription);
}
