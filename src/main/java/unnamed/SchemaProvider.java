/*
 * Reports whether a class is supported and supplies the message schema for a class.
 */
package unnamed;

public interface SchemaProvider {
    boolean isSupported(Class clazz);

    MessageInfo2 getSchemaFor(Class clazz);
}
