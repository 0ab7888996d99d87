/*
 * Contract offering cancel plus an isReady query.
 */
package unnamed;

public interface Cancellable {
  void cancel();

  boolean isReady();
}
