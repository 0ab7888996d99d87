/*
 * A final subclass of ByteBufferSource that adds no members or behaviour.
 */
package unnamed;

public final class BaseGf2Adapter extends ByteBufferSource {
}
