/*
 * Computes a size lazily through factory.computeSize. The count it passes is the message's context
 * parameters, plus receiver or implicit slots, plus extraSize. Only ClassMessage, ProtoProperty
 * and PlaylistProto messages are supported.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComputeSizeFunction implements Function0 {
    public final AbstractRecord container;
    public final int extraSize;
    public final int flags;
    public final AbstractRouter message;
    public final MapSession factory;

    public ComputeSizeFunction(MapSession factory, AbstractRecord container, AbstractRouter message, int flags, int extraSize) {
        this.factory = factory;
        this.container = container;
        this.message = message;
        this.flags = flags;
        this.extraSize = extraSize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i;
        AbstractRouter message = this.message;
        // Only ClassMessage and ProtoProperty carry context parameters, so other kinds count 0
        // here.
        int parameterCount = message instanceof ClassMessage ? ((ClassMessage) message).contextParams.size() : message instanceof ProtoProperty ? ((ProtoProperty) message).contextParams.size() : 0;
        AbstractRecord container = this.container;
        if (message instanceof ClassMessage) {
            int flags = ((ClassMessage) message).bitField;
            // A receiver (presence bit 0x20 receiver type or 0x40 receiver type id) adds one.
            if ((flags & 32) == 32 || (flags & 64) == 64) {
                i = 1;
            } else {
                i = 0;
            }
        } else if (message instanceof ProtoProperty) {
            int flags2 = ((ProtoProperty) message).bitField;
            // Uses the same receiver test as the ClassMessage branch.
            if ((flags2 & 32) == 32 || (flags2 & 64) == 64) {
                i = 1;
            } else {
                i = 0;
            }
        } else if (message instanceof PlaylistProto) {
            // The cast throws ClassCastException when the container is not a TypeDescriptorNode.
            TypeDescriptorNode classContainer = (TypeDescriptorNode) container;
            // Enum classes add 2 slots and nullable containers add 1. These checks run in order,
            // so an enum class never takes the nullable branch.
            if (classContainer.kind == FieldKind.ENUM_CLASS) {
                i = 2;
            } else if (classContainer.nullable) {
                i = 1;
            } else {
                i = 0;
            }
        } else {
            // Any other message type is rejected.
            StringBuilder sb = new StringBuilder("Unsupported message: ");
            sb.append(message.getClass());
            throw new UnsupportedOperationException(sb.toString());
        }
        // Example: a ClassMessage with 2 context params, bitField 0x20 and extraSize 1 passes 2 +
        // 1 + 1 = 4.
        return this.factory.computeSize(container, message, this.flags, parameterCount + i + this.extraSize);
    }
}
