/*
 * Callback contract that adds one operation: parse an item from an OptionsMap and return an int.
 */
package unnamed;

public interface ParserCallback
        extends BaseCallback {
    int parseItem(OptionsMap options);
}
