/*
 * Abstract base whose only own member is a shared CommonCallbacks built from the byte 29.
 */
package unnamed;

public abstract class TagSchemaBase extends ModifierNode implements ResultProvider3 {

    public static final CommonCallbacks TAG_SCHEMA =
            new CommonCallbacks((byte) 29);

}
