/*
 * Builds one shared FlexibleHolder at class load, over a SharedHelpers made with byte 5.
 */
package unnamed;

public abstract class DefaultHolder3 {
    public static final FlexibleHolder defaultInstance;

    static {
        SharedHelpers helpers = new SharedHelpers((byte) 5);
        defaultInstance = new FlexibleHolder(helpers);
    }
}
