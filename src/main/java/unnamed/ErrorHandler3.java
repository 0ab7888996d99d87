/*
 * Declares an error callback whose single method receives the Throwable that occurred.
 */
package unnamed;

public interface ErrorHandler3
  extends ErrorCallback
{
  void invoke(Throwable error);
}
