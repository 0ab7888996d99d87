/*
 * Holds two Buffer2 instances, left and right, each created together with the object.
 */
package unnamed;

public final class BufferPair extends Interpolation {
    public final Buffer2 left = new Buffer2();
    public final Buffer2 right = new Buffer2();
}
