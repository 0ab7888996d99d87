/*
 * Two callbacks, start and stop, with no arguments or results.
 */
package unnamed;

public interface LifecycleCallback {

  void onStart();

  void onStop();
}
