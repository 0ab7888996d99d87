/*
 * Interface that adds nothing to ListInterface beyond a distinct type name.
 */
package unnamed;

public interface ValueCodec extends ListInterface {
}
