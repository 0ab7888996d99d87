/*
 * Holds one shared ConnectionFailedAdapter, built once with tag 0x1B.
 */
package unnamed;

public abstract class Markers {

    public static final ConnectionFailedAdapter marker = new ConnectionFailedAdapter((byte) 0x1B);

}
