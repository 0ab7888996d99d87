/*
 * Abstract ByteString subtype whose only code is a no-argument constructor delegating to the
 * superclass.
 */
package unnamed;

abstract public class AbstractHolder extends ByteString {
  
  public AbstractHolder() {
    super();
  }
}
