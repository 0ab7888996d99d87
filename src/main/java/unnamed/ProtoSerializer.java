/*
 * Write facade over a wrapped message. Each write first calls the inherited ensureOwnCopy, then
 * casts the instance field to ProtoWriter and delegates the same call to it.
 */
package unnamed;

public final class ProtoSerializer extends MessageBuilder12 {
    /**
     * Builds the passed builder and hands the result on as a nested message. A ClassCastException
     * follows if build does not return a ProtoBuilder5.
     */
    public final void writeRequest(DelimitedProtoBuilder delimitedProtoBuilder) {
        // Must run before the delegated write, and every method here keeps that order.
        ensureOwnCopy();
        ((ProtoWriter) this.instance).writeMessage((ProtoBuilder5) delimitedProtoBuilder.build());
    }

    public final void writeLong(long j) {
        ensureOwnCopy();
        ((ProtoWriter) this.instance).writeLong(j);
    }

    public final void writeField(FieldValue fieldValue) {
        ensureOwnCopy();
        ((ProtoWriter) this.instance).writeField(fieldValue);
    }

    public final void writeEnd() {
        ensureOwnCopy();
        ((ProtoWriter) this.instance).writeEnd();
    }

    public final void writeKey(String str) {
        ensureOwnCopy();
        ((ProtoWriter) this.instance).writeKey(str);
    }

    public final void writeString(String str) {
        ensureOwnCopy();
        ((ProtoWriter) this.instance).writeString(str);
    }

    public ProtoSerializer(com.google.protobuf.g message) {
        super(message);
    }
}
