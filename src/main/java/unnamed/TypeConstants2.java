/*
 * Holds one SharedHelpers instance, created once when the class loads.
 */
package unnamed;

public abstract class TypeConstants2 {

    public final static SharedHelpers typeInfo = new SharedHelpers((byte) 17);

}
