/*
 * Enumerates four property kinds: PRIMITIVE, REALM_ANY, REALM_OBJECT and EMBEDDED_OBJECT.
 */
package unnamed;

public enum PropertyType {
    PRIMITIVE,
    REALM_ANY,
    REALM_OBJECT,
    EMBEDDED_OBJECT;

    PropertyType() {
    }
}
