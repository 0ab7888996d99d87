/*
 * Lists four operation kinds plus a separate OPERATION_NOT_SET constant.
 */
package unnamed;

public enum OperationType {
    UPDATE,
    DELETE,
    VERIFY,
    TRANSFORM,
    OPERATION_NOT_SET;
}
