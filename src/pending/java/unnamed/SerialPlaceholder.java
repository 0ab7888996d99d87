/*
 * Its constructor ignores the value argument and passes byte 0 to the superclass.
 */
package unnamed;

public final class SerialPlaceholder extends SourceInfoCollector {
   public SerialPlaceholder(Object value) {
      super((byte)0);
   }
}
