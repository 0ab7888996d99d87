/*
 * Builder that changes a wrapped FieldFilter message. Each setter calls ensureOwnCopy first, then
 * casts the instance and writes one field. Despite their names, the three methods set the
 * operator, the value and the field.
 */
package unnamed;

public final class RegistryBuilder
extends MessageBuilder12 {
    public final void addPackage(FieldFilterOperator operator) {
        this.ensureOwnCopy();
        FieldFilter filter = (FieldFilter) this.instance;
        filter.setOp(operator);
    }

    public final void addPrivate(ExpressionNode expressionNode) {
        this.ensureOwnCopy();
        FieldFilter filter = (FieldFilter) this.instance;
        filter.setValue(expressionNode);
    }

    public final void addFinally(FieldPathRequest request) {
        this.ensureOwnCopy();
        FieldFilter filter = (FieldFilter) this.instance;
        filter.setField(request);
    }

    public RegistryBuilder(com.google.protobuf.GeneratedMessageLite g) {
        super(g);
    }
}
