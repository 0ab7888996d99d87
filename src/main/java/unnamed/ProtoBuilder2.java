/*
 * Builder setters for a message. Each one calls copyOnWrite before writing to this.instance, and
 * any new setter should keep that order.
 */
package unnamed;

public final class ProtoBuilder2 extends MessageBuilder12 {

    public ProtoBuilder2(com.google.protobuf.g defaultInstance) {
        super(defaultInstance);
    }

    public final void setDefinition(ConditionMessage value) {
        copyOnWrite();
        ((ProtoMessageBuilder) this.instance).setDefinition(value);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        ((ProtoMessageBuilder) this.instance).setLabel(str);
    }

    public final void setLocation(LocationMessage value) {
        copyOnWrite();
        ((ProtoMessageBuilder) this.instance).setLocation(value);
    }

    public final void setConstraint(FieldPathsMessage value) {
        copyOnWrite();
        ((ProtoMessageBuilder) this.instance).setConstraint(value);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        ((ProtoMessageBuilder) this.instance).setTitle(str);
    }

    public final void setFlags(FieldSetMessage value) {
        copyOnWrite();
        ((ProtoMessageBuilder) this.instance).setFlags(value);
    }
}
