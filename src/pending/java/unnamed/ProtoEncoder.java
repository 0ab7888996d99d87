/*
 * Writers for a ProtoValue held by the builder base: each first calls ensureOwnCopy and only then
 * casts the instance to ProtoValue and sets one value, an order any added writer has to keep.
 */
package unnamed;

public final class ProtoEncoder extends MessageBuilder12 {
    public ProtoEncoder(com.google.protobuf.g builder) {
        super(builder);
    }

    public final void writeValue(ProtoMessageBuilder value) {
        ensureOwnCopy();
        ((ProtoValue) this.instance).setValue(value);
    }

    public final void writeInt32(int fieldNumber) {
        ensureOwnCopy();
        ((ProtoValue) this.instance).setInt32(fieldNumber);
    }

    public final void writeMessage(com.google.protobuf.m message) {
        ensureOwnCopy();
        ((ProtoValue) this.instance).setMessage(message);
    }

    public final void writeRaw(ProtoMessageBuilder value) {
        ensureOwnCopy();
        ((ProtoValue) this.instance).setRaw(value);
    }
}
